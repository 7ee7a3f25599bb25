#!/usr/bin/env bash
# Does what the Android build plugin would: unpacks the aar libraries (their classes go to target/classes),
# compiles and links the app's and the libraries' resources with Debian's aapt2 into target/resources.ap_,
# and generates R for the app and for every library that has resources.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
T=target
mkdir -p $T/aar $T/aar-res-zips $T/classes $T/generated-sources/r
packages=()
libzips=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes -x 'META-INF/*'
        for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*'; done
    fi
    if [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
        zip=$T/aar-res-zips/$name.zip
        [ -f "$zip" ] || aapt2 compile --dir "$dir/res" -o "$zip"
        libzips+=(-R "$zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
rm -f $T/app-res.zip
aapt2 compile --dir src/main/res -o $T/app-res.zip
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml "${libzips[@]}" $T/app-res.zip \
    --auto-add-overlay --java $T/generated-sources/r --extra-packages "$extra" -o $T/resources.ap_
