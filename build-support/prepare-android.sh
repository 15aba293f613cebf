#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AARs that
# maven-dependency-plugin copied, copies the sources that are not on README.md's list of
# files left out of the build, and runs Debian's aapt to write the R classes and resources.ap_.
set -euo pipefail
T=$1
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar-res" "$T/generated-sources/r"

# 1. AARs: classes (and libs/*.jar) onto the class path, res kept for aapt
unpack() { # aar dest
  local aar=$1 dest=$2 name
  name=$(basename "$aar" .aar)
  local dir="$T/aar-res/$name"
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*'
      # kotlinc finds the libraries' top-level functions through their .kotlin_module files
      unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true
    fi
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*'; done
    # aapt v1 takes no <id name="x"/> tag in values, nor a layout's @id/x before x is declared
    if [ -d "$dir/res" ]; then
      { grep -rl '<id name=' "$dir/res" 2>/dev/null || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
      find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i 's#="@id/#="@+id/#g'
      # nor a framework attribute given a format again inside a declare-styleable
      { grep -rl '<attr format="[^"]*" name="android:' "$dir/res" 2>/dev/null || true; } | xargs -r sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
    fi
    touch "$dir/.unpacked"
  fi
}
for a in "$T"/aars/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aars/test/*.aar; do [ -f "$a" ] && unpack "$a" "$T/test-classes"; done

# 2. the sources in the build: src/main/java less README.md's "Files left out of the build"
LEFT_OUT=$(awk '/^## Files left out of the build/{on=1;next} /^## /{on=0} on' "${LEFT_OUT_LIST:-README.md}" \
  | grep -oE 'src/main/java/[^ `]+\.(java|kt)' || true)
rm -rf "$T/included-src"
cp -al src/main/java "$T/included-src" 2>/dev/null || cp -a src/main/java "$T/included-src"
for f in $LEFT_OUT; do rm -f "$T/included-src/${f#src/main/java/}"; done

# 3. aapt: R for the app, the KYC SDK and every library package, and the resource apk
RES_ARGS=(-S src/main/res)
PKGS=co.belrabex.hyperkyc
for a in "$T"/aars/main/*.aar; do
  d="$T/aar-res/$(basename "$a" .aar)"
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ -d "$d/res" ] && PKGS="$PKGS:$p"
  fi
done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$PKGS" \
  -F "$T/resources.ap_"
