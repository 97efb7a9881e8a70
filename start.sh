#!/usr/bin/env bash
# The start: serves stubs/content-server on this machine, runs the app under Robolectric from its
# launcher activity (AppHost), printing each screen it reaches, then stops the server.
# Build first with `mvn -B test`.
set -euo pipefail
cd "$(dirname "$0")"
port=${PORT:-8080}
python3 -m http.server "$port" --bind 127.0.0.1 --directory stubs/content-server >/dev/null 2>&1 &
server=$!
trap 'kill $server' EXIT
export CONTENT_SERVER_URL="http://127.0.0.1:$port/"
mvn -q -B -o surefire:test -Dtest=AppHost -DtrimStackTrace=false | grep -v 'Robolectric\] WARN'
