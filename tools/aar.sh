#!/usr/bin/env bash
# Unpacks AAR dependencies: classes into target/classes, resources for aapt; then runs aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target/classes target/aar-res target/generated-sources/r
extra=()
for aar in target/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d=target/aar-x/$n; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d target/classes
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' -e '/name="android:lStar"/d' {} +
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -exec sed -i -E 's#android:lStar="[^"]*"##g' {} +
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then extra+=("$pkg"); ress+=(-S "$d/res"); elif [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ]; then extra+=("$pkg"); fi
done
pk=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${ress[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r --extra-packages "$pk" -F target/app.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/target/app.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.syneno.remakemefaceswapaigenerator
P
