#!/bin/bash
# Android resources and AAR classes for a plain Maven build; run by exec-maven-plugin
# in generate-sources (see pom.xml):
#   android-res.sh <project.basedir> <project.build.directory>
# Before it, maven-dependency-plugin (copy-dependencies, includeTypes=aar) has copied
#   every compile/runtime AAR to target/aars/ and every test-only AAR (androidx.test:monitor
#   and espresso-idling-resource, from Robolectric) to target/test-aars/.
# This script
#  1. unzips each AAR into target/aar/<group.artifact-version>/, fixing what Debian's aapt
#     (aapt1) cannot read in values built by aapt2 (see fix_values);
#  2. puts each AAR's classes.jar and libs/*.jar into target/classes (test AARs:
#     target/test-classes), where javac and surefire find them;
#  3. runs aapt once over src/main/res plus every AAR's res/ (app first, so it wins), and
#     writes R.java for the app and for every library package with resources
#     (--extra-packages) to target/generated-sources/r, and the binary resources
#     (resources.arsc, compiled XML, AndroidManifest.xml) to target/resources.ap_,
#     which Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
base=$1
out=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  # a fresh machine: install Debian's aapt and framework-res.apk (needs root)
  if [ "$(id -u)" = 0 ]; then sh "$base/setup.sh" >&2
  else echo "android-res.sh: aapt or $fw missing; run setup.sh as root" >&2; exit 1; fi
fi

fix_values() { # <aar-dir>
  [ -d "$1/res" ] || return 0
  # aapt1: "Found tag id where item is expected"; and "Attribute android:alpha has already
  # been defined" for a format given on an android: attr inside <declare-styleable>
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' \
    -e 's#<attr name="\(android:[^"]*\)" format="[^"]*"#<attr name="\1"#g'
  # aapt1: "No resource found that matches the given name" for @id/x used above its @+id/x
  find "$1/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
unzip_classes() { # <jar> <dest>
  if unzip -Z1 "$1" | grep -q '^META-INF/'; then unzip -qo "$1" -x 'META-INF/*' -d "$2"
  else unzip -qo "$1" -d "$2"; fi
}
explode() { # <folder of .aar files> <classes folder>; prints each unpacked AAR's folder
  local a d j
  mkdir -p "$2" "$out/aar"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    d=$out/aar/$(basename "$a" .aar)
    if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
      rm -rf "$d"
      unzip -qo "$a" -d "$d"
      fix_values "$d"
    fi
    if [ -f "$d/classes.jar" ]; then unzip_classes "$d/classes.jar" "$2"; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip_classes "$j" "$2"; fi; done
    echo "$d"
  done
}
mapfile -t libs < <(explode "$out/aars" "$out/classes")
explode "$out/test-aars" "$out/test-classes" >/dev/null

resdirs=("$base/src/main/res")
assets=()
[ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")
pkgs=()
for d in "${libs[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then resdirs+=("$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then assets+=(-A "$d/assets"); fi
  # a library whose R.txt is not empty has code that reads its own R class
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done
# an attr defined by two libraries (old support library beside androidx): keep the first
python3 "$(dirname "$0")/dedupe-attrs.py" "${resdirs[@]}"

# the app's own second R packages: the month/year picker's and OneSignal's (R.string.app_name)
pkgs+=(com.elrevan.monthyearpicker com.onesignal)

gen=$out/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  $(printf -- '-S %s ' "${resdirs[@]}") \
  "${assets[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -J "$gen" \
  -F "$out/resources.ap_"
