#!/bin/bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied the
# Android libraries to target/aar (*.aar, *.jar) and the test AARs to target/aar-test.
# 1) unzips the library classes (AAR classes.jar + libs/*.jar, plain jars) into target/classes
#    (test AARs into target/test-classes): that puts them on every classpath Maven builds
# 2) aapt: app res + every AAR's res -> R.java for the app and each AAR package, target/resources.ap_
# 3) compiles the R classes into target/classes
# 4) copies src/main/java less the files of the README's list "First-commit files left out of the
#    build", and stubs/, to target/src (the source root that both compilers read)
set -euo pipefail; shopt -s nullglob
cd "$(dirname "$0")/../target"
mkdir -p classes test-classes r x
S=(-S ../src/main/res); P=()
jars() { for j in "${@:2}"; do [ -f $j ] && unzip -qo $j -d $1; done; true; }
# the libraries and R are made again only when the libraries, the app's res or this script change
stamp=x/.stamp; new=$( (ls -l aar aar-test; find ../src/main/res ../src/main/assets ../src/main/AndroidManifest.xml ../tools/res.sh -type f 2>/dev/null -printf '%p %T@\n') | md5sum)
if [ ! -f $stamp ] || [ "$(cat $stamp)" != "$new" ] || [ ! -f resources.ap_ ]; then
for a in aar-test/*.aar; do d=x/t-$(basename $a .aar); unzip -qo $a -d $d; jars test-classes $d/classes.jar $d/libs/*.jar; done
for a in aar/*.jar; do jars classes $a; done
for a in aar/*.aar; do
  d=x/$(basename $a .aar); rm -rf $d; unzip -qo $a -d $d
  jars classes $d/classes.jar $d/libs/*.jar
  P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
  [ -d $d/res ] || continue
  # aapt (v1) rejects what aapt2 accepts in newer AARs; rewrite to aapt1 equivalents: <id name=..>,
  # forward @id/ refs, format= on android: attrs, fraction <dimen>s, <macro>s (Material 1.5+);
  # the Android 10 framework-res lacks API 31+ android:lStar and system_* colors: rename lStar in
  # styleables (keeps the R field name) and drop -v31+ qualifier dirs but layouts (Glance's API 31/33
  # layouts, which it looks up on SDK 35, use only older attributes)
  find $d/res -maxdepth 1 -name '*-v3[0-9]' ! -name 'layout-*' -exec rm -rf {} +
  find $d/res -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's/"@id\//"@+id\//g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/g' \
    -e 's|<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
  if grep -qs '<macro ' $d/res/values/values.xml; then
    perl -0777 -i -pe 'BEGIN{open F,"'$d'/res/values/values.xml"; local $/; $t=<F>; $m{$1}=$2 while $t=~/<macro name="([^"]+)">\s*([^<]*?)\s*<\/macro>/g}
      s/\s*<macro name="[^"]+">[^<]*<\/macro>//g; 1 while s/\@macro\/(\w+)/$m{$1}/g' $(find $d/res -name '*.xml')
  fi
  S+=(-S $d/res)
done
X=$(IFS=:; echo "${P[*]-}")
rm -rf r; mkdir r
A=(); [ -d ../src/main/assets ] && A=(-A ../src/main/assets)  # the app's assets go into the resource apk
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${S[@]}" "${A[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk ${X:+--extra-packages $X} -J r -F resources.ap_
# the stand-ins in stubs/ that replace a library class of the same name: drop the library's copy
(cd ../stubs/java && find . -name '*.java') | sed 's/\.java$//' | while read c; do rm -f classes/$c.class; done
rm -rf {test-,}classes/module-info.class {test-,}classes/META-INF/versions {test-,}classes/META-INF/*.{SF,RSA,DSA}  # jar-only metadata, signatures
javac -nowarn -d classes $(find r -name R.java)
echo "$new" > $stamp
fi
# the source root: src/main/java less the excluded files, plus the stand-ins in stubs/
rm -rf src; mkdir src; cp -r ../src/main/java/. src/
if [ -d ../stubs/java ]; then cp -r ../stubs/java/. src/; fi
sed -n '/^## First-commit files left out of the build/,$s/^- `\([^`]*\)`.*/\1/p' ../README.md | (cd src && xargs -r rm -f)
