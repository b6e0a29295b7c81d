#!/usr/bin/env bash
# Starts the app as README says: MainActivity under Robolectric with the stand-in storefront (stubs/), printing the
# first screen's texts; on x86_64, where Robolectric's native graphics work, also target/start-screen.png.
cd "$(dirname "$0")/.."
mode=LEGACY
[ "$(uname -m)" = x86_64 ] && mode=NATIVE
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=$mode
