#!/bin/sh
# Stand-in for the insurer's server (not the real one): compiles it into target/stub-server under the
# repo root and runs it in the foreground on 127.0.0.1.  Usage: stubs/server/start.sh [port]  (default 8765)
# Point the app at it with the Java system property  -Drensalia.server=http://127.0.0.1:<port>/
set -e
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$here/../.." && pwd)
out="$root/target/stub-server"
mkdir -p "$out"
javac -d "$out" "$here"/*.java
exec java -cp "$out" StubServer "${1:-8765}" "$here"
