#!/usr/bin/env bash
# Part of the Maven build (generate-sources): takes classes.jar (and libs/*.jar) out of every AAR that
# maven-dependency-plugin copied into target/aar, links src/main/res with the AARs' res/ through Debian's
# aapt against the API 29 framework-res into target/resources.ap_, writes the libraries' R classes, and
# tells Robolectric where the manifest and the resource package are.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/generated-sources/aapt"
mkdir -p "$t/classes" "$t/generated-sources/aapt" "$t/test-classes/com/android/tools"
python3 build/pin_ids.py "$t/pinned-res"
res=(-S src/main/res -S "$t/pinned-res")
packages=()
for aar in "$t"/aar/*.aar; do
  d="${aar%.aar}/"
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$t/classes"; fi
  done
  if [ -d "${d}res" ] && [ -n "$(ls -A "${d}res")" ]; then
    res+=(-S "${d}res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf "$t/classes/META-INF"
# AARs only the tests use (Robolectric's androidx.test) go on the test class path.
for aar in "$t"/aar-test/*.aar; do
  if [ ! -f "$t/aar/$(basename "$aar")" ]; then
    unzip -p "$aar" classes.jar > "$t/test-aar.jar" && unzip -qo "$t/test-aar.jar" -d "$t/test-classes"
  fi
done
rm -f "$t/test-aar.jar"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$framework" -F "$t/resources.ap_" -J "$t/generated-sources/aapt" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's own R classes are committed and pinned by res/values/public.xml.
rm -rf "$t/generated-sources/aapt/com/pelledex"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.pelledex.smartemployees
PROPS
