#!/usr/bin/env python3
"""The resource step of the Maven build (generate-sources).

Unzips every AAR's classes into target/classes, rewrites the AARs' resources for Debian's aapt 1,
compiles src/main/res with them into target/resources.ap_ (the apk Robolectric loads), writes the
app's R (ids kept at the numbers of src/main/java/com/torrolix/app/R.java through a public.xml)
and one small R class per library package.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else 'target')
root = os.path.dirname(os.path.abspath(__file__))
classes = os.path.join(target, 'classes')
libres = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
APP = 'com.torrolix.app'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
os.makedirs(classes, exist_ok=True)
os.makedirs(libres, exist_ok=True)


def read(p):
    with open(p, encoding='utf-8') as f:
        return f.read()


def write(p, s):
    os.makedirs(os.path.dirname(p), exist_ok=True)
    with open(p, 'w', encoding='utf-8') as f:
        f.write(s)


def unpack_aar(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(libres, name)
    done = os.path.join(classes, '.aar-' + name)
    if os.path.exists(done):
        return out
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]
        for j in jars:
            data = z.read(j)
            tmp = os.path.join(out, os.path.basename(j))
            open(tmp, 'wb').write(data)
            with zipfile.ZipFile(tmp) as cz:
                for n in cz.namelist():
                    if n.endswith('/'):
                        continue
                    dest = n
                    if n.startswith('META-INF/') and n.endswith('.kotlin_module'):
                        dest = n[:-len('.kotlin_module')] + '_' + re.sub(r'\W', '_', name) + '.kotlin_module'
                    p = os.path.join(classes, dest)
                    os.makedirs(os.path.dirname(p), exist_ok=True)
                    open(p, 'wb').write(cz.read(n))
            os.remove(tmp)
        for n in z.namelist():
            if (n.startswith('res/') or n in ('R.txt', 'AndroidManifest.xml')) and not n.endswith('/'):
                parts = n.split('/')
                if len(parts) > 2:
                    m = re.search(r'-v(\d+)(-|$)', parts[1])
                    if m and int(m.group(1)) >= 30:
                        continue
                p = os.path.join(out, n)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                open(p, 'wb').write(z.read(n))
    rewrite_res(os.path.join(out, 'res'))
    open(done, 'w').close()
    return out


def rewrite_res(res):
    if not os.path.isdir(res):
        return
    macros = {}
    for p in glob.glob(os.path.join(res, 'values*', '*.xml')):
        s = read(p)
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', s):
            macros[m.group(1)] = m.group(2).strip()
    for p in glob.glob(os.path.join(res, '*', '*.xml')):
        s = read(p)
        o = s
        if macros:
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            for _ in range(3):
                s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            s = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', s)
            s = re.sub(r'<id name=("[^"]+")>([^<]*)</id>', r'<item type="id" name=\1>\2</item>', s)
            s = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
            s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
            s = re.sub(r'<dimen name=("[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" name=\1>\2</item>', s)
            s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        else:
            s = s.replace('"@id/', '"@+id/')
        if s != o:
            write(p, s)


def app_resources():
    """src/main/res copied for aapt 1: navigation compiled as xml, and a public.xml from R.java."""
    src = os.path.join(root, 'src', 'main', 'res')
    out = os.path.join(target, 'app-res')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    nav = []
    if os.path.isdir(src):
        for d in os.listdir(src):
            dest = 'xml' if d == 'navigation' else d
            for f in os.listdir(os.path.join(src, d)):
                p = os.path.join(out, dest, f)
                os.makedirs(os.path.dirname(p), exist_ok=True)
                if d == 'navigation':
                    nav.append(f.rsplit('.', 1)[0])
                if f.endswith('.xml'):
                    write(p, read(os.path.join(src, d, f)).replace('@navigation/', '@xml/'))
                else:
                    shutil.copy(os.path.join(src, d, f), p)
    existing = resource_names(out)
    rjava = read(os.path.join(root, 'src', 'main', 'java', 'com', 'torrolix', 'app', 'R.java'))
    publics = []
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', rjava, re.S):
        # aapt 1 wants attr as the first type (0x01), where R.java has anim: those two keep aapt's numbers
        if cls in ('styleable', 'navigation', 'anim', 'attr'):
            continue
        for name, val in re.findall(r'public static int (\w+) = (-?\d+);', body):
            if (cls, name) in existing:
                publics.append(f'  <public type="{cls}" name="{existing[(cls, name)]}" id="0x{int(val) & 0xffffffff:08x}"/>')
                if cls == 'id':
                    publics.append(f'  <item type="id" name="{name}"/>')
    write(os.path.join(out, 'values', 'public.xml'),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(publics) + '\n</resources>\n')
    return out, nav


def resource_names(res):
    names = {}
    for d in os.listdir(res):
        typ = d.split('-')[0]
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if typ == 'values':
                s = read(p)
                for t, n in re.findall(r'<(string|color|dimen|integer|bool|style|array|string-array|integer-array|attr|plurals|declare-styleable)\s+name="([^"]+)"', s):
                    t = {'string-array': 'array', 'integer-array': 'array'}.get(t, t)
                    names[(t, n.replace('.', '_'))] = n
                for t, n in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', s):
                    names[(t, n)] = n
                for n, t in re.findall(r'<item\s+name="([^"]+)"\s+type="(\w+)"', s):
                    names[(t, n)] = n
                for n in re.findall(r'<attr\s+name="([^":]+)"', s):
                    names[('attr', n)] = n
                for n in re.findall(r'<(?:enum|flag)\s+name="([^"]+)"', s):
                    names[('id', n)] = n
            else:
                names[(typ, f.split('.')[0])] = f.split('.')[0]
                if f.endswith('.xml'):
                    for n in re.findall(r'"@\+id/(\w+)"', read(p)):
                        names[('id', n)] = n
    return names


def main():
    aars = sorted(glob.glob(os.path.join(target, 'aar', '*.aar')))
    libs = [unpack_aar(a) for a in aars]
    app_res, nav = app_resources()
    manifest = os.path.join(root, 'src', 'main', 'AndroidManifest.xml')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-S', app_res]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            cmd += ['-S', os.path.join(lib, 'res')]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--output-text-symbols', target,
            '-F', os.path.join(target, 'resources.ap_')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit(r.returncode)

    # aapt 1 has no navigation type: R.navigation aliases the xml ids
    rpath = os.path.join(gen, *APP.split('.'), 'R.java')
    s = read(rpath)
    navs = ''.join(f'        public static final int {n}=R.xml.{n};\n' for n in nav)
    s = s.replace('public final class R {', 'public final class R {\n    public static final class navigation {\n' + navs + '    }', 1)
    write(rpath, s)

    # one small R per library package, with aapt's numbers
    values = {}
    for line in read(os.path.join(target, 'R.txt')).splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            values[(parts[1], parts[2])] = parts[3]
    packages = {}
    for lib in libs:
        rtxt, man = os.path.join(lib, 'R.txt'), os.path.join(lib, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        pkg = re.search(r'package="([^"]+)"', read(man)).group(1)
        if pkg == APP:
            continue
        fields = packages.setdefault(pkg, {})
        for line in read(rtxt).splitlines():
            parts = line.split(' ', 3)
            if len(parts) != 4:
                continue
            jt, typ, name, _ = parts
            val = values.get((typ, name))
            if val is None:
                val = '{ }' if jt == 'int[]' else '0'
            fields.setdefault(typ, {})[name] = (jt, val)
    for pkg, types in packages.items():
        body = []
        for typ, fields in sorted(types.items()):
            body.append(f'    public static final class {typ} {{')
            for name, (jt, val) in sorted(fields.items()):
                body.append(f'        public static {jt} {name} = {val};')
            body.append('    }')
        write(os.path.join(gen, *pkg.split('.'), 'R.java'),
              f'package {pkg};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')

    # Robolectric's build-system config
    write(os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'),
          f'android_merged_manifest={manifest}\n'
          f'android_resource_apk={os.path.join(target, "resources.ap_")}\n'
          f'android_custom_package={APP}\n')


main()
