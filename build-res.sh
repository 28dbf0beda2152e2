#!/bin/bash
# Run by Maven at generate-sources: unpacks the AARs copied into target/aar onto the class path,
# makes R and the resource APK with Debian's aapt, and tells Robolectric where they are.
set -e
cd "$(dirname "$0")"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $FRAMEWORK ]; then
    apt-get update && apt-get install -y aapt android-framework-res unzip
fi
T=$PWD/target
rm -rf $T/aar-x $T/r
mkdir -p $T/classes $T/r $T/aar-x $T/test-classes/com/android/tools
res=() pkgs=()
for aar in $T/aar/*.aar; do
    d=$T/aar-x/$(basename $aar .aar)
    unzip -qo $aar -d $d
    [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes
    [ -d $d/res ] && res+=(-S $d/res)
    [ -s $d/R.txt ] && pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m --auto-add-overlay --extra-packages $(IFS=:; echo "${pkgs[*]}") \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I $FRAMEWORK -J $T/r -F $T/resources.apk
javac -d $T/classes $(find $T/r -name R.java)
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.obralor.kuistebakkata\n' \
    $T/resources.apk $PWD/src/main/AndroidManifest.xml > $T/test-classes/com/android/tools/test_config.properties
