#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the classpath and runs
# Debian's aapt over the app's and the libraries' resources, making R and target/resources.ap_.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r
RES="" PKGS=""
for a in $T/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar" -x 'META-INF/*')
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  PKGS="$PKGS${PKGS:+:}$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  -F $T/resources.ap_ --extra-packages "$PKGS"
