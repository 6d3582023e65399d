#!/usr/bin/env python3
"""Part of the build: pins every resource that src/main/res defines to the id the committed R.java files
give it, so the resource package aapt links agrees with them. Writes values/public.xml (and the id items
aapt 1 needs beside a pinned id) into the folder named by its argument."""
import os, re, sys, glob

out = sys.argv[1]
ids = {}
for r in ('src/main/java/com/pelledex/smartemployees/R.java', 'src/main/java/com/example/qrcode/R.java'):
    kind = None
    for line in open(r, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r'\s*public static int (\w+) = (\d+);', line)
        if m and kind not in ('styleable', 'attr'):
            ids[(kind, m.group(1))] = int(m.group(2))

defined = set()
ids_in_layouts = set()
for path in glob.glob('src/main/res/*/*'):
    folder = os.path.basename(os.path.dirname(path)).split('-')[0]
    text = open(path, encoding='utf-8', errors='ignore').read() if path.endswith('.xml') else ''
    ids_in_layouts.update(re.findall(r'@\+id/(\w+)', text))
    if folder == 'values':
        for kind, name in re.findall(r'<(\w[\w-]*)[^>]*\bname="([\w.]+)"', text):
            if kind == 'item':
                continue
            kind = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': None}.get(kind, kind)
            if kind:
                defined.add((kind, name.replace('.', '_')))
        for name in re.findall(r'<item[^>]*type="id"[^>]*name="(\w+)"|<item[^>]*name="(\w+)"[^>]*type="id"', text):
            ids_in_layouts.add(name[0] or name[1])
    else:
        defined.add((folder, os.path.basename(path).split('.')[0]))
defined.update(('id', name) for name in ids_in_layouts)

real = {}
for path in glob.glob('src/main/res/values*/*.xml'):
    for kind, name in re.findall(r'<(style|attr)[^>]*\bname="([\w.]+)"', open(path, encoding='utf-8').read()):
        real[(kind, name.replace('.', '_'))] = name

os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for kind, name in sorted(defined):
        if (kind, name) in ids:
            f.write(f'  <public type="{kind}" name="{real.get((kind, name), name)}" id="0x{ids[(kind, name)]:08x}"/>\n')
    for kind, name in sorted(defined):
        if kind == 'id' and (kind, name) in ids:
            f.write(f'  <item type="id" name="{name}"/>\n')
    f.write('</resources>\n')
