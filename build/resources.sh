#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks each AAR that Maven resolved (target/aars.txt, written
# by dependency:build-classpath), puts its classes into target/classes, and compiles the app's
# resources with the AARs' resources into target/resources.ap_ with Debian's aapt. The app keeps
# its own R.java; aapt writes only the libraries' R classes. Fails when an app resource's id
# drifts from the number R.java gives it.
set -euo pipefail
app_package=$1
cd "$(dirname "$0")/.."
top=$PWD
target=$top/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r"

resource_dirs=()
library_packages=()
IFS=":" read -r -a aars < "$target/aars.txt" || true  # the list has no closing newline
for aar in "${aars[@]}"; do
  unpacked=$target/aar/$(basename "$aar" .aar)
  mkdir -p "$unpacked"
  (cd "$unpacked" && jar xf "$aar")
  for classes in "$unpacked"/classes.jar "$unpacked"/libs/*.jar; do
    if [ -f "$classes" ]; then (cd "$target/classes" && jar xf "$classes"); fi
  done
  if [ -d "$unpacked/res" ]; then resource_dirs+=(-S "$unpacked/res"); fi
  if [ -s "$unpacked/R.txt" ]; then
    library_packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$unpacked/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf "$target/classes/META-INF"

extra_packages=$(IFS=':'; echo "${library_packages[*]:1}")
aapt package -f --auto-add-overlay -m \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${resource_dirs[@]}" -A src/main/assets \
  -F "$target/resources.ap_" -J "$target/generated-sources/r" \
  --custom-package "${library_packages[0]}" --extra-packages "$extra_packages" \
  --output-text-symbols "$target"

# Every resource that R.java names and aapt built must carry R.java's number.
awk '
  function number(hex,  i, n) {
    n = 0; hex = tolower(substr(hex, 3))
    for (i = 1; i <= length(hex); i++) n = n * 16 + index("0123456789abcdef", substr(hex, i, 1)) - 1
    return n
  }
  FNR == NR {
    if ($0 ~ /static final class/) { type = $5 }
    else if ($0 ~ /static final int/) { value = $7; sub(/;/, "", value); pinned[type "/" $5] = value }
    next
  }
  ($2 "/" $3) in pinned && number($4) != pinned[$2 "/" $3] {
    printf "R.java gives %s %s the number %s, aapt gave it %d: pin it in res/values/public.xml\n", \
      $2, $3, pinned[$2 "/" $3], number($4); drift = 1
  }
  END { exit drift }
' src/main/java/"${app_package//.//}"/R.java "$target/R.txt"
