#!/usr/bin/env bash
# Android steps that Maven has no plugin for, run by the pom before compiling:
# AAR classes onto the class folders, R for the app and each library package (Debian's aapt),
# the resource APK and the test config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
SRC=$T/generated-sources/app
rm -rf $T/classes $T/test-classes $T/aar $SRC $T/res-libs
mkdir -p $T/classes $T/test-classes $T/aar $SRC/com/teldaren/app $T/res-libs

# AARs: main ones (runtime scope) to target/classes, test-only ones to target/test-classes.
unpack() { # aar-file dest-classes
  local name; name=$(basename "$1" .aar)
  local dir=$T/aar/$name
  mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" 2>/dev/null -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' -d "$2"
  done
  echo "$dir"
}
main_aars=$(ls $T/aar-main/*.aar 2>/dev/null || true)
res_dirs=(); packages=()
for f in $main_aars; do
  d=$(unpack "$f" $T/classes)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$d/res" ]; then
    out=$T/res-libs/$(basename "$d")
    mkdir -p "$out"
    # Resource folders that API 29's framework-res can link: no language or API 30+ variants.
    for sub in "$d"/res/*; do
      q=$(basename "$sub")
      [[ "$q" =~ -v(2[6-9]|3[0-9])$ || "$q" =~ ^values-[a-z]{2,3}(-r[A-Z]+)?$ || "$q" =~ b\+ || "$q" =~ -(mcc|ldrtl|ldltr|watch|television|car|vrheadset) ]] && continue
      cp -r "$sub" "$out/"
    done
    # aapt v1 wants ids as items, and knows no android:lStar (API 31).
    find "$out" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[^/]*/>#<item name="\1" type="id"/>#g; s# android:lStar="[^"]*"##g; s#<attr name="android:lStar"[^>]*/>##g; s#<item name="android:lStar">[^<]*</item>##g' {} +
    res_dirs+=(-S "$out")
  fi
done
for f in $(ls $T/aar-test/*.aar 2>/dev/null || true); do
  [ -f "$T/aar-main/$(basename "$f")" ] || unpack "$f" $T/test-classes >/dev/null
done

# R for the app and every library package, and the resource APK for Robolectric.
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.callnow.me$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" -J $SRC -F $T/resources.ap_ --min-sdk-version 26 --target-sdk-version 34
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.callnow.me
EOF

cat > $SRC/com/teldaren/app/BuildConfig.java <<EOF
package com.teldaren.app;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.callnow.me";
  public static final String SUPABASE_CALLING_URL = "https://api.example/";
}
EOF
