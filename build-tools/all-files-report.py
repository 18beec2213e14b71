#!/usr/bin/env python3
"""Compiles every file of src/main/java (A.2 files aside: they are to be merged, see README) with the build's
classpath, Kotlin first, then Java, and lists the errors by file and by folder in target/all-files/.
Run `mvn -q generate-sources` once before it. Usage: build-tools/all-files-report.py [folder under src/main/java]"""
import collections, glob, os, re, subprocess, sys

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
SRC = os.path.join(ROOT, "src/main/java")
OUT = os.path.join(ROOT, "target/all-files")
M2 = os.path.expanduser("~/.m2/repository/org/jetbrains/kotlin")

def main():
    part = sys.argv[1] if len(sys.argv) > 1 else ""
    os.makedirs(OUT, exist_ok=True)
    cp = open(os.path.join(ROOT, "target/classpath.txt")).read().strip()
    cp = os.path.join(ROOT, "target/classes") + os.pathsep + cp
    android = glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/*/*.jar"))
    cp += os.pathsep + os.pathsep.join(android)
    files = [os.path.relpath(f, ROOT) for f in glob.glob(os.path.join(SRC, "**/*.*"), recursive=True) if ".2." not in os.path.basename(f)]
    # The stand-ins for outside code (stubs/<name>/src) are compiled with them, as the build does.
    files += [os.path.relpath(f, ROOT) for f in glob.glob(os.path.join(ROOT, "stubs/*/src/**/*.*"), recursive=True)]
    kt = [f for f in files if f.endswith(".kt")]
    java = [f for f in files if f.endswith(".java")]
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    kv = re.search(r"<kotlin.version>([^<]+)", pom).group(1)
    kjars = [f"{M2}/{a}/{kv}/{a}-{kv}.jar" for a in ("kotlin-compiler-embeddable", "kotlin-stdlib", "kotlin-script-runtime",
             "kotlin-reflect", "kotlin-daemon-embeddable")]
    kjars += glob.glob(os.path.expanduser("~/.m2/repository/org/jetbrains/intellij/deps/trove4j/*/*.jar"))
    kjars += glob.glob(os.path.expanduser("~/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar"))
    plugins = glob.glob(os.path.join(ROOT, "target/kotlin-plugins/*.jar"))
    plugins.append(f"{M2}/kotlin-serialization-compiler-plugin-embeddable/{kv}/kotlin-serialization-compiler-plugin-embeddable-{kv}.jar")
    kout = os.path.join(OUT, "kotlin-classes")
    args = ["java", "-Xmx16g", "-cp", os.pathsep.join(kjars), "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
            "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn", "-Xnullability-annotations=@android.annotation:warn", "-d", kout, "-cp", cp,
            "-P", "plugin:org.jetbrains.kotlin.parcelize:additionalAnnotation=kotlinx.parcelize.Parcelize"]
    args += [f"-Xplugin={p}" for p in plugins]
    with open(os.path.join(OUT, "kotlin-sources.txt"), "w") as f:
        f.write("\n".join(kt + java))
    args += [f"@{os.path.join(OUT, 'kotlin-sources.txt')}"]
    if "--parse" in sys.argv:
        return parse(open(os.path.join(OUT, "kotlin.log")).read(), open(os.path.join(OUT, "javac.log")).read())
    k = subprocess.run(args, capture_output=True, text=True, cwd=ROOT)
    open(os.path.join(OUT, "kotlin.log"), "w").write(k.stdout + k.stderr)
    with open(os.path.join(OUT, "java-sources.txt"), "w") as f:
        f.write("\n".join(java))
    j = subprocess.run(["javac", "-J-Xmx16g", "-nowarn", "-proc:none", "-Xmaxerrs", "1000000", "-encoding", "UTF-8",
                        "-d", os.path.join(OUT, "java-classes"), "-cp", kout + os.pathsep + cp,
                        f"@{os.path.join(OUT, 'java-sources.txt')}"], capture_output=True, text=True, cwd=ROOT)
    open(os.path.join(OUT, "javac.log"), "w").write(j.stdout + j.stderr)
    parse(k.stdout + k.stderr, j.stdout + j.stderr)

def parse(klog, jlog):
    errors = collections.defaultdict(list)
    for line in klog.splitlines():
        m = re.match(r"^(\S+?\.(?:kt|java)):(\d+):\d+: error: (.*)", line)
        if m:
            errors[os.path.join(ROOT, m.group(1))].append(f"{m.group(2)}: {m.group(3)}")
    for line in jlog.splitlines():
        m = re.match(r"^(\S+?\.java):(\d+): error: (.*)", line)
        if m:
            errors[os.path.join(ROOT, m.group(1))].append(f"{m.group(2)}: {m.group(3)}")
    with open(os.path.join(OUT, "errors-by-file.txt"), "w") as f:
        for path in sorted(errors):
            f.write(f"{os.path.relpath(path, SRC)}\t{len(errors[path])}\n")
            for e in errors[path]:
                f.write(f"    {e}\n")
    folders = collections.Counter()
    bad = collections.Counter()
    for path in errors:
        folders[os.path.dirname(os.path.relpath(path, SRC))] += len(errors[path])
        bad[os.path.dirname(os.path.relpath(path, SRC))] += 1
    with open(os.path.join(OUT, "errors-by-folder.txt"), "w") as f:
        for d, n in sorted(folders.items()):
            f.write(f"{d}\t{bad[d]} files\t{n} errors\n")
    # Files that the build compiles (target/build-src, made by generate-sources) are listed apart: an error there
    # comes from a file out of the build that declares the same name (a stand-in of stubs/ takes a file's place).
    built = os.path.join(ROOT, "target/build-src")
    def same(p, q):
        return os.path.exists(q) and open(p, "rb").read() == open(q, "rb").read()
    in_build = sorted(p for p in errors if same(p, os.path.join(built, os.path.relpath(p, SRC))))
    with open(os.path.join(OUT, "errors-in-build.txt"), "w") as f:
        f.write("".join(f"{os.path.relpath(p, SRC)}\t{len(errors[p])}\n" for p in in_build))
    print(f"{len(errors)} files with errors ({len(in_build)} of them in the build: errors-in-build.txt), "
          f"{sum(folders.values())} errors; see {OUT}/errors-by-file.txt and errors-by-folder.txt")

main()
