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
# The stand-in for the app's HTTP API (stubs/cafe-api, README) on a free port of this machine; the app
# finds it through the setting CAFE_API_URL, which the test JVM inherits.
mkdir -p target/stubs
rm -f target/stubs/cafe-api.url
python3 stubs/cafe-api/server.py --port 0 --data target/stubs/cafe-api.json \
  --port-file target/stubs/cafe-api.url > target/stubs/cafe-api.log 2>&1 &
stub_pid=$!
trap 'kill "$stub_pid"' EXIT
for _ in $(seq 50); do [ -s target/stubs/cafe-api.url ] && break; sleep 0.1; done
CAFE_API_URL="$(cat target/stubs/cafe-api.url)"
export CAFE_API_URL
# Tracking (net/daum/mf/tiara) goes to this machine too: the stand-in answers it as an unknown path.
export TIARA_URL="$CAFE_API_URL"
# The login SDK's notice request (DaumLoginApiFactory) likewise.
export DAUM_LOGIN_URL="$CAFE_API_URL"
mvn -B -q test -Dtest=ProgramStartTest -Dsurefire.failIfNoSpecifiedTests=false
echo "target/start.png"
