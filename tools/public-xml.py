#!/usr/bin/env python3
"""Prints a public.xml that pins each resource under RES_DIR to the number that the given R.java
files give it, so that aapt's numbers match the first commit's R class."""
import os, re, sys, xml.etree.ElementTree as ET

*r_files, res_dir = sys.argv[1:]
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
for kind, name in sorted(found):
    number = numbers.get((kind, name.replace(".", "_")))
    if number is not None:
        print(f'    <public type="{kind}" name="{name}" id="0x{number:08x}"/>')
print("</resources>")
