#!/bin/sh
# Builds the app with Capacitor's sources and its libraries, then runs its test.
set -e
npm ci --silent
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=build
java -jar build/ivy-2.5.2.jar -ivy ivy.xml -types jar aar bundle -retrieve "build/lib/[artifact]-[revision].[ext]" -warn
C=node_modules/@capacitor/android/capacitor/src/main
S= P=
for a in build/lib/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a -d $d && cp $d/classes.jar $d.jar
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' build/lib/*/res/values/values.xml
# R classes for Capacitor and each library; the app's own R is the committed R.java
mkdir -p build/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets -I build/lib/android-all-*.jar -J build/gen -F build/app.ap_ --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d build/classes -cp "build/lib/*" $(find src $C/java build/gen -name '*.java')
java -cp "src/test/resources:build/classes:build/lib/*" org.junit.runner.JUnitCore online.calvevan.qc.mobile.MainActivityTest
