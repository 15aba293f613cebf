#!/usr/bin/env bash
# The README's test command: starts the stand-in server (stubs/server) on 127.0.0.1:8765, builds the
# app and runs its tests under Robolectric against it, then stops the server.
cd "$(dirname "$0")/.."
if (exec 3<>/dev/tcp/127.0.0.1/8765) 2>/dev/null; then
  echo "127.0.0.1:8765 is in use: stop what listens there (an earlier stand-in server?) first" >&2
  exit 1
fi
sh stubs/server/start.sh 8765 > "${TMPDIR:-/tmp}/rensalia-stub-server.log" 2>&1 &
server=$!
for _ in $(seq 1 120); do
  (exec 3<>/dev/tcp/127.0.0.1/8765) 2>/dev/null && break
  kill -0 "$server" 2>/dev/null || { cat "${TMPDIR:-/tmp}/rensalia-stub-server.log"; exit 1; }
  sleep 1
done
mvn -B test "$@"
status=$?
kill "$server" 2>/dev/null
wait "$server" 2>/dev/null
exit $status
