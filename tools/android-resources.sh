#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, compiles src/main/res with Debian's aapt into
# target/resources.ap_ and the library R classes, and writes Robolectric's test_config.properties.
# The app's own R (src/main/java/com/drasanix/szkudou/R.java) keeps its numbers: every resource in
# src/main/res that it names is pinned to that number by a generated public.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
rm -rf "$T/aar-x" "$T/res" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
resargs=()
libres=()
pkgs=com.zoe.wan.base
for aar in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d" 'classes.jar' 'AndroidManifest.xml' 'res/*' 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  case "$pkg" in ""|androidx.lifecycle.runtime) ;; *) pkgs=$pkgs:$pkg ;; esac
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    resargs+=(-S "$d/res")
    libres+=("$d/res")
  fi
done
cp -r src/main/res "$T/res"
python3 tools/public-xml.py src/main/java/com/drasanix/szkudou/R.java src/main/java/androidx/lifecycle/runtime/R.java "$T/res" "${libres[@]}" > "$T/res/values/public.xml"
aapt package -f -m -M src/main/AndroidManifest.xml -S "$T/res" "${resargs[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$pkgs" -F "$T/resources.ap_"
# aapt refuses non-ASCII asset names (用户协议.html), so the assets are added to the package as a zip.
python3 -c 'import os,sys,zipfile
z = zipfile.ZipFile(sys.argv[1], "a")
for d, _, fs in os.walk("src/main/assets"):
    for f in fs: z.write(os.path.join(d, f), os.path.relpath(os.path.join(d, f), "src/main"))' "$T/resources.ap_"
# The app's R and androidx.lifecycle.runtime.R are kept in src/main/java, so aapt's copies go.
rm -f "$T/generated-sources/r/com/drasanix/szkudou/R.java" "$T/generated-sources/r/androidx/lifecycle/runtime/R.java"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.drasanix.szkudou
PROPS
