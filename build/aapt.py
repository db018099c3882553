#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt (version 10, which predates aapt2).

Usage: aapt.py BASEDIR AAR_DIR TARGET_DIR FRAMEWORK_RES_APK

Unpacks each AAR, copies its's res/ into TARGET_DIR/aar-res in a form aapt reads, runs aapt over the
app's res/ and those, making R for ca.belletro.ab and for every library package, the resource
package Robolectric loads (TARGET_DIR/resources.ap_), and the test_config.properties that points
Robolectric at it.
"""
import os, re, shutil, subprocess, sys, zipfile

base, aar_dir, target, framework = sys.argv[1:5]
framework_attrs = None


def known_framework_attrs():
    global framework_attrs
    if framework_attrs is None:
        out = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
        framework_attrs = set(re.findall(r"spec resource 0x0101\w+ android:attr/(\w+)", out))
    return framework_attrs


def fix_values(text):
    # aapt2's <id name=".."/> is <item type="id" name=".."/> to aapt.
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    # attrs of the android namespace that this framework-res (API 29) lacks.
    def drop_unknown(m):
        return "" if m.group(1) not in known_framework_attrs() else m.group(0)
    text = re.sub(r"<attr name=\"android:(\w+)\"\s*/>", drop_unknown, text)
    text = re.sub(r"<item name=\"android:(\w+)\">[^<]*</item>", drop_unknown, text)
    # a framework attr may not be given a format again.
    text = re.sub(r"<attr format=\"\w+\" name=\"(android:\w+)\"", r'<attr name="\1"', text)
    # an attr listed twice in one styleable: keep the first.
    def dedupe_styleable(m):
        seen, out = set(), []
        for line in re.split(r"(?=<attr )", m.group(2)):
            name = re.match(r"<attr [^>]*?name=\"([^\"]+)\"", line)
            if name and name.group(1) in seen:
                line = re.sub(r"^<attr [^>]*?(/>|>.*?</attr>)", "", line, flags=re.S)
            elif name:
                seen.add(name.group(1))
            out.append(line)
        return m.group(1) + "".join(out) + m.group(3)
    text = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", dedupe_styleable, text, flags=re.S)
    return text


def fix_layout(text):
    return re.sub(r"\"@id/", "\"@+id/", text)


def copy_res(src, dst):
    declared = set()
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(dst, rel, f)
            if f.endswith(".xml"):
                text = open(s, encoding="utf-8").read()
                folder = os.path.basename(root)
                if folder.startswith("values"):
                    text = fix_values(text)
                    if folder == "values":
                        # an attr declared at top level twice (with other formats): keep the first.
                        def once(m):
                            if m.group(1) in declared:
                                return ""
                            declared.add(m.group(1))
                            return m.group(0)
                        text = re.sub(r"<attr [^>]*?name=\"([^\":]+)\"[^>]*?(?:/>|>.*?</attr>)", once, text, flags=re.S) \
                            if "<declare-styleable" not in text else text
                else:
                    text = fix_layout(text)
                open(d, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, d)


for aar in sorted(os.listdir(aar_dir)):
    unpacked = os.path.join(aar_dir, aar[:-4])
    if aar.endswith(".aar") and not os.path.isdir(unpacked):
        zipfile.ZipFile(os.path.join(aar_dir, aar)).extractall(unpacked)

res_dirs, packages = [], []
out_res = os.path.join(target, "aar-res")
for name in sorted(os.listdir(aar_dir)):
    lib = os.path.join(aar_dir, name)
    if not os.path.isdir(lib):
        continue
    manifest = os.path.join(lib, "AndroidManifest.xml")
    if os.path.exists(manifest):
        m = re.search(r"package=\"([^\"]+)\"", open(manifest, encoding="utf-8").read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
    if os.path.isdir(os.path.join(lib, "res")) and os.listdir(os.path.join(lib, "res")):
        dst = os.path.join(out_res, name)
        stamp = dst + ".done"
        if not os.path.exists(stamp):
            shutil.rmtree(dst, ignore_errors=True)
            copy_res(os.path.join(lib, "res"), dst)
            open(stamp, "w").close()
        res_dirs.append(dst)

gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"),
       "-I", framework, "-J", gen, "-F", apk,
       "-S", os.path.join(base, "src", "main", "res")]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["--extra-packages", ":".join(p for p in packages if p != "ca.belletro.ab")]
r = subprocess.run(cmd, capture_output=True, text=True)
sys.stderr.write(r.stderr)
if r.returncode:
    sys.exit(r.returncode)

props = os.path.join(target, "classes", "com", "android", "tools")
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
    f.write("android_resource_apk=%s\n" % apk)
    f.write("android_custom_package=ca.belletro.ab\n")
