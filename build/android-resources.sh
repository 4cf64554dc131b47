#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that copy-dependencies put in
# target/aars, puts their classes on the class paths, compiles all resources with Debian's aapt into
# R classes and target/android/resources.ap_, and tells Robolectric where they are.
set -euo pipefail
base=$1 target=$2
fw=/usr/share/android-framework-res/framework-res.apk
un=$target/aar-unpacked
mkdir -p "$un" "$target/classes" "$target/test-classes/com/android/tools" "$target/android" "$target/generated-sources/r"

unpack() { # $1 aar file, $2 folder its classes go to
  local d=$un/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$1" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt 1 can't read these forms of the newer resource syntax.
      find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e '
        s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b = $1; my %seen;
          $b =~ s{<attr (?:format="[^"]*"\s+)?name="(android:[^"]+)"(?:\s+format="[^"]*")?\s*/>}{<attr name="$1"/>}g;
          $b =~ s{(\s*<attr name="([^"]+)"\s*/>)}{ $seen{$2}++ ? "" : $1 }ge; $b }gse' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
  fi
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || true; done
  true
}

res_args=() pkgs=com.droidnet
for a in "$target"/aars/main/*.aar; do
  unpack "$a" "$target/classes"
  d=$un/$(basename "$a" .aar)
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
  fi
done
for a in "$target"/aars/all/*.aar; do
  [ -f "$target/aars/main/$(basename "$a")" ] || unpack "$a" "$target/test-classes"
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" --extra-packages "$pkgs" --custom-package com.Lantavel.ArabicKeyboard \
  -J "$target/generated-sources/r" -F "$target/android/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_custom_package=com.Lantavel.ArabicKeyboard
PROPS
