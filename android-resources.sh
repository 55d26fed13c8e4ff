#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that target/aar holds, puts their classes on the class paths,
# compiles the app's and the libraries' resources with aapt into R classes and a resource apk, and tells
# Robolectric where the manifest and that apk are.
set -euo pipefail
base=$1
framework=$2
target=$base/target
res=(-S "$base/src/main/res")
packages=()

unpack() { # aar, folder for its classes
    local dir=$target/aar/unpacked/$(basename "$1" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    unpacked=$dir
}

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes"
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/AndroidManifest.xml" | head -n 1)")
    if [ -n "$(ls -A "$unpacked/res" 2>/dev/null)" ]; then
        # aapt 10 does not take <id name="x"/> in values files.
        find "$unpacked/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)" */>|<item type="id" name="\1"/>|g' {} +
        res+=(-S "$unpacked/res")
    fi
done
# AARs that only the tests use (androidx.test): their classes, never their resources.
for aar in "$target"/aar/test/*.aar; do
    if [ ! -f "$target/aar/main/$(basename "$aar")" ]; then unpack "$aar" "$target/test-classes"; fi
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/app.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.belvitra.microphone
EOF
