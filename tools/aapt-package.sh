#!/usr/bin/env bash
# Unpacks the main AARs, fixes what aapt 1 rejects in their values, and makes R and resources.ap_.
# Usage: aapt-package.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
res_args=(-S "$base/src/main/res")
pkgs=()
while IFS= read -r aar; do
  dir="${aar%.aar}"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0777 -pi "$base/tools/aar-res-fix.pl"
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done < <(find "$target/aars/main" -name '*.aar' | sort)
# test AARs: only their classes are used (unzipped by the antrun step)
while IFS= read -r aar; do
  dir="${aar%.aar}"
  [ -d "$dir" ] || { mkdir -p "$dir" && (cd "$dir" && jar xf "$aar"); }
done < <(find "$target/aars/test" -name '*.aar' 2>/dev/null | sort)
# attrs renamed by aar-res-fix.pl (android: attrs newer than framework-res) are defined once here
extra_res="$target/aapt-extra/res"
mkdir -p "$extra_res/values" "$target/generated-sources/r"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for d in "${res_args[@]}"; do [ "$d" = -S ] || grep -rhoE 'attr name="android_[A-Za-z0-9_]+"' "$d" --include='*.xml' 2>/dev/null || true; done \
    | sort -u | sed 's/attr name="\(.*\)"/    <attr name="\1" format="float"\/>/'
  echo '</resources>'
} > "$extra_res/values/renamed_attrs.xml"
res_args+=(-S "$extra_res")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" --extra-packages "$extra" \
  --min-sdk-version 21 --target-sdk-version 34 \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
