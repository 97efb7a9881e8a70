#!/usr/bin/env bash
# The Android build's steps that Maven has no plugin for, run by maven-antrun-plugin:
#   unpack: each AAR in $AARS into a folder of its own
#   build:  the AARs' jars into $CLASSES, R.java (app and libraries) into $GEN and the resources
#           APK $APK by Debian's aapt, and the native library "logic" into $NATIVE
set -euo pipefail
here=$(cd "$(dirname "$0")/.." && pwd)

case "$1" in
unpack)
    for aar in "$AARS"/*.aar; do
        dir="${aar%.aar}"
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
    done
    ;;
build)
    mkdir -p "$CLASSES" "$GEN" "$NATIVE"
    res_args=(-S "$here/src/main/res")
    packages=()
    for dir in "$AARS"/*/; do
        for jar in "$dir"classes*.jar "$dir"libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$CLASSES" -x 'META-INF/*'
        done
        [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
        pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        [ -n "$pkg" ] && packages+=("$pkg")
    done
    extra=$(IFS=:; echo "${packages[*]}")
    aapt package -f -m --auto-add-overlay \
        "${res_args[@]}" \
        --extra-packages "$extra" \
        -M "$here/src/main/AndroidManifest.xml" \
        -I "$FRAMEWORK_RES" \
        -A "$here/src/main/assets" \
        -J "$GEN" \
        -F "$APK"
    gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
        -o "$NATIVE/liblogic.so" "$here/src/main/c/logic.c"
    ;;
esac
