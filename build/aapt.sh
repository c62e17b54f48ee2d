#!/usr/bin/env bash
# aapt.sh AAPT FRAMEWORK SRC_MAIN AARS TARGET: makes R (final ids) for the app and every library
# package, and the resource package that Robolectric loads.
set -eu
aapt="$1"; framework="$2"; src="$3"; aars="$4"; target="$5"
args=(-S "$src/res")
packages=net.jaltemex.widget
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && packages="$packages:$p"
  fi
done
[ -d "$src/assets" ] && args+=(-A "$src/assets")
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
"$aapt" package -f -m --auto-add-overlay -M "$src/AndroidManifest.xml" -I "$framework" \
  "${args[@]}" --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"
