#!/usr/bin/env bash
# Compiles every source (src/main/java, stubs/, src/test/java, with no exclusions) and prints the
# number of compiler errors per file, then the total. A measuring tool: the build never runs it.
#   bash tools/compile-all.sh            -> "<errors> <file>" per file with errors
#   bash tools/compile-all.sh -v         -> the compilers' messages too (target/all-files/*.log)
# Needs one `mvn generate-sources` first (it is run here), for R.java and the AAR classes.
set -uo pipefail
cd "$(dirname "$0")/.."
out=target/all-files; rm -rf "$out"; mkdir -p "$out/kt" "$out/java"
mvn -q -B -ntp generate-sources dependency:build-classpath -Dmdep.outputFile="$out/cp.txt" >/dev/null \
  || { echo "mvn generate-sources failed" >&2; exit 1; }
cp="target/classes:$(cat "$out/cp.txt")"
m2=${M2_REPO:-$HOME/.m2/repository}
kv=$(sed -n 's:.*<kotlin.version>\(.*\)</kotlin.version>.*:\1:p' pom.xml)
# the Kotlin compiler and what it needs at run time, from the local Maven repository
kpom="$m2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.pom"
kcp="$m2/org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv/kotlin-compiler-embeddable-$kv.jar"
kcp+=":$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
while read -r g a v; do kcp+=":$m2/${g//.//}/$a/$v/$a-$v.jar"; done < <(tr -d ' \n' < "$kpom" \
  | grep -oE '<dependency><groupId>[^<]+</groupId><artifactId>[^<]+</artifactId><version>[^<]+' \
  | sed -E 's#<dependency><groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>#\1 \2 #')
roots=(src/main/java stubs target/generated-sources/aapt)
[ -d src/test/java ] && roots+=(src/test/java)
java -Xmx2g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xnullability-annotations=@android.annotation:ignore \
  -classpath "$cp" -d "$out/kt" "${roots[@]}" > "$out/kotlin.log" 2>&1
find "${roots[@]}" -name '*.java' > "$out/java-files.txt"
javac -J-Xmx1500m -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$out/java" -cp "$out/kt:$cp" @"$out/java-files.txt" > "$out/javac.log" 2>&1
{
  grep -oE '^[^ :]+\.kt:[0-9]+:[0-9]+: error' "$out/kotlin.log" | sed -E 's#:[0-9]+:[0-9]+: error$##'
  grep -oE '^[^ :]+\.java:[0-9]+: error' "$out/javac.log" | sed -E 's#:[0-9]+: error$##'
} | sed "s#^$PWD/##" | sort | uniq -c | sort -k2 > "$out/errors.txt"
[ "${1:-}" = -v ] && cat "$out/kotlin.log" "$out/javac.log"
cat "$out/errors.txt"
echo "total: $(awk '{s+=$1} END {print s+0}' "$out/errors.txt") errors in $(wc -l < "$out/errors.txt") files"
grep -qE '\.kt:[0-9]+:[0-9]+: error' "$out/kotlin.log" && echo "(Kotlin had errors: javac saw no Kotlin classes, so its errors include every use of them)"
