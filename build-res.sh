#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aars (classes onto the
# class path), then Debian's aapt writes R for the app and each AAR package, and the resource APK, and
# Robolectric is told where the manifest and resources are.
set -e
T=target
mkdir -p $T/classes $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools
for a in $T/aars/*.aar; do
  [ -f "$a" ] || continue
  d=$T/aar-res/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$a" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
  done
done
rm -rf $T/aars
S=""; P=""
for d in $T/aar-res/*; do
  [ -d "$d/res" ] || continue
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "${P#:}"
B=$(pwd)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=cn.selrodor.gold\n' \
  "$B/src/main/AndroidManifest.xml" "$B/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
