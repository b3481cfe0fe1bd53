#!/usr/bin/env python3
"""Android steps that Maven has no plugin for here (run at generate-sources by pom.xml).

- unpacks each AAR's classes.jar and libs/*.jar onto the class path: target/classes for the
  app's AARs, target/test-classes for the test-only ones;
- merges the AAR manifests' <application> entries into the app's manifest (target/AndroidManifest.xml);
- runs Debian's aapt over src/main/res and the AARs' res: R.java for the app and for every AAR
  package (target/generated-sources/r) and the resource table (target/resources.ap_).
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ANDROID = 'http://schemas.android.com/apk/res/android'
TOOLS = 'http://schemas.android.com/tools'
PACKAGE = 'com.fenbezo.kino'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.abspath(sys.argv[2]) if len(sys.argv) > 2 else os.path.join(base, 'target')
aars = os.path.join(target, 'aars')
unpacked = os.path.join(aars, 'unpacked')
main_names = {os.path.basename(p) for p in glob.glob(os.path.join(aars, 'main', '*.aar'))}


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or entry.filename.upper() == 'META-INF/MANIFEST.MF':
                continue
            if entry.filename.startswith('META-INF/') and entry.filename.endswith(('.SF', '.RSA', '.DSA')):
                continue
            out = os.path.join(dest, entry.filename)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(entry))


def fix_res(res_dir):
    """aapt v1 lacks the <id name/> shorthand and API-29 framework-res lacks android:lStar."""
    for path in glob.glob(os.path.join(res_dir, 'values*', '*.xml')):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<item name="android:lStar"[^>]*>[^<]*</item>', '', new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


libraries = []  # (name, package, res dir or None)
for aar in sorted(glob.glob(os.path.join(aars, 'all', '*.aar'))):
    name = os.path.basename(aar)
    dest = os.path.join(unpacked, name[:-4])
    stamp = os.path.join(dest, '.done')
    if not os.path.exists(stamp):
        shutil.rmtree(dest, ignore_errors=True)
        os.makedirs(dest)
        classes = os.path.join(target, 'classes' if name in main_names else 'test-classes')
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    unpack_jar(z.read(entry), classes)
                elif entry in ('AndroidManifest.xml', 'R.txt') or entry.startswith('res/'):
                    z.extract(entry, dest)
        if os.path.isdir(os.path.join(dest, 'res')):
            fix_res(os.path.join(dest, 'res'))
        open(stamp, 'w').close()
    manifest = os.path.join(dest, 'AndroidManifest.xml')
    package = ET.parse(manifest).getroot().get('package') if os.path.exists(manifest) else None
    r_txt = os.path.join(dest, 'R.txt')
    has_r = os.path.exists(r_txt) and os.path.getsize(r_txt) > 0
    res = os.path.join(dest, 'res')
    libraries.append((name, package, manifest, res if os.path.isdir(res) else None, has_r))

# Manifest: the app's own, with the AARs' application entries merged in (same name: children joined).
ET.register_namespace('android', ANDROID)
ET.register_namespace('tools', TOOLS)
tree = ET.parse(os.path.join(base, 'src/main/AndroidManifest.xml'))
app = tree.getroot().find('application')
named = {e.get('{%s}name' % ANDROID): e for e in app}
for _, _, manifest, _, _ in libraries:
    if not os.path.exists(manifest):
        continue
    text = open(manifest, encoding='utf-8').read().replace('${applicationId}', PACKAGE)
    lib_app = ET.fromstring(text).find('application')
    if lib_app is None:
        continue
    for entry in lib_app:
        if entry.get('{%s}node' % TOOLS) == 'remove':
            continue
        key = entry.get('{%s}name' % ANDROID)
        if key in named:
            named[key].extend(list(entry))
        else:
            named[key] = entry
            app.append(entry)
merged = os.path.join(target, 'AndroidManifest.xml')
tree.write(merged, encoding='utf-8', xml_declaration=True)

# R and the resource table.
gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', merged,
       '-S', os.path.join(base, 'src/main/res')]
for _, _, _, res, _ in libraries:
    if res:
        cmd += ['-S', res]
extra = sorted({p for _, p, _, _, has_r in libraries if p and has_r and p != PACKAGE})
cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(extra),
        '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(cmd, check=True)
