#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources), from the project root:
# unzips each AAR that maven-dependency-plugin copied to target/aars, puts its classes into
# target/classes, packages the app's and the AARs' resources with Debian's aapt 1 into
# target/resources.ap_ (read by Robolectric), writes the library R sources, checks that every id in
# the committed R.java is the one aapt gave, and writes Robolectric's test_config.properties.
set -euo pipefail
T=target
GEN=$T/generated-sources/aapt
FW=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/ua/co/belrolin/apiary/R.java
rm -rf "$T/aar" "$GEN"
mkdir -p "$T/aar" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

res=(-S src/main/res)
pkgs=()
for aar in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/*' > /dev/null
  done
  [ -d "$d/res" ] && [ -s "$d/R.txt" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  res+=(-S "$d/res")
  # What aapt 1 cannot read in these resources (see ../shared/BUILD-NOTES.md)
  find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[ ]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"[^/]*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#(<attr name="android:[^"]*")[ ]+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  find "$d/res" -path '*/color*/*.xml' -exec sed -i -E 's#android:lStar="[^"]*"##g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$FW" \
  -J "$GEN" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"

# The committed R.java is compiled, not aapt's: each of its ids must be the one aapt gave.
awk '/class [a-z_]+ \{/ { c = $5 } /static final int/ { gsub(/[;=]/, " "); print c "/" $5, $6 }' \
  "$GEN/ua/co/belrolin/apiary/R.java" | LC_ALL=C sort > "$T/r-aapt.txt"
awk '/class [a-z_]+ \{/ { c = $5 } /static final int/ { gsub(/[;=]/, " "); printf "%s/%s 0x%08x\n", c, $5, $6 }' \
  "$APP_R" | LC_ALL=C sort > "$T/r-committed.txt"
missing=$(LC_ALL=C comm -23 "$T/r-committed.txt" "$T/r-aapt.txt")
if [ -n "$missing" ]; then
  echo "R.java ids that aapt gave otherwise or not at all:" >&2
  echo "$missing" >&2
  exit 1
fi
rm "$GEN/ua/co/belrolin/apiary/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ua.co.belrolin.apiary
EOF
