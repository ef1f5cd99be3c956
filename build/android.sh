#!/usr/bin/env bash
# The Android part of the build, run by Maven (antrun) in generate-sources:
#  1. unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes.jar and libs/*.jar
#     into target/classes, their res (rewritten for aapt 1 by build/aapt1-fix.pl) beside; arouter-api's
#     references to the support library become AndroidX's (build/Jetify.java);
#  2. builds a small resource package of the android: symbols newer than Debian's framework-res.apk (API 29)
#     that the AARs name, with their API 35 ids read from android-all;
#  3. runs aapt 1: R.java for the app's three packages and every AAR package, and target/resources.ap_
#     (resources, manifest, assets) that Robolectric loads;
#  4. compiles the R classes into target/classes and writes Robolectric's test_config.properties.
# Usage: build/android.sh <target dir> <android-all jar>
set -euo pipefail
T=$(realpath "$1")
ANDROID_ALL=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=cn.com.cynovo.qinghaimeteor
MODULE_PACKAGES=cn.com.cynovo.common_base:cn.com.cynovo.liveweather
command -v aapt >/dev/null || { echo "android.sh: aapt is missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

mkdir -p "$T/classes" "$T/aar"
stamp="$T/aar/.stamp"
# 1. AARs, unpacked once per set of AARs
if [ ! -f "$stamp" ] || [ -n "$(find "$T/aars" -newer "$stamp" -name '*.aar')" ]; then
  rm -rf "$T/aar" && mkdir -p "$T/aar"
  for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$T/aar/$name"
    for jar in "$T/aar/$name/classes.jar" "$T/aar/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' 'com/umeng/analytics/MobclickAgent*' \
        'com/alibaba/android/arouter/utils/ClassUtils*'
      # kotlinc finds a library's top-level functions (e.g. core-ktx's toColorInt) through its module file
      [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true; }
    done
    if [ -d "$T/aar/$name/res" ]; then
      find "$T/aar/$name/res" -name '*.xml' -print0 | xargs -0 -r perl build/aapt1-fix.pl
    fi
  done
  touch "$stamp"
fi
# arouter-api was built against the support library: its references to it become AndroidX's, as Jetifier does
if grep -rlq 'android/support/' "$T/classes/com/alibaba/android/arouter"; then
  java -cp "$T/build-tools/asm.jar:$T/build-tools/asm-commons.jar" build/Jetify.java "$T/classes/com/alibaba/android/arouter"
fi

res_args=(-S src/main/res)
packages=$MODULE_PACKAGES
for dir in "$T"/aar/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

# 2. android: symbols newer than API 29, ids pinned to API 35's
sym="$T/android-35"
if [ ! -f "$sym/android-35.apk" ]; then
  rm -rf "$sym" && mkdir -p "$sym/res/values" "$sym/classes"
  unzip -q -o "$ANDROID_ALL" 'android/R$attr.class' -d "$sym/classes"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    while read -r name; do
      id=$(javap -constants -cp "$sym/classes" 'android.R$attr' | sed -n "s/.* int $name = \(-\?[0-9]*\);/\1/p")
      printf '    <attr name="%s" />\n    <public type="attr" name="%s" id="0x%08x" />\n' "$name" "$name" "$id"
    done < build/android-35-attrs.txt
    echo '</resources>'
  } > "$sym/res/values/attrs.xml"
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android" />\n' > "$sym/AndroidManifest.xml"
  aapt package -f -x -M "$sym/AndroidManifest.xml" -S "$sym/res" -I "$FRAMEWORK" -F "$sym/android-35.apk"
fi

# 3. R and the resources file
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$T/generated-r" && mkdir -p "$T/generated-r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -I "$sym/android-35.apk" \
  "${res_args[@]}" "${assets[@]}" --extra-packages "$packages" \
  -J "$T/generated-r" -F "$T/resources.ap_"
# assets whose names aapt 1 refuses (outside ASCII) go into the resources file's assets/ directly
if [ -d src/main/assets-nonascii ]; then
  rm -rf "$T/assets-nonascii" && mkdir -p "$T/assets-nonascii/assets"
  find src/main/assets-nonascii -type f ! -name README.md -exec cp {} "$T/assets-nonascii/assets/" \;
  LC_ALL=C.UTF-8 jar -u -0 -f "$T/resources.ap_" -C "$T/assets-nonascii" assets
fi

# 4. R classes, compiled again only when aapt changed them
sum=$(find "$T/generated-r" -name R.java -print0 | sort -z | xargs -0 cat | md5sum | cut -d' ' -f1)
if [ "$sum" != "$(cat "$T/generated-r.md5" 2>/dev/null)" ]; then
  find "$T/generated-r" -name R.java > "$T/generated-r.list"
  javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" "@$T/generated-r.list"
  echo "$sum" > "$T/generated-r.md5"
fi
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
