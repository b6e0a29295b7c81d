#!/usr/bin/env bash
# Runs at generate-sources (see pom.xml). Does what the Android Gradle plugin would do for this Maven build:
# - unpacks each AAR's classes into target/classes (main AARs) or target/test-classes (test-only AARs);
# - merges the app's manifest with the <application> children of the test AARs' manifests (target/AndroidManifest.xml);
# - links it and src/main/res with every AAR's resources through Debian's aapt (Android 10) into target/resources.ap_
#   and R classes for the app and each library package (target/generated-sources/r);
# - writes com/android/tools/test_config.properties, which points Robolectric at both.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar-x
res_dirs=()
packages=()
test_manifests=()
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dest=$T/classes
    if [[ $aar == $T/aar/test/* ]]; then
        [ -e "$T/aar/main/$name.aar" ] && continue
        dest=$T/test-classes
        test_manifests+=("$T/aar-x/$name/AndroidManifest.xml")
    fi
    x=$T/aar-x/$name
    if [ ! -d "$x" ]; then
        mkdir -p "$x" && unzip -qo "$aar" -d "$x"
        # aapt 10 knows neither the API 31 attribute android:lStar nor the short form <id name="x"/>.
        [ -d "$x/res" ] && find "$x/res" -name '*.xml' -exec sed -i -e '/<attr name="android:lStar"/d' \
            -e 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' {} +
    fi
    [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$dest"
    for jar in "$x"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"; done
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
        res_dirs+=(-S "$x/res")
        packages+=("$pkg")
    elif [ -s "$x/R.txt" ]; then
        packages+=("$pkg")
    fi
done

# Robolectric's manifest: the app's, plus the <application> children of the test AARs' manifests.
python3 - "$T/AndroidManifest.xml" src/main/AndroidManifest.xml "${test_manifests[@]}" <<'PY'
import re, sys
out, app, *tests = sys.argv[1:]
text = open(app).read()
children = ''
for m in tests:
    body = re.search(r'<application[^>]*?(?:/>|>(.*?)</application>)', open(m).read(), re.S)
    if body and body.group(1):
        children += body.group(1)
open(out, 'w').write(text.replace('</application>', children + '</application>'))
PY
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M $T/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
    -I $FRAMEWORK --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
# androidx.core reads ColorStateListItem_android_lStar; it stands for the attribute dropped above.
find $T/generated-sources/r -name R.java -exec sed -i \
    's|^\(\s*public static final int ColorStateListItem_\)lStar = \([0-9]*\);|&\n\1android_lStar = \2;|' {} +

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$T/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
PROPS
