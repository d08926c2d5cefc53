#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks each aar that target/aar holds, puts its classes into
# target/classes, and compiles the app's resources with theirs into target/idiomApp.ap_, writing an
# R class for each library package. The committed R.java stays the app's R.
set -euo pipefail
out=target/generated-sources/r
mkdir -p target/classes "$out"
res=(-S src/main/res)
packages=()
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$out" -F target/idiomApp.ap_
rm -f "$out/com/renralin/idiomApp/R.java"
