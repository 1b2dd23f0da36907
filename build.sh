set -e
C=node_modules/@capacitor/android/capacitor/src/main
CP="src/test/resources:out/*"
npm i
java -jar /usr/share/java/ivy.jar -types jar aar bundle -retrieve "out/[artifact]-[revision].[ext]"
for f in out/*.aar; do unzip -qo $f -d $f.d; mv $f.d/classes.jar $f.jar; done
for r in $C/res src/main/res out/*/res; do aapt2 compile --dir $r -o out/$((n++)).zip; done
P=$(grep -hoP '(?<=package=")[^"]*' out/*/AndroidManifest.xml | paste -sd:)
aapt2 link -I out/android-all* --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets --java out/gen --custom-package com.getcapacitor.android --extra-packages $P -o out/res.apk out/*.zip
javac -d out -cp "$CP" $(find src/*/java $C/java out/gen -name *.java)
java -cp "out:$CP" org.junit.runner.JUnitCore app.seltador.bacalorya.MainActivityTest
