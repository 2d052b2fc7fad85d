#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).
# $1 = ':'-separated AAR paths (maven-dependency-plugin build-classpath, includeTypes=aar).
# $2 = folder of the class-only AARs (android.support for ARouter): classes only, no res.
# For every AAR: unzip it, unzip its classes.jar + libs/*.jar into target/classes, collect res/ and
# the manifest package. Then ONE aapt (v1) run writes R.java for the app and every library package
# into target/generated-sources/aapt and target/resources.ap_, and Robolectric's
# com/android/tools/test_config.properties points binary resource mode at it.
set -euo pipefail
cd "$(dirname "$0")"
T=target A=target/aars G=target/generated-sources/aapt FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FW ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
rm -rf $A $G && mkdir -p $A $G $T/classes $T/test-classes/com/android/tools
for aar in "${2:-}"/*.aar; do
  [ -f "$aar" ] || continue
  d=$A/$(basename "$aar" .aar)
  unzip -qo "$aar" classes.jar -d "$d" && unzip -qo "$d/classes.jar" -d $T/classes
done
res=() pkgs=()
while IFS= read -r aar; do
  d=$A/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done < <(tr ':' '\n' <<< "${1:-}" | grep '\.aar$')
extra=()
[ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
aapt package -f -m --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${extra[@]}" -A src/main/assets -J $G -F $T/resources.ap_
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_resource_apk=$PWD/$T/resources.ap_" "android_custom_package=$pkg" \
  > $T/test-classes/com/android/tools/test_config.properties
