#!/usr/bin/env python3
"""Prints a public.xml that pins each resource under RES_DIR to the number that the given R.java
files give it, so that aapt's numbers match the checked-in R class.

Usage: public-xml.py R.java... RES_DIR [LIBRARY_RES_DIR...]
aapt (v1) aborts unless attr is the first type, so once attr is pinned to R.java's type 0x04 every
other type of the app and its libraries is pinned too (one resource each), leaving type 0x01 empty."""
import os, re, sys, xml.etree.ElementTree as ET

r_files = [a for a in sys.argv[1:] if a.endswith(".java")]
res_dir, *lib_dirs = [a for a in sys.argv[1:] if not a.endswith(".java")]
numbers = {}
for path in r_files:
    kind = None
    for line in open(path, encoding="utf-8"):
        m = re.search(r"class (\w+)", line)
        if m:
            kind = m.group(1)
        m = re.search(r"public static int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);", line)
        if m and kind != "styleable":
            numbers[(kind, m.group(1))] = int(m.group(2), 0)

found = set()
for folder in sorted(os.listdir(res_dir)):
    base = folder.split("-")[0]
    for name in sorted(os.listdir(os.path.join(res_dir, folder))):
        path = os.path.join(res_dir, folder, name)
        text = open(path, encoding="utf-8", errors="replace").read() if name.endswith(".xml") else ""
        found.update(("id", i) for i in re.findall(r"@\+id/(\w+)", text))
        if base != "values":
            found.add((base, name.split(".")[0]))
            continue
        if name == "public.xml":
            continue
        for el in ET.fromstring(text).iter():
            kind = {"string-array": "array", "integer-array": "array", "declare-styleable": None}.get(el.tag, el.tag)
            if el.tag == "item":
                kind = el.get("type")
            if kind and el.get("name") and not el.get("name").startswith("android:") and kind != "resources":
                found.add((kind, el.get("name")))

print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
pinned = set()
for kind, name in sorted(found):
    number = numbers.get((kind, name.replace(".", "_")))
    if number is not None:
        print(f'    <public type="{kind}" name="{name}" id="0x{number:08x}"/>')
        pinned.add(kind)
        if kind == "id":
            # aapt makes a layout's @+id only after it has checked the pins: define the id here too.
            print(f'    <item type="id" name="{name}"/>')

# Every resource type in all the res folders, with its names: one pin each for the types left.
present = {}
for d in [res_dir] + lib_dirs:
    for folder in sorted(os.listdir(d)):
        base = folder.split("-")[0]
        for name in sorted(os.listdir(os.path.join(d, folder))):
            if base != "values":
                present.setdefault(base, set()).add(name.split(".")[0])
            elif name != "public.xml":
                for el in ET.parse(os.path.join(d, folder, name)).getroot():
                    kind = {"string-array": "array", "integer-array": "array", "item": el.get("type")}.get(el.tag, el.tag)
                    if kind not in (None, "declare-styleable", "public", "eat-comment") and el.get("name"):
                        present.setdefault(kind, set()).add(el.get("name"))
type_ids = {kind: number >> 16 & 0xff for (kind, _), number in numbers.items()}
free = (t for t in range(2, 256) if t not in type_ids.values())
for kind in sorted(present.keys() - pinned):
    tid = type_ids.get(kind) or next(free)
    index = max([n & 0xffff for (k, _), n in numbers.items() if k == kind], default=-1) + 1
    name = sorted(present[kind])[0]
    print(f'    <public type="{kind}" name="{name}" id="0x{0x7f000000 | tid << 16 | index:08x}"/>')
print("</resources>")
