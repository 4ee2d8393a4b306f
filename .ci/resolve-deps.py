#!/usr/bin/env python3
"""Resolves the dependency graph of the given roots highest-version-wins, outside Maven's
mediation (AndroidX metadata is written for Gradle), and prints the flat result as pom
<dependency> entries, each with its type and an exclusion of everything transitive.
Reads Gradle module metadata where published, else the POM. Roots: deps-main.txt and
deps-test.txt beside this file; the result is written into pom.xml between the DEPS markers."""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = os.environ.get("MAVEN_REMOTE", "https://repo1.maven.org/maven2")
CACHE = os.path.expanduser("~/.cache/resolve-deps")

def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        return open(local, "rb").read() or None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    try:
        data = urllib.request.urlopen(f"{REPO}/{path}", timeout=60).read()
    except Exception:
        data = b""
    open(local, "wb").write(data)
    return data or None

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((2, int(p), ""))
        else:
            low = p.lower()
            rank = 0 if re.match(r"(alpha|beta|rc|m|dev|eap)", low) else 1
            out.append((rank, 0, low))
    return out

def gpath(g, a, v, ext):
    return f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"

def pom_tree(g, a, v):
    data = fetch(gpath(g, a, v, "pom"))
    if not data:
        return None
    data = re.sub(rb'xmlns="[^"]+"', b"", data, count=1)
    return ET.fromstring(data)

def pom_info(g, a, v, depth=0):
    """(properties, managed versions, dependencies, packaging) of a POM with its parents."""
    t = pom_tree(g, a, v)
    if t is None:
        return {}, {}, [], "jar"
    props, managed = {}, {}
    par = t.find("parent")
    if par is not None and depth < 10:
        pp, pm, _, _ = pom_info(par.findtext("groupId"), par.findtext("artifactId"), par.findtext("version"), depth + 1)
        props.update(pp); managed.update(pm)
    g = t.findtext("groupId") or g
    props.update({"project.groupId": g, "project.version": v, "pom.version": v, "project.artifactId": a})
    for p in (t.find("properties") or []):
        props[p.tag] = (p.text or "").strip()
    sub = lambda s: re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")
    for d in t.findall("dependencyManagement/dependencies/dependency"):
        dg, da, dv = sub(d.findtext("groupId")), sub(d.findtext("artifactId")), sub(d.findtext("version"))
        if d.findtext("scope") == "import":
            managed.update(pom_info(dg, da, dv, depth + 1)[1])
        else:
            managed[(dg, da)] = dv
    deps = []
    for d in t.findall("dependencies/dependency"):
        scope = d.findtext("scope") or "compile"
        if scope not in ("compile", "runtime") or (d.findtext("optional") or "").strip() == "true":
            continue
        dg, da = sub(d.findtext("groupId")), sub(d.findtext("artifactId"))
        dv = sub(d.findtext("version")) or managed.get((dg, da), "")
        dv = dv.strip("[]()").split(",")[0]
        if dv:
            deps.append((dg, da, dv, d.findtext("type") or "jar"))
    return props, managed, deps, (t.findtext("packaging") or "jar")

def pick_variant(variants, g):
    def attrs(v): return v.get("attributes", {})
    runtime = [v for v in variants if attrs(v).get("org.gradle.usage") == "java-runtime"
               and attrs(v).get("org.gradle.category", "library") == "library"]
    for want in (("jvm",) if g.startswith("com.squareup") else ()) + ("androidJvm", "jvm"):
        for v in runtime:
            if attrs(v).get("org.jetbrains.kotlin.platform.type") == want:
                return v
    return runtime[0] if runtime else None

