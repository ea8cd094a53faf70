#!/bin/sh -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes
  [ ! -d "$d/res" ] || aapt2 compile --dir "$d/res" -o "$d.zip"
done
c=node_modules/@capacitor/android/capacitor/src/main
aapt2 compile --dir $c/res -o target/capacitor.zip
aapt2 compile --dir src/main/res -o target/app.zip
p=$(sed -n 's/.*package="\([^"]*\)".*/:\1/p' target/lib/*/AndroidManifest.xml | tr -d '\n')
aapt2 link -I target/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $c/assets \
  target/lib/*.zip target/capacitor.zip target/app.zip -o target/app.apk --java target/src --extra-packages com.getcapacitor.android$p
cp -r src/main/java/. $c/java/. target/src
mvn test
