#!/usr/bin/env bash
# Starts the app under Robolectric (its host) from the manifest's launcher, against the backend
# stand-in on this machine; prints the texts of the first screen and saves target/start-screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/test.sh -q -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
