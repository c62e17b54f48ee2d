#!/usr/bin/env bash
# unpack-aars.sh JAR IN OUT: unzips each IN/{main,test}/*.aar into OUT/<scope>/<name>/ (skipped when up to date).
set -eu
jar="$1"; in="$2"; out="$3"
for scope in main test; do
  [ -d "$in/$scope" ] || continue
  for aar in "$in/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dest="$out/$scope/$name"
    if [ -d "$dest" ] && [ "$dest" -nt "$aar" ]; then continue; fi
    rm -rf "$dest"; mkdir -p "$dest"
    (cd "$dest" && "$jar" xf "$aar")
    touch "$dest"
  done
done
