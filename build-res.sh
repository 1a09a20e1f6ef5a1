#!/bin/bash
# Unpacks the AARs that Maven copied, puts their classes on the class path and runs Debian's
# aapt over the app's and the libraries' resources: R.java for every package, and the resource
# table (target/resources.ap_) that Robolectric reads.
set -e
aar=$1; gen=$2; fw=$3; classes=$4
mkdir -p "$gen" "$classes"
args=(); pkgs=()
for f in "$aar"/*.aar; do
  d="${f%.aar}"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # aapt (v1) rejects the short form <id name="..."/>.
    find "$d/res" -name 'values*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} + 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$d/classes" -x 'META-INF/*'
    done
  fi
  [ -d "$d/classes" ] && cp -r "$d/classes/." "$classes/"
  if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I "$fw" -S src/main/res "${args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J "$gen" -F target/resources.ap_
