#!/usr/bin/env bash
# Starts the program under Robolectric: MainApplication, then the launcher InitActivity, and writes a PNG of
# the screen that it reaches to target/start.png. Until the start's classes are in the build, says which are out.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q compile
missing=()
for c in net/daum/android/cafe/MainApplication unnamed/BaseMainApplication \
         net/daum/android/cafe/activity/init/InitActivity net/daum/android/cafe/activity/homemain/HomeMainActivity; do
  [ -f "target/classes/$c.class" ] || missing+=("$c")
done
if [ ${#missing[@]} -gt 0 ]; then
  echo "The start's classes not yet in the build:"
  printf '  %s\n' "${missing[@]}"
  exit 1
fi
mvn -B -q test -Dtest=ProgramStartTest -Dsurefire.failIfNoSpecifiedTests=false
echo "target/start.png"
