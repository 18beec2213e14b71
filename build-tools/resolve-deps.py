#!/usr/bin/env python3
"""Resolves the libraries in build-tools/libraries.txt (group:artifact:version a line) and everything they
depend on, the newest version winning as Gradle would, and writes the flat list into pom.xml between the
markers <!-- libraries: begin --> and <!-- libraries: end -->, each with its type (jar or aar) and no
transitive dependencies of its own (Maven reads Android libraries' POMs badly: AAR types left out, strict
version ranges). Run it after editing libraries.txt."""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2"
CACHE = os.path.expanduser("~/.m2/repository")
HERE = os.path.dirname(os.path.abspath(__file__))
NS = "{http://maven.apache.org/POM/4.0.0}"
# Compose Multiplatform's modules (and their Skia) stand for androidx.compose's on Android: those are used; a
# multiplatform library's root module holds no classes: its -android module is listed in libraries.txt.
SKIP = re.compile(r"^(org\.jetbrains\.kotlin:kotlin-(stdlib.*|test.*|reflect|android-extensions-runtime)|org\.jetbrains\.compose\..*|org\.jetbrains\.skiko:.*|me\.saket\.telephoto:zoomable)$")

def fetch(g, a, v, ext):
    path = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read()
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, "wb").write(data)
    return data

def available(g, a):
    try:
        data = urllib.request.urlopen(f"{REPO}/{g.replace('.', '/')}/{a}/maven-metadata.xml", timeout=60).read()
    except Exception:
        return []
    return re.findall(r"<version>([^<]+)</version>", data.decode())

def vkey(v):
    return [(0, int(p), "") if p.isdigit() else (1, 0, p) for p in re.split(r"[.\-]", v)]

def newer(a, b):
    ka, kb = vkey(a), vkey(b)
    rel = lambda v: not re.search(r"alpha|beta|rc|dev", v, re.I)
    if ka[:3] == kb[:3] and rel(a) != rel(b):
        return rel(a)
    return ka > kb

poms = {}
def pom(g, a, v):
    key = (g, a, v)
    if key in poms:
        return poms[key]
    data = fetch(g, a, v, "pom")
    if data is None:
        poms[key] = None
        return None
    root = ET.fromstring(data)
    t = lambda e, n: (e.findtext(NS + n) or "").strip()
    props, managed, mscope, parent = {}, {}, {}, root.find(NS + "parent")
    if parent is not None:
        pp = pom(t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version"))
        if pp:
            props.update(pp["props"]); managed.update(pp["managed"]); mscope.update(pp["mscope"])
    g0 = t(root, "groupId") or (t(parent, "groupId") if parent is not None else g)
    v0 = t(root, "version") or (t(parent, "version") if parent is not None else v)
    props.update({"project.groupId": g0, "project.version": v0, "pom.version": v0, "version": v0})
    pe = root.find(NS + "properties")
    if pe is not None:
        for e in pe:
            props[e.tag.replace(NS, "")] = (e.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
    for d in root.findall(f"{NS}dependencyManagement/{NS}dependencies/{NS}dependency"):
        dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
        if t(d, "scope") == "import" and t(d, "type") == "pom":
            bp = pom(dg, da, dv)
            if bp:
                for k, val in bp["managed"].items():
                    managed.setdefault(k, val)
        else:
            managed[(dg, da)] = dv
            if t(d, "scope"):
                mscope[(dg, da)] = t(d, "scope")
    deps = []
    for d in root.findall(f"{NS}dependencies/{NS}dependency"):
        scope = t(d, "scope") or mscope.get((sub(t(d, "groupId")), sub(t(d, "artifactId")))) or "compile"
        if scope not in ("compile", "runtime") or t(d, "optional") == "true":
            continue
        dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
        dv = sub(t(d, "version")) or managed.get((dg, da), "")
        dv = re.sub(r"^[\[(]([^,\])]+).*$", r"\1", dv)
        if dv:
            deps.append((dg, da, dv))
    poms[key] = {"props": props, "managed": managed, "mscope": mscope, "deps": deps, "packaging": sub(t(root, "packaging")) or "jar"}
    return poms[key]

def main():
    roots = []
    for line in open(os.path.join(HERE, "libraries.txt")):
        line = line.split("#")[0].strip()
        if line:
            roots.append(tuple(line.split(":")))
    # A Kotlin multiplatform library stands as X and X-android (or X-jvm): both take one version.
    family = lambda g, a: (g, re.sub(r"-(android|jvm)$", "", a))
    pinned = {family(g, a): v for g, a, v in roots}
    chosen, fam_version, members, queue = {}, {}, {}, list(roots)
    while queue:
        g, a, v = queue.pop(0)
        if SKIP.match(f"{g}:{a}"):
            continue
        f = family(g, a)
        if f in pinned:
            v = pinned[f]
        if f in fam_version and newer(fam_version[f], v):
            v = fam_version[f]
        if chosen.get((g, a)) == v:
            continue
        p = pom(g, a, v)
        if p is None:
            # The registry serves only some versions: the nearest newer one, else the newest older one.
            served = sorted(available(g, a), key=vkey)
            later = [x for x in served if vkey(x) >= vkey(v)]
            if not served:
                print(f"not served: {g}:{a}:{v}", file=sys.stderr)
                continue
            v = later[0] if later else served[-1]
            print(f"{g}:{a}: {v} in place of a version not served", file=sys.stderr)
            if chosen.get((g, a)) == v:
                continue
            p = pom(g, a, v)
        chosen[(g, a)] = v
        members.setdefault(f, set()).add(a)
        if f not in fam_version or newer(v, fam_version[f]):
            fam_version[f] = v
            queue.extend((g, m, v) for m in members[f] if m != a)
        queue.extend(p["deps"])
    out = []
    for (g, a), v in sorted(chosen.items()):
        p = poms[(g, a, v)]
        kind = "aar" if p["packaging"] == "aar" else "jar"
        if p["packaging"] == "pom" and fetch(g, a, v, "jar") is None:
            continue
        if kind == "aar" and fetch(g, a, v, "aar") is None:
            kind = "jar"
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>{kind}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>")
    path = os.path.join(HERE, "..", "pom.xml")
    text = open(path).read()
    text = re.sub(r"(<!-- libraries: begin -->\n).*?(\s*<!-- libraries: end -->)",
                  lambda m: m.group(1) + "\n".join(out) + m.group(2), text, flags=re.S)
    open(path, "w").write(text)
    print(f"{len(out)} libraries written to pom.xml")

main()