def module_info(g, a, v):
    """(redirect, deps, constraints, type) from Gradle module metadata, or None."""
    data = fetch(gpath(g, a, v, "module"))
    if not data:
        return None
    var = pick_variant(json.loads(data).get("variants", []), g)
    if var is None:
        return None
    if "available-at" in var:
        at = var["available-at"]
        return (at["group"], at["module"], at["version"]), [], [], None
    ver = lambda d: d.get("version", {}).get("strictly") or d.get("version", {}).get("requires") or d.get("version", {}).get("prefer")
    managed = {}
    for d in var.get("dependencies", []):
        if d.get("attributes", {}).get("org.gradle.category") == "platform" and ver(d):
            managed.update(pom_info(d["group"], d["module"], ver(d))[1])
    deps = [(d["group"], d["module"], ver(d) or managed.get((d["group"], d["module"])), "jar")
            for d in var.get("dependencies", []) if d.get("attributes", {}).get("org.gradle.category") != "platform"]
    deps = [d for d in deps if d[2]]
    cons = [(d["group"], d["module"], ver(d)) for d in var.get("dependencyConstraints", []) if ver(d)]
    files = var.get("files", [])
    typ = "aar" if any(f["name"].endswith(".aar") for f in files) else ("jar" if files else "pom")
    return None, deps, cons, typ

def resolve(roots, skip=()):
    chosen, types, constraints, done, redirected = {}, {}, {}, set(), {}
    work = [tuple(r.split(":")) for r in roots]
    while work:
        g, a, v = work.pop()[:3]
        key = (g, a)
        if f"{g}:{a}" in skip:
            continue
        v = max([v] + ([constraints[key]] if key in constraints and key in chosen else []), key=vkey)
        if key in chosen and vkey(chosen[key]) >= vkey(v) or key in redirected and vkey(redirected[key]) >= vkey(v):
            continue
        chosen[key] = v
        mi = module_info(g, a, v)
        if mi and mi[0]:
            del chosen[key]
            redirected[key] = v
            work.append(mi[0]); continue
        if (g, a, v) in done:
            continue
        done.add((g, a, v))
        if mi:
            _, deps, cons, typ = mi
        else:
            (_, _, deps, typ), cons = pom_info(g, a, v), []
            typ = "aar" if typ == "aar" else ("pom" if typ == "pom" else "jar")
        types[key] = typ
        for cg, ca, cv in cons:
            if (cg, ca) not in constraints or vkey(cv) > vkey(constraints[(cg, ca)]):
                constraints[(cg, ca)] = cv
                if (cg, ca) in chosen and vkey(cv) > vkey(chosen[(cg, ca)]):
                    work.append((cg, ca, cv))
        work.extend(deps)
    return {k: (v, types.get(k, "jar")) for k, v in chosen.items() if types.get(k) != "pom"}

def entry(g, a, v, typ, scope):
    extra = (f"<type>{typ}</type>" if typ != "jar" else "") + (f"<scope>{scope}</scope>" if scope else "")
    return (f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{extra}"
            f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")

def main():
    here = os.path.dirname(os.path.abspath(__file__))
    read = lambda f: open(os.path.join(here, f)).read().split()
    main_roots, test_roots = read("deps-main.txt"), read("deps-test.txt")
    pinned = {tuple(r.split(":")[:2]): r.split(":")[2] for r in test_roots if r.startswith("org.robolectric:nativeruntime-dist-compat")}
    main_deps = resolve(main_roots)
    all_deps = resolve(main_roots + test_roots, skip={f"{g}:{a}" for g, a in pinned})
    lines = [entry(g, a, v, t, None) for (g, a), (v, t) in sorted(main_deps.items())]
    lines += [entry(g, a, v, t, "test") for (g, a), (v, t) in sorted(all_deps.items()) if (g, a) not in main_deps]
    lines += [entry(g, a, v, "jar", "test") for (g, a), v in pinned.items()]
    pom = os.path.join(here, "..", "pom.xml")
    text = open(pom).read()
    text = re.sub(r"(<!-- DEPS -->\n).*?(\s*<!-- /DEPS -->)", lambda m: m.group(1) + "\n".join(lines) + m.group(2), text, flags=re.S)
    open(pom, "w").write(text)

main()
