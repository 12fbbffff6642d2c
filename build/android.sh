#!/usr/bin/env bash
# Does what the Android Gradle plugin would: unpacks the AARs that Maven resolved (their classes
# into target/classes, their res/ for aapt), runs Debian's aapt to write R.java for the app and
# for each library package, packs the resources Robolectric loads, and writes the
# test_config.properties that points Robolectric at them.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
mkdir -p "$target/classes"

res_args=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"; done
    touch "$dir"
  fi
  [[ "$name" == *monitor ]] && continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
done

# Packages of this project whose R the code imports (one resource table for all of them).
packages+=(com.alteza.gjjmiddleware com.alteza.change com.alteza.imcomponent com.alteza.workplan
  com.alteza.resources com.alteza.res com.alteza.app com.alteza.base com.netease.nim.uikit)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx com.alteza.pm | paste -sd: -)

tmp=$(mktemp -d "$target/r.XXXX"); mkdir -p "$tmp/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$tmp/r" --extra-packages "$extra" \
  -F "$tmp/resources.ap_"

# ButterKnife's R2 for library modules: the same ids under the name R2.
for p in com/alteza/gjjmiddleware com/alteza/change com/netease/nim/uikit; do
  sed 's/\bclass R\b/class R2/' "$tmp/r/$p/R.java" > "$tmp/r/$p/R2.java"
done
# The gjjwebview package keeps its given R.java; aapt's copy is dropped.
rm -f "$tmp/r/com/alteza/gjjwebview/R.java"
mkdir -p "$(dirname "$gen")"
rm -rf "$gen"
mv "$tmp/r" "$gen"
mv "$tmp/resources.ap_" "$target/resources.ap_"
rm -rf "$tmp"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.alteza.pm
PROPS
