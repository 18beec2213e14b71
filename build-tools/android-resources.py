#!/usr/bin/env python3
"""Run by the build (generate-sources): unpacks the AARs on the classpath, puts their classes into
target/classes, merges src/main/res with their resources through Debian's aapt (against the API 29
framework-res.apk: resources that need a newer framework are left out, see README) into R classes for the
app's and every library's package and a resource APK, and tells Robolectric where they are."""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
CLASSES = os.path.join(T, "classes")
NEWER_QUALIFIER = re.compile(r"-v(3\d|[4-9]\d)\b")

def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", out))

def strip_newer_attrs(text, known):
    # An attribute or style item of a framework newer than API 29 is dropped from the library's values.
    def known_attr(m):
        return m.group(0) if m.group(1) in known else ""
    def placeholder(m):  # in a styleable: a private attr that no XML sets keeps <Styleable>_android_<attr>
        return m.group(0) if m.group(1) in known else f'<attr name="android_{m.group(1)}" format="float"/>'
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', placeholder, text)
    text = re.sub(r'<attr name="android:(\w+)"\s*>.*?</attr>', placeholder, text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', known_attr, text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*/>', known_attr, text)
    return text

def aapt1_values(text, macros, fractions):
    # aapt1 reads <item type="id"> where newer AARs write <id>, and knows no <macro>: its value stands in.
    text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
    text = re.sub(r'"@id/', '"@+id/', text)
    text = re.sub(r'<dimen name="(\w+)">(\d+)%</dimen>', r'<item name="\1" type="fraction">\2%</item>', text)
    for name in fractions:
        text = text.replace(f"@dimen/{name}<", f"@fraction/{name}<").replace(f'@dimen/{name}"', f'@fraction/{name}"')
    text = re.sub(r"<id ([^>]*?)/>", r'<item type="id" \1/>', text)
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
    text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    def dedupe(block):
        seen, out = set(), []
        for line in block.group(0).split("\n"):
            m = re.match(r'\s*<attr name="(android[:_]\w+)"\s*/>', line)
            if m and m.group(1) in seen:
                continue
            if m:
                seen.add(m.group(1))
            out.append(line)
        return "\n".join(out)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)

def main():
    os.makedirs(CLASSES, exist_ok=True)
    cp = open(os.path.join(T, "classpath.txt")).read().strip().split(os.pathsep)
    aars = sorted(p for p in cp if p.endswith(".aar"))
    stamp = hashlib.sha1("\n".join(aars).encode() + open(__file__, "rb").read()).hexdigest()
    res_files = sorted(glob.glob(os.path.join(ROOT, "src/main/res/**/*"), recursive=True)
                       + glob.glob(os.path.join(ROOT, "src/main/assets/**/*"), recursive=True))
    res_stamp = hashlib.sha1("\n".join(f"{f}:{os.path.getmtime(f)}" for f in res_files).encode()
                             + open(os.path.join(ROOT, "src/main/AndroidManifest.xml"), "rb").read()).hexdigest()
    stamp_file = os.path.join(T, "android-resources.stamp")
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp + res_stamp \
            and os.path.exists(os.path.join(CLASSES, "net/daum/android/cafe/R.class")):
        return
    known = framework_attrs()
    packages, res_dirs = [], []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(T, "aars", name)
        if not os.path.isdir(dest):
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
        for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                            z.extract(n, CLASSES)
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        pkg = re.search(r'package="([^"]+)"', manifest).group(1)
        if pkg not in packages:
            packages.append(pkg)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            filtered = os.path.join(T, "aar-res", name)
            shutil.rmtree(filtered, ignore_errors=True)
            macros, fractions = {}, set()
            for f in glob.glob(os.path.join(res, "values*", "*.xml")):
                content = open(f, encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', content, re.S))
                fractions.update(re.findall(r'<dimen name="(\w+)">\d+%</dimen>', content))
            for folder in os.listdir(res):
                if NEWER_QUALIFIER.search(folder) and not (name.startswith("glance-appwidget-") and folder.startswith("layout-v")):
                    continue
                for f in os.listdir(os.path.join(res, folder)):
                    src, dst = os.path.join(res, folder, f), os.path.join(filtered, folder, f)
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    if f.endswith(".xml"):
                        open(dst, "w", encoding="utf-8").write(
                            aapt1_values(strip_newer_attrs(open(src, encoding="utf-8").read(), known), macros, fractions))
                    else:
                        shutil.copyfile(src, dst)
            res_dirs.append(filtered)
    app_pkg = "net.daum.android.cafe"
    gen = os.path.join(T, "r-src")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M",
           os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK, "-J", gen, "-F", apk,
           "-S", os.path.join(ROOT, "src/main/res")]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(os.path.join(ROOT, "src/main/assets")):  # the app's assets (Lottie animations), read from the APK
        cmd += ["-A", os.path.join(ROOT, "src/main/assets")]
    # The R of a package that the sources name is written whole; the others (the libraries' own, read only
    # by their classes) extend the app's R, whose classes hold every id.
    named = set()
    for f in glob.glob(os.path.join(ROOT, "src/main/java/**/*.*"), recursive=True):
        named.update(re.findall(r"\b((?:[a-z]\w*\.)+)R\b(?:[.;]|[ \t]*$)", open(f, encoding="utf-8", errors="replace").read(), re.M))
        if os.path.basename(f) == "R.java":  # a decompiled R (out of the build): aapt makes its package's R
            named.add(os.path.relpath(os.path.dirname(f), os.path.join(ROOT, "src/main/java")).replace(os.sep, ".") + ".")
    named = {n[:-1] for n in named if n.count(".") > 1} | {app_pkg}
    extra = sorted((set(packages) | named) - {app_pkg})
    if extra:
        cmd += ["--extra-packages", ":".join(extra)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit("aapt failed")
    app_r = os.path.join(gen, *app_pkg.split("."), "R.java")
    app_text = re.sub(r"/\*.*?\*/", "", open(app_r, encoding="utf-8").read(), flags=re.S)
    kinds = re.findall(r"public static final class (\w+)", app_text)
    for r_java in glob.glob(os.path.join(gen, "**/R.java"), recursive=True):
        pkg = re.search(r"^package ([\w.]+);", open(r_java, encoding="utf-8").read(), re.M).group(1)
        if pkg in named:
            text = app_text.replace(f"package {app_pkg};", f"package {pkg};")
            if pkg == app_pkg:
                text = text.replace("public static final class", "public static class")
        else:
            text = f"package {pkg};\npublic final class R {{\n" + "".join(
                f"    public static final class {k} extends {app_pkg}.R.{k} {{}}\n" for k in kinds) + "}\n"
        open(r_java, "w", encoding="utf-8").write(text)
    sources = glob.glob(os.path.join(gen, "**/*.java"), recursive=True)
    r = subprocess.run(["javac", "-nowarn", "-d", CLASSES, "-encoding", "UTF-8"] + sources, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit("javac of R failed")
    conf = os.path.join(CLASSES, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(conf), exist_ok=True)
    with open(conf, "w") as f:
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src/main/AndroidManifest.xml')}\n")
        f.write(f"android_merged_resources={os.path.join(ROOT, 'src/main/res')}\n")
        f.write(f"android_merged_assets={os.path.join(ROOT, 'src/main/assets')}\n")
        f.write(f"android_custom_package={app_pkg}\n")
    open(stamp_file, "w").write(stamp + res_stamp)

main()
