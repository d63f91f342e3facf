#!/usr/bin/env bash
# Does what Maven cannot do for an Android app: run by exec-maven-plugin in generate-sources.
#  1. unpacks each AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
#     into target/aar/{main,test}/<groupId.artifactId>/;
#  2. puts the AARs' code on the class path by extracting classes.jar (and libs/*.jar) into
#     target/classes (main AARs) or target/test-classes (test AARs, e.g. androidx.test:monitor);
#  3. runs aapt over src/main/res plus every main AAR's res/ (as overlays), writing
#     target/generated-sources/r (R.java for the app and for every library package that has
#     resources, all with the app's final ids) and the resource apk that Robolectric loads.
# Usage: android-prep.sh <basedir> <build dir> <framework-res.apk> <out .ap_>
set -euo pipefail
export LC_ALL=C
base=$1 out=$2 framework=$3 apk=$4
aapt=${AAPT:-aapt}

command -v "$aapt" >/dev/null || { echo "android-prep: $aapt not found (apt-get install -y aapt android-framework-res unzip)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prep: unzip not found (apt-get install -y unzip)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-prep: $framework not found (apt-get install -y android-framework-res)" >&2; exit 1; }

unpack() { # <scope: main|test> <classes dir>
  local scope=$1 classes=$2 f d j
  mkdir -p "$classes" "$out/aar/$scope"
  for f in "$out/aar-files/$scope"/*.aar; do
    [ -e "$f" ] || continue
    d=$out/aar/$scope/$(basename "$f" .aar)
    rm -rf "$d"
    unzip -q "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -qo "$j" -d "$classes"; fi
    done
  done
}
unpack main "$out/classes"
unpack test "$out/test-classes"

res=(-S "$base/src/main/res")      # first -S wins: the app overrides its libraries
pkgs=()
for d in "$out"/aar/main/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  # a library whose R.txt is empty has no R class to generate
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

rdir=$out/generated-sources/r
rm -rf "$rdir"; mkdir -p "$rdir" "$(dirname "$apk")"
"$aapt" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I "$framework" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" \
  -J "$rdir" -F "$apk"
