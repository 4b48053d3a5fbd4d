#!/usr/bin/env python3
"""Resource step of the build (pom.xml runs it in generate-sources).

Maven puts no AAR on a class path and Debian's aapt cannot read every AAR's res as it is, so this:
1. unpacks each AAR that maven-dependency-plugin copied into TARGET/aar/{main,test}: its classes.jar
   (and libs/*.jar) into TARGET/classes (main) or TARGET/test-classes (test only), with each
   META-INF/*.kotlin_module, without which Kotlin finds none of the library's top-level functions;
2. writes a copy of each AAR's res that aapt (Android 10) accepts: attributes, items and XML
   attributes in the android: namespace that framework-res lacks are dropped, so is format= on
   android: attrs; <id name=".."/> becomes an <item type="id">; @id/ becomes @+id/ in layouts;
3. links src/main/res with those copies against framework-res.apk into R.java (the app's package
   and each library package) and the resource apk that Robolectric loads.
"""
import os, re, subprocess, sys, zipfile, shutil

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TARGET = sys.argv[1]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = "com.pelvavex.whatsappstatussaver.downloader.wapp"


def framework_names():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    names = set()
    for m in re.finditer(r"spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+): flags=0x40000000", out):
        names.add((m.group(1), m.group(2)))
    return names


def unpack(aar, classes_dir, res_out, known):
    name = os.path.splitext(os.path.basename(aar))[0]
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        for entry in z.namelist():
            if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                with zipfile.ZipFile(z.open(entry)) as jar:
                    for c in jar.namelist():
                        if not c.endswith("/") and (not c.startswith("META-INF/") or c.endswith(".kotlin_module")):
                            jar.extract(c, classes_dir)
        res = [e for e in z.namelist() if e.startswith("res/") and not e.endswith("/")]
        if not res:
            return None
        dest = os.path.join(res_out, name)
        for e in res:
            path = os.path.join(dest, e[4:])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = z.read(e)
            if e.endswith(".xml"):
                data = rewrite(data.decode("utf-8"), e.split("/")[1], known).encode("utf-8")
            with open(path, "wb") as f:
                f.write(data)
    return package, dest


def rewrite(xml, folder, known):
    def has(kind, n):
        return (kind, n) in known

    # attrs and items naming android: resources that framework-res lacks
    xml = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', xml)
    xml = re.sub(r'<attr name="android:(\w+)"[^>]*?/>',
                 lambda m: m.group(0) if has("attr", m.group(1)) else "", xml)
    xml = re.sub(r'<attr name="android:(\w+)"[^>]*?>.*?</attr>',
                 lambda m: m.group(0) if has("attr", m.group(1)) else "", xml, flags=re.S)
    xml = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", xml)
    xml = re.sub(r'<item name="android:(\w+)"[^>]*?(/>|>.*?</item>)',
                 lambda m: m.group(0) if has("attr", m.group(1)) else "", xml, flags=re.S)
    xml = re.sub(r'\s+android:(\w+)="[^"]*"',
                 lambda m: m.group(0) if has("attr", m.group(1)) else "", xml)
    xml = re.sub(r'"\?android:attr/(\w+)"', lambda m: m.group(0) if has("attr", m.group(1)) else '"@null"', xml)
    xml = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', xml)
    if folder.startswith("layout"):
        xml = xml.replace('"@id/', '"@+id/')
    return xml


def main():
    known = framework_names()
    res_out = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_out, ignore_errors=True)
    libs = []
    main_aars = sorted(os.listdir(os.path.join(TARGET, "aar", "main")))
    for scope, aars, classes in (("main", main_aars, "classes"),
                                 ("test", sorted(set(os.listdir(os.path.join(TARGET, "aar", "test"))) - set(main_aars)), "test-classes")):
        for a in aars:
            r = unpack(os.path.join(TARGET, "aar", scope, a), os.path.join(TARGET, classes), res_out, known)
            if r and scope == "main":
                libs.append(r)
    # the first -S that holds a name wins: higher libraries before the ones they build on
    order = ("material", "media3-ui", "appcompat", "core")
    libs.sort(key=lambda l: next((i for i, o in enumerate(order) if os.path.basename(l[1]).startswith(o + "-")), 2.5))
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for p, _ in libs} - {APP_PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"),
           "-S", os.path.join(ROOT, "src/main/res")]
    for _, d in libs:
        cmd += ["-S", d]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)


main()
