#!/bin/bash
# Run by Maven (generate-sources) from the project dir, after maven-dependency-plugin
# copied every AAR dependency (compile and test scope) into target/aar/:
#  - each AAR is unzipped into target/aars/<artifact>-<version>/, and its classes.jar
#    (and libs/*.jar) into target/classes, so they are on the class path;
#  - aapt compiles src/main/res and every AAR's res into target/app.ap_ and writes R.java
#    for the app and for every AAR's package into target/generated-sources/r;
#  - Robolectric is pointed at the manifest and the .ap_ through
#    com/android/tools/test_config.properties on the test class path.
set -euo pipefail
B=$(pwd) T=$(pwd)/target
APP_PKG=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=() pkgs=()
for a in "$T"/aar/*.aar; do
  d=$T/aars/$(basename "$a" .aar)/
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$a")
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$j")
  done
  [ -d "${d}res" ] && res+=(-S "${d}res")
  p=$(grep -o 'package="[^"]*"' "${d}AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
done
rm -rf "$T/classes/META-INF/MANIFEST.MF"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PKG
P
