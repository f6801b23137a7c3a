#!/usr/bin/env bash
# Run by the pom (exec-maven-plugin, phase generate-sources). For the AARs that
# maven-dependency-plugin copied into <target>/aar it:
#   1. unpacks each AAR into <target>/aar-unpacked/<name>/ and its classes.jar
#      (plus libs/*.jar) into <target>/classes, so javac, kotlinc and surefire see them;
#   2. runs aapt (v1) over the app's res plus every AAR's res (app first = wins), writing
#      R.java for the app package and for every library package that has resources
#      (--extra-packages), and the resource package <target>/resources.ap_;
#   3. writes <target>/test-classes/com/android/tools/test_config.properties, which
#      Robolectric reads to find the manifest and the resource package.
# Needs: aapt, android-framework-res (apt-get install aapt android-framework-res), unzip.
set -euo pipefail

manifest=$1 res=$2 assets=$3 aar_dir=$4 target=$5
aapt=${AAPT:-aapt}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$aapt" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

unpacked=$target/aar-unpacked gen=$target/generated-sources/r
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/test-classes/com/android/tools"

res_args=(-S "$res") asset_args=() packages=() current=()
[ -d "$assets" ] && asset_args+=(-A "$assets")
shopt -s nullglob
for aar in "$aar_dir"/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  current+=("$dir")
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 does not know the <id name="x"/> short form that newer AARs use, takes a format on an
    # android: attr in a styleable for a redefinition (constraintlayout), and wants @+id for an id
    # that a layout names before it declares it (material's time picker).
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec \
        sed -i -E 's#<id([ />])#<item type="id"\1#g; s#</id>#</item>#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  # A library needs its own R class when it has resources (non-empty R.txt).
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
done
rm -f "$target/classes/META-INF/MANIFEST.MF"
# Forget AARs that are no longer dependencies (after a version change without mvn clean):
# copy-dependencies never deletes, so empty its folder; it is refilled on every build.
for dir in "$unpacked"/*/; do
  dir=${dir%/}
  [[ " ${current[*]} " == *" $dir "* ]] || rm -rf "$dir"
done
rm -rf "$aar_dir"
extra=$(printf '%s\n' "${packages[@]}" | sed '/^$/d' | sort -u | paste -sd: -)

rm -rf "$gen" && mkdir -p "$gen"
"$aapt" package -f -m --auto-add-overlay \
  -M "$manifest" "${res_args[@]}" "${asset_args[@]}" -I "$framework" \
  -J "$gen" -F "$target/resources.ap_" ${extra:+--extra-packages "$extra"}

app_package=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
