#!/bin/bash
# Unpacks the Android libraries into target/classes, makes R and the resource table with aapt,
# and tells Robolectric where they are.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES=() PKGS=()
for f in "$T"/libs/*; do
  d="$T/aar/$(basename "$f")"
  case "$f" in
    *.jar) unzip -qo "$f" -d "$T/classes" ;;
    *.aar)
      unzip -qo "$f" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        RES+=(-S "$d/res")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      fi ;;
  esac
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  -F "$T/resources.ap_" --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.app.surod.pom.tokuw
PROPS
