#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources) with the JDK's home as $1:
# unpacks the AARs that Maven copied to target/aars, puts their classes on the class path,
# compiles the app's and the AARs' resources with aapt into R.java and target/resources.ap_,
# writes Robolectric's test_config.properties, and builds the stand-in rest library with gcc.
set -euo pipefail
t=$PWD/target
u=$t/aar
rm -rf "$u"
mkdir -p "$u" "$t/classes" "$t/generated-sources/r" "$t/native" "$t/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=()
for a in "$t"/aars/*/*.aar; do
    d=$u/$(basename "$a" .aar)
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
    done
    rm -rf "$t/classes/META-INF"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt1 reads only <item type="id"> for ids.
        find "$d/res" -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    ${extra:+--extra-packages "$extra"} -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.dranolor
PROPS
gcc -shared -fPIC -O2 -I"$1/include" -I"$1/include/linux" stubs/rest/rest.c -o "$t/native/librest.so"
