"""Compiles the resources with Debian's aapt (API 29 framework-res): src/main/res first, then every AAR's res,
into target/resources.ap_ for Robolectric, and writes the R classes: the full table in the manifest's package
and, in every other package that the code imports R from or that an AAR names, an R whose nested classes
extend it (same ids everywhere). Packages whose R the first commit holds by hand get none.

aapt 1 can't read parts of current AAR res; each is rewritten in a copy under target/aapt:
navigation graphs become xml (an R.navigation class keeps their ids), macros are inlined, <id name=x/>,
@id before @+id, percent dimens, format= on android: attrs of a styleable, folders for API > 29, and
attributes that API 29 does not know (kept in a styleable as a local attr android_x).

Skips all work when its inputs did not change."""
import hashlib, os, re, shutil, subprocess, sys

root, target = sys.argv[1], sys.argv[2]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
work = os.path.join(target, "aapt")
gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
app_res = os.path.join(root, "src", "main", "res")
aar_dir = os.path.join(root, "android-libs", "target", "aar")
src = os.path.join(target, "filtered-src")
os.makedirs(os.path.join(target, "tmp"), exist_ok=True)

# test config for Robolectric
cfg_dir = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(cfg_dir, exist_ok=True)


def main_package():
    return re.search(r'package="([^"]+)"', open(manifest).read()).group(1)


with open(os.path.join(cfg_dir, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
            % (manifest, apk, main_package()))


def r_packages():
    """Packages that the sources import R from or use R in without import; hand-held R packages left out."""
    pkgs, own = set(), set()
    for dirpath, _, files in os.walk(src):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            text = open(os.path.join(dirpath, name), encoding="utf-8", errors="replace").read()
            pkg = re.search(r"^package\s+([\w.]+)", text, re.M)
            pkg = pkg.group(1) if pkg else ""
            if name in ("R.java", "R.kt"):
                own.add(pkg)
            imports = re.findall(r"^import\s+([\w.]+)\.R\s*;?\s*$", text, re.M)
            pkgs.update(imports)
            if not imports and re.search(r"(?<![\w.])R\.\w+\.", text):
                pkgs.add(pkg)
    return pkgs - own


def stamp(paths):
    h = hashlib.sha1()
    for base in paths:
        for dirpath, dirs, files in os.walk(base):
            dirs.sort()
            for name in sorted(files):
                p = os.path.join(dirpath, name)
                st = os.stat(p)
                h.update(("%s %d %d\n" % (p, st.st_size, st.st_mtime_ns)).encode())
    h.update(open(__file__, "rb").read())
    return h.hexdigest()


packages = sorted(r_packages())
key = stamp([app_res, aar_dir, manifest]) + " ".join(packages)
stamp_file = os.path.join(target, "aapt.stamp")
if os.path.exists(stamp_file) and open(stamp_file).read() == key and os.path.exists(apk) and os.path.isdir(gen):
    sys.exit(0)

known_attrs = set(re.findall(r"android:attr/(\w+)", subprocess.run(
    ["aapt", "d", "resources", FRAMEWORK], capture_output=True, text=True).stdout))
LOCAL_FORMAT = 'format="reference|string|integer|float|boolean|color|dimension"'


def api_too_new(folder):
    m = re.search(r"-v(\d+)(-|$)", folder)
    return m and int(m.group(1)) > 29


def fix_values(text, macros):
    text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)

    def styleable(m):
        body = m.group(0)

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name.startswith("android:"):
                if name[8:] in known_attrs:
                    return '<attr name="%s"/>' % name
                return '<attr name="android_%s" %s/>' % (name[8:], LOCAL_FORMAT)
            return a.group(0)
        return re.sub(r'<attr\b[^>]*?/>', attr, body)
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in known_attrs else "", text, flags=re.S)
    return text


def fix_xml(text):
    text = text.replace("@navigation/", "@xml/")
    text = re.sub(r'@id/', '@+id/', text)
    text = re.sub(r'\s(android:)(\w+)="[^"]*"',
                  lambda m: m.group(0) if m.group(2) in known_attrs else "", text)
    return text


def copy_res(src_res, dest, macros, nav_files):
    os.makedirs(dest, exist_ok=True)
    for folder in sorted(os.listdir(src_res)):
        if api_too_new(folder):
            continue
        out_folder = re.sub(r"^navigation", "xml", folder)
        os.makedirs(os.path.join(dest, out_folder), exist_ok=True)
        for name in os.listdir(os.path.join(src_res, folder)):
            p = os.path.join(src_res, folder, name)
            q = os.path.join(dest, out_folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(p, q)
                continue
            text = open(p, encoding="utf-8").read()
            for mname, mval in macros.items():
                text = text.replace("@macro/" + mname, mval)
            if folder.startswith("navigation"):
                nav_files.add(name[:-4])
            text = fix_values(text, macros) if folder.startswith("values") else fix_xml(text)
            open(q, "w", encoding="utf-8").write(text)


shutil.rmtree(work, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
shutil.rmtree(os.path.join(target, "aapt-r"), ignore_errors=True)
os.makedirs(os.path.join(target, "aapt-r"))
res_dirs, lib_packages, nav_files = [], set(), set()
sources = [("app", app_res)] if os.path.isdir(app_res) else []
for name in sorted(os.listdir(aar_dir)):
    m = re.search(r'package="([^"]+)"', open(os.path.join(aar_dir, name, "AndroidManifest.xml")).read())
    lib_packages.add(m.group(1))
    if os.path.isdir(os.path.join(aar_dir, name, "res")):
        sources.append((name, os.path.join(aar_dir, name, "res")))
macros = {}
for _, res in sources:
    for dirpath, _, files in os.walk(res):
        for name in files:
            if name.endswith(".xml") and "values" in dirpath:
                for mname, mval in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                              open(os.path.join(dirpath, name), encoding="utf-8").read()):
                    macros[mname] = mval
for name, res in sources:
    dest = os.path.join(work, name)
    copy_res(res, dest, macros, nav_files)
    res_dirs += ["-S", dest]

main = main_package()
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
       "-I", FRAMEWORK, "-F", apk, "-J", os.path.join(target, "aapt-r")] + res_dirs
run = subprocess.run(cmd, capture_output=True, text=True)
if run.returncode != 0:
    sys.stderr.write(run.stderr)
    sys.exit(run.returncode)

# The full table in the main package, nested classes left open so that every other package's R extends them.
r_java = open(os.path.join(target, "aapt-r", "R.java")).read()
r_java = r_java.replace("public static final class ", "public static class ")
types = re.findall(r"public static class (\w+) \{", r_java)
if nav_files:
    xml_ids = dict(re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);",
                              r_java[r_java.index("public static class xml {"):]))
    nav = "".join("        public static final int %s=%s;\n" % (n, xml_ids[n]) for n in sorted(nav_files))
    r_java = r_java.replace("public final class R {", "public final class R {\n    public static class navigation {\n%s    }" % nav, 1)
    types.append("navigation")
out = os.path.join(gen, *main.split("."))
os.makedirs(out, exist_ok=True)
open(os.path.join(out, "R.java"), "w").write(r_java)
for pkg in sorted((set(packages) | lib_packages) - {main}):
    out = os.path.join(gen, *pkg.split("."))
    os.makedirs(out, exist_ok=True)
    body = "".join("    public static final class %s extends %s.R.%s {}\n" % (t, main, t) for t in types)
    open(os.path.join(out, "R.java"), "w").write("package %s;\n\npublic final class R {\n%s}\n" % (pkg, body))
open(stamp_file, "w").write(key)
