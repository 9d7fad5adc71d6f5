#!/usr/bin/env bash
# Called by Maven (generate-sources): merges the Android libraries (AARs) into the build the way
# Android's own build would. Unpacks each AAR of target/aars-main.txt, puts its classes into
# target/classes, links the app's and the libraries' res/ with Debian's aapt (R.java for the app and
# each library package) and writes the config that tells Robolectric where the linked resources are.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
aars=$target/aar
mkdir -p "$aars" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=()
packages=()
IFS=: read -r -a list < <(cat "$target/aars-main.txt"; echo)
for aar in "${list[@]}"; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$aars/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
        done
        # aapt v1 refuses <id name=".."/>: write those as <item type="id" .../>
        if [ -d "$dir/res" ]; then
            { grep -rl '<id ' "$dir/res" || true; } | xargs -r sed -i -E 's#<id ([^>]*)/>#<item type="id" \1/>#g'
        fi
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# AARs that only the tests use: their classes go to target/test-classes
IFS=: read -r -a tests < <(cat "$target/aars-test.txt"; echo)
for aar in "${tests[@]}"; do
    case ":$(cat "$target/aars-main.txt"):" in *":$aar:"*) continue ;; esac
    dir=$aars/test-$(basename "$aar" .aar)
    if [ -n "$aar" ] && [ ! -f "$dir/.done" ]; then
        unzip -q -o "$aar" -d "$dir"
        unzip -q -o "$dir/classes.jar" -d "$target/test-classes"
        touch "$dir/.done"
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$base/src/main/res" "${res_args[@]}" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.apk" \
    --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=info.dodata.voicerecorder
EOF
