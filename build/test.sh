#!/bin/sh
# Installs Debian's aapt and framework-res if they are missing, builds and runs the tests.
set -e
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || ! command -v ffmpeg >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=$( [ "$(id -u)" = 0 ] || echo sudo )
  $SUDO apt-get update -qq && $SUDO apt-get install -y -qq aapt android-framework-res ffmpeg
fi
# The 360-degree player's mesh library and the video trimmer's ffmpeg library (stand-ins of
# libshapelib.so and libijktool.so, see their first comments).
JDK=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p target/native
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" stubs/native/shapelib/shapelib.c \
  -o target/native/libshapelib.so -lm
gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" stubs/native/ijktool/ijktool.c \
  -o target/native/libijktool.so
# First run: unpack the AARs, merge their classes, compile the resources (target/aar/classes.jar).
mvn -B -q initialize
# Second run: the profile aar-classes now puts target/aar/classes.jar on the class path.
mvn -B test "$@"
