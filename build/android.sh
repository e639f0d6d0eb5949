#!/usr/bin/env bash
# Android build steps that Maven has no plugin for; called by exec-maven-plugin (see pom.xml).
#
#   android.sh res <basedir> <app package>                      (phase generate-sources)
#     1. unzips classes.jar (+ libs/*.jar) of every AAR that maven-dependency-plugin copied to
#        target/aar/main (compile/runtime scope) into target/classes and of target/aar/test
#        (test-only AARs, e.g. androidx.test:monitor) into target/test-classes
#     2. compiles src/main/res + every library's res/ with Debian's aapt (v1) against the API-29
#        framework-res.apk into target/resources.ap_, and R.java for the app package plus, via
#        --extra-packages, for every library package (all with the same ids) into target/generated-sources/r
#     3. points Robolectric at them: target/test-classes/com/android/tools/test_config.properties
#
#   android.sh kotlin main|test <basedir> <app package> <class path>   (phases process-sources / process-test-sources)
#     compiles the Kotlin sources (seeing the Java sources) into target/classes or target/test-classes
#     with kotlin-compiler-embeddable, the compiler kotlin-android-extensions was built for.
#     The AARs' classes.jar come first on its class path: kotlinc cannot resolve nested classes
#     (e.g. TaskStackBuilder.SupportParentable) that it finds first in its own output directory.
set -euo pipefail
MODE=$1; shift
# skip a step when its stamp is newer than all of its inputs (mvn clean, or any edit, redoes it)
up_to_date() { [ -f "$1" ] && [ -z "$(find "${@:2}" -newer "$1" -print -quit 2>/dev/null)" ]; }
if [ "$MODE" = kotlin ]; then
  SCOPE=$1 BASE=$2 PKG=$3 CP=$4
  T=$BASE/target
  if [ "$SCOPE" = main ]; then
    SRC=("$BASE/src/main/java" "$BASE/stubs/java" "$T/generated-sources/r"); OUT=$T/classes; AARS=$T/aar/main-x
    EXTRA=(); INPUTS=()
  else
    SRC=("$BASE/src/test/java" "$BASE/stubs/server/java"); OUT=$T/test-classes; AARS=$T/aar/test-x
    EXTRA=(-Xfriend-paths="$T/classes"); INPUTS=("$T/classes")
  fi
  STAMP=$T/kotlin-$SCOPE.stamp
  up_to_date "$STAMP" "${SRC[@]}" "${INPUTS[@]}" "$BASE/src/main/res" "$BASE/pom.xml" "$0" && exit 0
  # the pom's <excludes> (files that cannot compile yet) are kept from kotlinc as well
  EXCL=$(sed -n 's#.*<exclude>\(.*\)</exclude>.*#/\1#p' "$BASE/pom.xml")
  FILES=()
  while IFS= read -r f; do FILES+=("$f"); done < <(find "${SRC[@]}" \( -name '*.kt' -o -name '*.java' \) 2>/dev/null \
    | { if [ -n "$EXCL" ]; then grep -v -F "$EXCL"; else cat; fi; })
  [[ " ${FILES[*]} " == *".kt "* ]] || exit 0
  LIBS=
  for j in "$AARS"/*/classes.jar "$AARS"/*/libs/*.jar; do if [ -f "$j" ]; then LIBS=$LIBS$j:; fi; done
  mkdir -p "$OUT"
  rm -f "$STAMP"
  java -Xss4m -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
    -no-stdlib -no-reflect -jvm-target 1.8 -Xskip-metadata-version-check -Xbackend-threads=0 -Xnullability-annotations=@android.annotation:ignore "${EXTRA[@]}" \
    -d "$OUT" -cp "$LIBS$CP" \
    -Xplugin="$T/kotlinc-plugins/kotlin-android-extensions.jar" \
    -P "plugin:org.jetbrains.kotlin.android:package=$PKG" \
    -P "plugin:org.jetbrains.kotlin.android:variant=main;$BASE/src/main/res" \
    "${FILES[@]}"
  touch "$STAMP"
  exit 0
fi
BASE=$1 PKG=$2
T=$BASE/target
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android.sh: needs Debian's aapt: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi

STAMP=$T/android-res.stamp
up_to_date "$STAMP" "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/pom.xml" "$0" "$T/aar/main" "$T/aar/test" && exit 0
rm -f "$STAMP"

explode() {  # explode <dir with *.aar> <dir for the .aar contents> <class output dir>
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    d=$2/$(basename "$aar" .aar)
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then rm -rf "$d"; unzip -qo "$aar" -d "$d"; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$3"; fi
    done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
}
explode "$T/aar/main" "$T/aar/main-x" "$T/classes"
explode "$T/aar/test" "$T/aar/test-x" "$T/test-classes"

# Resources are compiled from patched copies: AARs (and, for the forward @id/ references, layouts
# written for aapt2) use constructs Debian's aapt v1 against the API-29 framework rejects:
#   - <attr name="android:X" format=".."/> inside a styleable redefines a framework attr: aapt v1
#     says 'Attribute "android:X" has already been defined' (constraintlayout 2.x) -> drop format
#   - @id/x used above the element that declares @+id/x (material >= 1.3, and ConstraintLayout
#     layouts in general): 'No resource found that matches the given name' -> use @+id/ everywhere
#   - <id name="x"/> is aapt2-only shorthand (lifecycle >= 2.3, savedstate >= 1.1) -> <item type="id" .../>
#   - <dimen>30%</dimen> is a fraction aapt v1 refuses in <dimen> (material >= 1.5) -> typed <item>
#   - res/*-v31.. folders reference API 31+ framework symbols (material >= 1.5) -> dropped
patched() {  # patched <res dir> <copy>: prints the copy's path
  rm -rf "$2"; mkdir -p "$(dirname "$2")"; cp -r "$1" "$2"
  rm -rf "$2"/*-v3[0-9]*
  find "$2" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  find "$2" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  echo "$2"
}
rm -rf "$T/res"
RES=(-S "$(patched "$BASE/src/main/res" "$T/res/app")")
EXTRA=()
for d in "$T"/aar/main-x/*/; do
  lib_pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -s "$d/R.txt" ] && [ "$lib_pkg" != "$PKG" ]; then EXTRA+=("$lib_pkg"); fi
  if [ -d "$d/res" ]; then RES+=(-S "$(patched "$d/res" "$T/res/$(basename "$d")")"); fi
done

GEN=$T/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${RES[@]}" \
  -J "$GEN" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${EXTRA[*]}")"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
touch "$STAMP"
echo "android.sh: $(( ${#RES[@]} / 2 )) res dirs, R for $PKG + ${#EXTRA[@]} library packages"
