#!/usr/bin/env bash
# Starts the app under Robolectric (see README): builds, then runs the StartApp launcher and prints the screens.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
