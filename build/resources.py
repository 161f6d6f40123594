#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the AAR libraries' classes on the class path,
runs Debian's aapt over the app's and the libraries' resources, and writes R for the app and for
each library package, plus Robolectric's test_config.properties."""
import os, re, shutil, subprocess, sys, zipfile

PKG = sys.argv[1]
TARGET = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
AARS = os.path.join(TARGET, "aars")
GEN = os.path.join(TARGET, "generated-sources", "r")


def aar_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p.endswith(".aar")]


def unpack_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            if info.is_dir():
                continue
            out = os.path.join(dest, info.filename)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            data = z.read(info)
            if info.filename.startswith("META-INF/services/") and os.path.exists(out):
                with open(out, "rb") as f:
                    old = f.read()
                if data in old:
                    continue
                data = old + b"\n" + data
            with open(out, "wb") as f:
                f.write(data)


def unpack_aar(aar, classes_dir):
    dest = os.path.join(AARS, os.path.basename(aar)[:-4])
    if not os.path.exists(dest):
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        fix_res(os.path.join(dest, "res"))
    libs = os.path.join(dest, "libs")
    jars = [os.path.join(dest, "classes.jar")]
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for jar in jars:
        if os.path.exists(jar):
            unpack_jar(jar, classes_dir)
    return dest


def fix_res(res):
    """Rewrites the few aapt2-only forms in library resources that aapt (v1) rejects."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8").read()
            new = text
            if folder.startswith("values"):
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
                new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                             r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def manifest_package(folder):
    text = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r'package="([^"]+)"', text).group(1)


def read_symbols(path):
    """R.txt lines: '<int|int[]> <type> <name> <value>'."""
    out = []
    for line in open(path, encoding="utf-8"):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            out.append(parts)
    return out


def write_r(package, symbols, values):
    by_type = {}
    for kind, rtype, name, _ in symbols:
        value = values.get((rtype, name))
        if value is None:
            continue
        by_type.setdefault(rtype, {})[name] = (kind, value)
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("    public static final class %s {" % rtype)
        for name, (kind, value) in sorted(by_type[rtype].items()):
            if kind == "int[]":
                lines.append("        public static final int[] %s = %s;" % (name, value))
            else:
                lines.append("        public static final int %s = %s;" % (name, value))
        lines.append("    }")
    lines.append("}")
    out = os.path.join(GEN, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    os.makedirs(AARS, exist_ok=True)
    classes = os.path.join(TARGET, "classes")
    test_classes = os.path.join(TARGET, "test-classes")
    main_aars = aar_list("aar-main.txt")
    libraries = [unpack_aar(a, classes) for a in main_aars]
    for a in aar_list("aar-test.txt"):
        if a not in main_aars:
            unpack_aar(a, test_classes)

    if os.path.isdir(GEN):
        shutil.rmtree(GEN)
    os.makedirs(GEN)
    res_dirs = ["-S", "src/main/res"]
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, "res")) and os.listdir(os.path.join(lib, "res")):
            res_dirs += ["-S", os.path.join(lib, "res")]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch", "--max-res-version", "29",
           "-M", "src/main/AndroidManifest.xml"] + res_dirs
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-I", FRAMEWORK, "-J", GEN, "--output-text-symbols", TARGET,
            "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)

    values = {(rtype, name): value for _, rtype, name, value in read_symbols(os.path.join(TARGET, "R.txt"))}
    for lib in libraries:
        rtxt = os.path.join(lib, "R.txt")
        if os.path.exists(rtxt) and os.path.exists(os.path.join(lib, "AndroidManifest.xml")):
            package = manifest_package(lib)
            if package != PKG:
                write_r(package, read_symbols(rtxt), values)

    root = os.path.abspath(".")
    config = os.path.join(test_classes, "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    lines = ["android_resource_apk=%s/target/resources.ap_" % root,
             "android_merged_manifest=%s/src/main/AndroidManifest.xml" % root,
             "android_custom_package=%s" % PKG]
    if os.path.isdir("src/main/assets"):
        lines.append("android_merged_assets=%s/src/main/assets" % root)
    open(config, "w").write("\n".join(lines) + "\n")


if __name__ == "__main__":
    main()
