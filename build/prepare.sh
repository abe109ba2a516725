#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml): puts the classes of the AAR dependencies on the
# class paths and makes R and the resource APK with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "prepare.sh: install aapt and android-framework-res (apt-get)"; exit 1; }

runtime=$(tr ':' '\n' < $T/aars-runtime.txt | grep . | sort || true)
testonly=$(comm -13 <(echo "$runtime") <(tr ':' '\n' < $T/aars-test.txt | grep . | sort) || true)

# A changed AAR list leaves old classes behind: start the class folders again.
stamp=$(printf '%s\n%s' "$runtime" "$testonly" | md5sum | cut -d' ' -f1)
if [ "$(cat $T/aar/.stamp 2>/dev/null)" != "$stamp" ]; then
  rm -rf $T/aar $T/classes $T/test-classes
  mkdir -p $T/aar $T/classes $T/test-classes
  unpack() { # aar, class folder
    local d=$T/aar/$(basename "$1" .aar)
    mkdir -p "$d" && unzip -qo "$1" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2"
    done
    rm -f "$2"/META-INF/*.SF "$2"/META-INF/*.RSA "$2"/META-INF/*.DSA
    # aapt 10 knows no <id name="x"/> in values.
    if [ -d "$d/res" ]; then
      grep -rl '<id name=' "$d/res" 2>/dev/null | xargs -r sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' || true
      # Nor a format on a framework attribute, nor an @id/ that a later line defines.
      find "$d/res" -path '*/values*/*.xml' | xargs -r sed -i -E 's|<attr format="[^"]*" name="android:|<attr name="android:|g'
      find "$d/res" -path '*/layout*/*.xml' | xargs -r sed -i 's|"@id/|"@+id/|g'
    fi
    return 0
  }
  for a in $runtime; do unpack "$a" $T/classes; done
  for a in $testonly; do unpack "$a" $T/test-classes; echo "$(basename "$a" .aar)" >> $T/aar/.testonly; done
  echo "$stamp" > $T/aar/.stamp
fi

# The app's resources, with navigation graphs folded into xml (aapt 10 has no navigation type).
rm -rf $T/res-staged && mkdir -p $T/res-staged
cp -r src/main/res/. $T/res-staged/ 2>/dev/null || true
navs=""
for n in $T/res-staged/navigation*; do
  [ -d "$n" ] || continue
  x=$T/res-staged/xml${n##*/navigation}
  mkdir -p "$x" && mv "$n"/* "$x"/ && rmdir "$n"
done
[ -d $T/res-staged ] && grep -rl '@navigation/' $T/res-staged 2>/dev/null | xargs -r sed -i 's|@navigation/|@xml/|g' || true
[ -d src/main/res/navigation ] && navs=$(ls src/main/res/navigation | sed 's/\.xml$//')

args=(-S $T/res-staged)
[ -d stubs/lib/res ] && args+=(-S stubs/lib/res)
pkgs=""
for d in $T/aar/*/; do
  grep -qx "$(basename "$d")" $T/aar/.testonly 2>/dev/null && continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
mkdir -p src/main/assets $T/generated-sources/aapt
rm -rf $T/generated-sources/aapt/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" \
  -A src/main/assets -I "$FRAMEWORK" --extra-packages "${pkgs#:}" \
  -J $T/generated-sources/aapt -F $T/resources.ap_

# R.navigation keeps its name for the code: the same ids as R.xml.
r=$T/generated-sources/aapt/com/ralvelor/agent/R.java
if [ -n "$navs" ]; then
  body=""
  for n in $navs; do
    v=$(grep -oE "public static final int $n=0x[0-9a-f]+;" "$r" | head -1)
    body="$body        $v\n"
  done
  sed -i "0,/^public final class R {/s//public final class R {\n    public static final class navigation {\n$body    }/" "$r"
fi
echo "prepare.sh: R and $T/resources.ap_ made"
