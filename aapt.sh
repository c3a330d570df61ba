#!/usr/bin/env bash
# Unpacks each AAR's classes into target/classes, then makes R.java (app and libraries) and
# target/resources.ap_ from src/main and the AARs' resources with Debian's aapt.
set -e
cd "$(dirname "$0")"
t=target
mkdir -p $t/classes $t/generated-sources/r $t/aar
res=() packages=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
  [ -d "$d/res" ] || continue
  # aapt v1 does not read <id name="..."/> in values files.
  find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  res+=(-S "$d/res")
  packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_
