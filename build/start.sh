#!/bin/bash
# The start: builds, then runs MainActivity under Robolectric against the stub server, reading
# commands from standard input (see README).
set -e
cd "$(dirname "$0")/.."
mvn -B -q test-compile >&2
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging.enabled=false \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" ir.velmetix.app.Start
