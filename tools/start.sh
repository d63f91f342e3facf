#!/usr/bin/env bash
# Starts the app in Robolectric, its host here, with external storage at the folder given:
#   tools/start.sh <storage folder> [music]
# It boots MyApplication and the manifest's launcher activity (or, with "music", MusicMainActivity
# with action navigate_library), prints the texts the screen shows and writes the screen to
# start.png.
set -euo pipefail
[ $# -ge 1 ] && [ -d "$1" ] || { echo "usage: tools/start.sh <storage folder> [music]" >&2; exit 2; }
storage=$(cd "$1" && pwd)
cd "$(dirname "$0")/.."
exec tools/test.sh -q -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.storage="$storage" -Dstart.screen="${2:-launcher}" -Dstart.png="$PWD/start.png"
