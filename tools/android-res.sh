#!/usr/bin/env bash
# Runs from maven (exec-maven-plugin, phase generate-sources) in ${project.basedir}.
# Input : target/aar/main/*.aar, target/aar/test/*.aar  (maven-dependency-plugin copy-dependencies)
#         src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
# Output: target/classes/**           classes.jar (+ libs/*.jar) of every compile/runtime AAR
#         target/test-classes/**      classes.jar of test-scope AARs (androidx.test:monitor, ...)
#         target/generated-sources/aapt/**/R.java   app R + R of each library whose R.txt is non-empty
#         target/resources.ap_        compiled resources (binary, for Robolectric)
set -euo pipefail
T=${1:-target}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK" ]; then
  echo "ERROR: Debian's aapt and $FRAMEWORK are required:" >&2
  echo "       apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

unpack() { # $1 = dir with *.aar, $2 = class output dir
  local aar n d
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar); d="$T/aars/$n"
    if [ ! -f "$d/.unpacked" ]; then   # dir name carries the version: unpack once
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
      # aapt 1 / framework-res 29 compatibility patches on the library's (raw) resources:
      #  drop res/*-v30+ dirs (they use API 30+ framework symbols, e.g. @android:color/system_*);
      #  <id name="x"/> -> <item type="id" name="x"/>;  <dimen>30%</dimen> -> fraction item;
      #  no format= on android: attrs inside styleables;  forward @id/ refs in layouts -> @+id/
      if [ -d "$d/res" ]; then
        find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
          -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        # <macro> (aapt2 only): expand each @macro/x reference in place, then drop the definitions
        python3 - "$d/res" <<'PY'
import pathlib, re, sys
files = list(pathlib.Path(sys.argv[1]).rglob('*.xml'))
pat = re.compile(r'[ \t]*<macro name="([^"]+)">(.*?)</macro>\n?', re.S)
macros = {m.group(1): m.group(2).strip() for f in files for m in pat.finditer(f.read_text())}
if macros:
    ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    for f in files:
        t = f.read_text()
        n = ref.sub(lambda m: macros[m.group(1)], pat.sub('', t))
        while ref.search(n):
            n = ref.sub(lambda m: macros[m.group(1)], n)
        if n != t:
            f.write_text(n)
PY
      fi
      touch "$d/.unpacked"
    fi
    mkdir -p "$2"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d "$2"; done
  done
  return 0
}
unpack "$T/aar/main" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"

RES_ARGS=(-S src/main/res)
PKGS=()
for d in "$T"/aars/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  # only AARs that came from target/aar/main take part in resource merging
  [ -e "$T/aar/main/$(basename "$d").aar" ] || continue
  [ -d "$d/res" ] && RES_ARGS+=(-S "${d%/}/res")
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)

GEN="$T/generated-sources/aapt"
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
echo "aapt: ${#PKGS[@]} library R classes, $(( ${#RES_ARGS[@]} / 2 )) res dirs -> $T/resources.ap_"
