#!/usr/bin/env python3
"""dedupe-attrs.py RESDIR... (in aapt -S order: first wins)

Debian's aapt (aapt1) refuses an <attr> with enum/flag values that two -S folders both
define ("Attribute X already defined with incompatible format"), as the old support
library and androidx do. Keep each attr's first definition and turn later ones into
plain references: a later top-level <attr> definition is deleted, one inside
<declare-styleable> loses its format and its enum/flag children. Only the spans of
those <attr> elements are edited; the first folder (the app's res) is never written."""
import glob, os, re, sys

TOKEN = re.compile(r'<!--.*?-->|<(/?)(declare-styleable|attr)\b([^>]*?)(/?)>', re.S)
NAME = re.compile(r'\bname="([^"]+)"')

def edit(text, seen, may_write):
    out, pos, in_styleable, defined, changed = [], 0, False, set(), False
    for m in TOKEN.finditer(text):
        if m.start() < pos or m.group(2) is None:
            continue                      # inside a replaced span, or a comment
        closing, tag, attrs, selfclose = m.group(1), m.group(2), m.group(3), m.group(4)
        if tag == 'declare-styleable':
            in_styleable = not closing and not selfclose
            continue
        if closing:
            continue
        end = m.end() if selfclose else text.index('</attr>', m.end()) + len('</attr>')
        name = (NAME.search(attrs) or [None, ''])[1]
        body = text[m.end():end]
        is_def = 'format=' in attrs or ('<enum' in body or '<flag' in body)
        if not name or name.startswith('android:') or not is_def:
            continue
        if name in seen and may_write:
            out.append(text[pos:m.start()])
            out.append('<attr name="%s"/>' % name if in_styleable else '')
            pos, changed = end, True
        else:
            defined.add(name)
    out.append(text[pos:])
    return ''.join(out), defined, changed

seen = set()
for i, resdir in enumerate(sys.argv[1:]):
    for path in sorted(glob.glob(os.path.join(resdir, 'values*', '*.xml'))):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        if '<attr' not in text:
            continue
        new, defined, changed = edit(text, seen, i > 0)
        seen |= defined
        if changed:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)
