"""Unpacks every copied AAR: classes.jar and libs/*.jar into target/classes; res, R.txt and
AndroidManifest.xml into target/aar/<artifact>/ for the app's aapt step. Starts from empty folders,
so a second build keeps nothing stale."""
import io, os, shutil, sys, zipfile

target = sys.argv[1]
classes, out = os.path.join(target, "classes"), os.path.join(target, "aar")
for d in (classes, out):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
aars = os.path.join(target, "aars")
for name in sorted(os.listdir(aars)):
    if not name.endswith(".aar"):
        continue
    dest = os.path.join(out, name[:-4])
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        for entry in aar.namelist():
            if entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                aar.extract(entry, dest)
            elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if not member.endswith("/") and member != "META-INF/MANIFEST.MF":
                            jar.extract(member, classes)
