#!/bin/sh
# One-time machine setup (root): Debian's aapt (1:10.0.0+r36) and the API-29
# framework-res.apk it links against. tools/android-res.sh runs this by itself when
# aapt or framework-res.apk is missing and it runs as root.
set -e
export DEBIAN_FRONTEND=noninteractive
apt-get update -qq
apt-get install -y -qq aapt android-framework-res unzip >/dev/null
