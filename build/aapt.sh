#!/bin/bash
# Unpacks the AARs that Maven copied, puts their classes where javac and the tests see them,
# and runs Debian's aapt once over the app's res and every AAR's res (R for every package).
set -e
T=target; R=$T/generated-sources/r; mkdir -p $R $T/classes
S=""; PK="com.lantafen.common:cn.mitenex.dialogs:com.obreno.standard:com.pelmebex.wakeupsdk:com.pelmebex.wakeupsdk.provider.beizi:com.pelmebex.wakeupsdk.provider.kuaishou:com.haibin.calendarview"
for a in $T/aars/*.aar; do n=$T/aar/$(basename $a .aar); [ -d $n ] || { mkdir -p $n; unzip -q -o $a -d $n; }; done
for d in $T/aar/*/; do
  if [ -d $d/res ] && ! grep -q "package=\"android.support" $d/AndroidManifest.xml; then
    for f in $d/res/values*/*.xml; do [ -f "$f" ] && sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' $f; done
    for f in $d/res/layout*/*.xml; do [ -f "$f" ] && sed -i -E 's#"@id/#"@+id/#g' $f; done
    S="$S -S $d/res"
  fi
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); PK="$PK:$p"
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qq -o ../../$d/classes.jar -x "META-INF/*" 2>/dev/null || true)
done
aapt package -f -m -J $R -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $PK -F $T/resources.ap_
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obreno.information
P
