#!/bin/bash
# Run by Maven (generate-sources). Unpacks the AARs that maven-dependency-plugin copied into
# target/aars and puts their classes into target/classes, which is on every class path of the build
# (Maven puts no AAR on a class path), and runs Debian's aapt over src/main/res and the AARs' res/: it writes R for the manifest package,
# for the other R packages that the sources import and for each AAR's package, the resource apk that
# Robolectric loads, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PACKAGES="com.zalnobex.core:com.shorts.news:com.calldorado.android:messenger.messenger.messanger.messenger:com.facebook"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

stamp=$T/classes/.aar-stamp
if [ ! -f $stamp ] || [ -n "$(find $T/aars -cnewer $stamp -name '*.aar' | head -1)" ]; then
  rm -rf $T/aar
  mkdir -p $T/aar $T/classes
  for f in $T/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes -x 'META-INF/*' || [ $? = 11 ]; fi
    done
  done
  touch $stamp
fi

# AndroidX 1.0.0 AARs whose resources are their support-library twins' (28.0.0) under
# the same names: aapt refuses the second definition of each enum attribute, so only their R package is
# made (their layouts that differ come in below).
TWINS=" appcompat-1.0.0 cardview-1.0.0 coordinatorlayout-1.0.0 core-1.0.0 recyclerview-1.0.0 transition-1.0.0 "
res=(-S src/main/res)
packages=$APP_PACKAGES
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [[ "$TWINS" == *" $(basename "$d") "* ]] || res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    packages="$packages:$p"
  fi
done
# The layouts of the AndroidX appcompat AAR name AndroidX classes where its twin names support ones:
# they go in as androidx_<name>, and the AndroidX R classes point the plain names at them.
rm -rf $T/res-androidx
prefixed=""
for pair in appcompat-1.0.0:appcompat-v7-28.0.0; do
  x=$T/aar/${pair%%:*}/res s=$T/aar/${pair##*:}/res
  for f in $x/layout*/*.xml; do
    rel=${f#$x/}
    cmp -s "$f" "$s/$rel" && continue
    mkdir -p $T/res-androidx/$(dirname $rel)
    cp "$f" $T/res-androidx/$(dirname $rel)/androidx_$(basename $rel)
    prefixed="$prefixed $(basename $rel .xml)"
  done
done
for n in $prefixed; do sed -i "s#@layout/$n\"#@layout/androidx_$n\"#g" $T/res-androidx/*/*.xml; done
res+=(-S $T/res-androidx)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I $FRAMEWORK --extra-packages "$packages" \
  -J $T/generated-sources/r -F $T/resources.apk
for r in $(find $T/generated-sources/r/androidx -name R.java); do
  awk -v names="$prefixed" '
    BEGIN { split(names, a, " "); for (i in a) want[a[i]] = 1 }
    /public static final class / { layout = ($0 ~ /class layout /) }
    NR == FNR { if (layout && match($0, /int androidx_[a-z0-9_]+=/)) { n = substr($0, RSTART + 13, RLENGTH - 14); sub(/.*=/, ""); id[n] = $0 } next }
    layout && match($0, /int [a-z0-9_]+=/) { n = substr($0, RSTART + 4, RLENGTH - 5); if (n in id) { sub(/=.*/, "=" id[n]) } }
    { print }' "$r" "$r" > "$r.tmp" && mv "$r.tmp" "$r"
done

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/resources.apk
android_custom_package=messenger.messenger.videocall.messenger
EOF
