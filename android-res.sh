#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources): android-res.sh BASEDIR BUILD_DIR
# Sources: src/main/java and stubs/src/main/java, less the files build-excludes.txt names, are copied to
# BUILD_DIR/app-sources, which Kotlin and javac compile.
# Input: AARs copied to BUILD_DIR/aar/{main,test}/ by maven-dependency-plugin. Output: AAR classes in
# BUILD_DIR/classes (test AARs: test-classes); R.java for app + libraries and BUILD_DIR/resources.ap_
# from Debian's aapt; com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null 2>&1; then
    echo "android-res.sh: installing Debian packages aapt android-framework-res"
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
  else
    echo "android-res.sh: needs Debian packages aapt and android-framework-res" >&2
    exit 1
  fi
fi

SRC="$OUT/app-sources"
rm -rf "$SRC"
mkdir -p "$SRC"
for root in "$BASE/src/main/java" "$BASE/stubs/src/main/java"; do
  [ -d "$root" ] || continue
  tar -C "$root" --exclude-from="$BASE/build-excludes.txt" -cf - . | tar -C "$SRC" -xf -
done

extract() { # zip dest
  if command -v unzip >/dev/null 2>&1; then
    unzip -qo "$1" -d "$2"
  else
    (cd "$2" && jar xf "$1")
  fi
}

unpack_classes() { # aar-root dest
  [ -d "$1" ] || return 0
  mkdir -p "$2"
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    rm -rf "${a%.aar}"
    mkdir -p "${a%.aar}"
    extract "$a" "${a%.aar}"
  done
  for d in "$1"/*/; do
    [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$2"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$2"; done
  done
  return 0
}
unpack_classes "$OUT/aar/main" "$OUT/classes"
unpack_classes "$OUT/aar/test" "$OUT/test-classes"

RES="$OUT/aar-res"
rm -rf "$RES"
mkdir -p "$RES"
S_ARGS=(-S "$BASE/src/main/res")
PKGS=()
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
for d in "$OUT"/aar/main/*/; do
  name=$(basename "$d")
  # R class only for libraries that use one (non-empty or missing R.txt)
  if [ -f "$d/AndroidManifest.xml" ] && { [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; }; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$RES/$name"
    S_ARGS+=(-S "$RES/$name")
  fi
done
# AAR res/ is written for aapt2 and newer SDKs; make it acceptable to aapt v1 + API-29 framework-res:
# drop -v30+ folders; android:lStar (API 31) -> local attr "android_lStar" (keeps core's R field);
# <id name=".."/> -> <item type="id" ../>; no format= on android: attrs inside styleables.
find "$RES" -mindepth 2 -maxdepth 2 -type d -regextype posix-extended \
  -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
find "$RES" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
  -e 's|<attr name="android:lStar"\s*/>|<attr format="float" name="android_lStar"/>|g' \
  -e 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' \
  -e 's|<attr format="[^"]*" name="(android:[^"]+)"|<attr name="\1"|g' \
  -e 's|<attr name="(android:[^"]+)" format="[^"]*"|<attr name="\1"|g'

GEN="$OUT/generated-sources/aapt"
rm -rf "$GEN"
mkdir -p "$GEN"
EXTRA=$(IFS=:; echo "${PKGS[*]:-}")
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$OUT/resources.ap_" \
  ${EXTRA:+--extra-packages "$EXTRA"}

CFG="$OUT/test-classes/com/android/tools"
mkdir -p "$CFG"
{
  echo "android_merged_manifest=$BASE/src/main/AndroidManifest.xml"
  echo "android_merged_resources=$BASE/src/main/res"
  echo "android_merged_assets=$BASE/src/main/assets"
  echo "android_resource_apk=$OUT/resources.ap_"
  echo "android_custom_package=$APP_PKG"
} > "$CFG/test_config.properties"
echo "android-res.sh: R.java for $APP_PKG + ${#PKGS[@]} library packages, $(( ${#S_ARGS[@]} / 2 )) res dirs"
