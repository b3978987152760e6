#!/usr/bin/env python3
"""Prepares the build: AARs, sources, resources and R classes.

- Each AAR that Maven copied to target/aar/files is unpacked under target/aar/unpacked, and their
  classes.jar and libs/*.jar are merged into target/aar/classes.jar (the profile aar-classes puts it
  on the class path of the next Maven run).
- src/main/java less the files named in build/excluded.txt (and the R sources, made here) and
  stubs/lib are copied to target/src-main, the source folder of the build.
- The app's resources are compiled with the AARs' resources (Debian's aapt):

- Ids keep the first commit's values: every (type, name) of the committed R sources that a res
  folder defines is pinned in a generated values/public.xml.
- target/resources.ap_ is the resource APK Robolectric loads (src/test/resources/.../test_config).
- target/generated-sources/r holds one R per package: each AAR package gets the names of its R.txt;
  each package of the app that the code names (import P.R, P.R$x, or a bare R in package P) gets
  its committed fields and every name the code reads; values come from aapt's table.
"""
import glob, os, re, shutil, subprocess, sys, zipfile, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.environ.get('BUILD_DIR') or os.path.join(ROOT, 'target')
AAR_ROOT = os.environ.get('AAR_ROOT') or os.path.join(T, 'aar')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AAR_DIR = os.path.join(AAR_ROOT, 'unpacked')
OUT_R = os.path.join(T, 'generated-sources', 'r')
ANDROID = '{http://schemas.android.com/apk/res/android}'
CODE_DIRS = [SRC, os.path.join(ROOT, 'stubs', 'lib')]
VALUE_TYPES = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
               'style': 'style', 'attr': 'attr', 'array': 'array', 'string-array': 'array',
               'integer-array': 'array', 'plurals': 'plurals', 'fraction': 'fraction', 'drawable': 'drawable'}


def code_files():
    for d in CODE_DIRS:
        for dp, _, fn in os.walk(d):
            for f in fn:
                if f.endswith(('.java', '.kt')):
                    yield os.path.join(dp, f), f


def committed_r():
    """(pkg) -> {type: {name: value}}, styleable array texts, and attr pins from the arrays."""
    fields, arrays, attrs = {}, {}, {}
    for p, f in code_files():
        if not (f == 'R.java' or f.startswith('R$')) or not p.startswith(SRC):
            continue
        src = open(p, encoding='utf-8').read()
        pkg = re.search(r'package ([\w.]+);', src).group(1)
        if f == 'R.java':
            parts = re.split(r'static final class (\w+)\s*\{', src)
            sections = [(parts[i], parts[i + 1]) for i in range(1, len(parts), 2)]
        else:
            sections = [(f[2:-5], src)]
        for typ, body in sections:
            body = re.sub(r'/\*.*?\*/', '', body, flags=re.S)
            d = fields.setdefault(pkg, {}).setdefault(typ, {})
            for m in re.finditer(r'public static (?:final )?int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;', body):
                d[m.group(1)] = int(m.group(2), 0)
            for m in re.finditer(r'public static (?:final )?int\[\] (\w+)\s*=\s*\{([^}]*)\}', body):
                items = [x.strip() for x in m.group(2).split(',') if x.strip()]
                arrays.setdefault(pkg, {})[m.group(1)] = items
    for pkg, arrs in arrays.items():
        idx = fields.get(pkg, {}).get('styleable', {})
        for arr, items in arrs.items():
            for name, i in idx.items():
                if name.startswith(arr + '_') and not name[len(arr) + 1:].startswith('android_') and i < len(items):
                    if re.fullmatch(r'\d+', items[i]):
                        attrs[name[len(arr) + 1:]] = int(items[i])
    return fields, arrays, attrs


def defined_names(res_dirs):
    names = {}
    for rd in res_dirs:
        for sub in os.listdir(rd):
            typ = sub.split('-')[0]
            full = os.path.join(rd, sub)
            if not os.path.isdir(full):
                continue
            for f in os.listdir(full):
                path = os.path.join(full, f)
                if typ == 'values':
                    try:
                        root = ET.parse(path).getroot()
                    except Exception:
                        continue
                    for el in root:
                        n = el.get('name')
                        if not n:
                            continue
                        t = el.tag
                        if t == 'item':
                            t = el.get('type') or ''
                        if t == 'declare-styleable':
                            for a in el:
                                if a.tag == 'attr' and not a.get('name', '').startswith('android:'):
                                    names[('attr', a.get('name'))] = a.get('name')
                            continue
                        t = VALUE_TYPES.get(t, t)
                        names[(t, n.replace('.', '_'))] = n
                else:
                    names[(typ, f.split('.')[0])] = f.split('.')[0]
                    if f.endswith('.xml'):
                        try:
                            for m in re.finditer(r'@\+id/(\w+)', open(path, encoding='utf-8', errors='replace').read()):
                                names[('id', m.group(1))] = m.group(1)
                        except OSError:
                            pass
    return names


def aar_info():
    out = []
    for d in sorted(glob.glob(os.path.join(AAR_DIR, '*'))):
        man = os.path.join(d, 'AndroidManifest.xml')
        pkg = ET.parse(man).getroot().get('package') if os.path.exists(man) else None
        res = os.path.join(AAR_ROOT, 'res', os.path.basename(d))
        if not os.path.isdir(res) and os.path.isdir(os.path.join(d, 'res')):
            fix_aar_res(os.path.join(d, 'res'), res)
        out.append((d, pkg, res if os.path.isdir(res) and os.listdir(res) else None))
    return out


def referenced_names():
    """(type, name) read by the code as R.type.name or R$type.name, and the packages whose R it names."""
    refs, pkgs = set(), set()
    for p, f in code_files():
        if f == 'R.java' or f.startswith('R$'):
            continue
        src = open(p, encoding='utf-8', errors='replace').read()
        for m in re.finditer(r'\bR(?:\.|\$)(\w+)\.(\w+)', src):
            refs.add((m.group(1), m.group(2)))
        for pkg, alias in re.findall(r'^import ([\w.]+)\.R as (\w+)\s*$', src, re.M):
            pkgs.add(pkg)
            for m in re.finditer(r'(?<![\w.])' + alias + r'\.(\w+)\.(\w+)', src):
                refs.add((m.group(1), m.group(2)))
        for typ in re.findall(r'^import [\w.]+\.R\.(\w+)\s*;?\s*$', src, re.M):
            for m in re.finditer(r'(?<![\w.])' + typ + r'\.(\w+)', src):
                refs.add((typ, m.group(1)))
        for m in re.finditer(r'^import ([\w.]+)\.R(?:\$\w+)?;?\s*$', src, re.M):
            pkgs.add(m.group(1))
        for m in re.finditer(r'\b([a-z][\w]*(?:\.[a-z][\w]*)+)\.R(?:\.|\$)\w+\.\w+', src):
            pkgs.add(m.group(1))
        pm = re.search(r'^package ([\w.]+)', src, re.M)
        if pm and re.search(r'(?<![\w.])R(?:\.|\$)[a-z]+\.\w+', src) and not re.search(r'^import [\w.]+\.R(?:\$\w+)?;?\s*$', src, re.M):
            pkgs.add(pm.group(1))
    pkgs.discard('android')
    return refs, pkgs


def run_aapt(res_dirs, pins):
    app_res = os.path.join(T, 'res-app')
    if os.path.exists(app_res):
        shutil.rmtree(app_res)
    if os.path.isdir(RES):
        shutil.copytree(RES, app_res)
    os.makedirs(os.path.join(app_res, 'values'), exist_ok=True)
    with open(os.path.join(app_res, 'values', 'public.xml'), 'w') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for (typ, name), v in sorted(pins.items()):
            if typ == 'id':
                fh.write(f'  <item type="id" name="{name}"/>\n')
            fh.write(f'  <public type="{typ}" name="{name}" id="0x{v:08x}"/>\n')
        fh.write('</resources>\n')
    rtxt = os.path.join(T, 'rtxt')
    os.makedirs(rtxt, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-F', os.path.join(T, 'resources.ap_'), '--output-text-symbols', rtxt, '-J', os.path.join(T, 'aapt-r')]
    os.makedirs(os.path.join(T, 'aapt-r'), exist_ok=True)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit('aapt failed')
    return os.path.join(rtxt, 'R.txt')


def read_rtxt(path):
    ints, arrays = {}, {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if kind == 'int':
            ints[(typ, name)] = value.strip()
        else:
            arrays[name] = [x.strip() for x in value.strip().strip('{}').split(',') if x.strip()]
    return ints, arrays


def add_newer_android_attrs(aars, table, tarrays):
    """Styleable entries of android attributes newer than Debian's framework-res (API 29), such as
    ColorStateListItem's android:lStar, which aapt could not place: they go back into the arrays
    (the runtime's SDK knows them) with the indices that follow."""
    for d, _, _ in aars:
        rt = os.path.join(d, 'R.txt')
        if not os.path.exists(rt):
            continue
        ints, arrays = read_rtxt(rt)
        for (typ, name), idx in ints.items():
            if typ != 'styleable' or '_android_' not in name or (typ, name) in table:
                continue
            st = name.split('_android_')[0]
            if st not in tarrays or st not in arrays:
                continue
            attr_id = arrays[st][int(idx)]
            items = tarrays[st]
            pos = 0
            while pos < len(items) and int(items[pos], 16) < int(attr_id, 16):
                pos += 1
            items.insert(pos, '0x%08x' % int(attr_id, 16))
            for (t2, n2), v in list(table.items()):
                if t2 == 'styleable' and n2.startswith(st + '_') and int(v) >= pos:
                    table[(t2, n2)] = str(int(v) + 1)
            table[(typ, name)] = str(pos)


def write_r(pkg, fields, arrays):
    """fields: {type: {name: value-text}}, arrays: {name: [items]}"""
    d = os.path.join(OUT_R, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    out = [f'package {pkg};\n', '@SuppressWarnings("all")', 'public final class R {']
    for typ in sorted(set(fields) | ({'styleable'} if arrays else set())):
        out.append(f'  public static final class {typ} {{')
        for name, v in sorted(fields.get(typ, {}).items()):
            out.append(f'    public static int {name} = {v};')
        if typ == 'styleable':
            for name, items in sorted(arrays.items()):
                out.append(f'    public static int[] {name} = R.a("{",".join(items)}");')
        out.append('  }')
    out.append('  static int[] a(String s) {')
    out.append('    if (s.isEmpty()) return new int[0];')
    out.append('    String[] p = s.split(",");')
    out.append('    int[] r = new int[p.length];')
    out.append('    for (int i = 0; i < p.length; i++) r[i] = p[i].startsWith("android.R.attr.") ? attr(p[i].substring(15)) : Integer.decode(p[i]);')
    out.append('    return r;')
    out.append('  }')
    out.append('  static int attr(String n) {')
    out.append('    try { return android.R.attr.class.getField(n).getInt(null); } catch (Exception e) { return 0; }')
    out.append('  }')
    out.append('}')
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(out) + '\n')


def unpack_aars():
    files = sorted(glob.glob(os.path.join(AAR_ROOT, 'files', '*.aar')))
    merged = os.path.join(AAR_ROOT, 'classes.jar')
    if os.path.exists(merged) and all(os.path.getmtime(f) <= os.path.getmtime(merged) for f in files):
        return
    for old in (AAR_DIR, os.path.join(AAR_ROOT, 'res')):
        if os.path.exists(old):
            shutil.rmtree(old)
    seen = set()
    with zipfile.ZipFile(merged + '.tmp', 'w', zipfile.ZIP_DEFLATED) as out:
        for f in files:
            d = os.path.join(AAR_DIR, os.path.basename(f)[:-4])
            with zipfile.ZipFile(f) as z:
                z.extractall(d, [n for n in z.namelist() if n.startswith(('res/', 'libs/', 'assets/'))
                                 or n in ('classes.jar', 'AndroidManifest.xml', 'R.txt')])
            for jar in [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar'))):
                if not os.path.exists(jar):
                    continue
                with zipfile.ZipFile(jar) as j:
                    for n in j.namelist():
                        if n in seen or n.endswith('/') or n.upper().startswith('META-INF/MANIFEST'):
                            continue
                        seen.add(n)
                        out.writestr(n, j.read(n))
    os.replace(merged + '.tmp', merged)


_FW_ATTRS = None


def framework_attrs():
    global _FW_ATTRS
    if _FW_ATTRS is None:
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        _FW_ATTRS = set(re.findall(r'spec resource 0x0101\w{4} android:attr/(\w+)', out))
    return _FW_ATTRS


def fix_values(text):
    """Rewrites the few values forms of aapt2 that Debian's aapt (v1) refuses."""
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', text)

    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr [^>]*name="(android:[^"]+)"', line)
            if a and (a.group(1) in seen or a.group(1)[8:] not in framework_attrs()):
                continue
            if a:
                seen.add(a.group(1))
                line = re.sub(r'\s+format="[^"]*"', '', line)
            out.append(line)
        return '\n'.join(out)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
    return text, macros


def fix_aar_res(src, dest):
    if os.path.exists(dest):
        shutil.rmtree(dest)
    shutil.copytree(src, dest)
    # Debian's framework-res is API 29: folders for newer APIs and their attributes go.
    for d in glob.glob(os.path.join(dest, '*')):
        v = re.search(r'-v(\d+)', os.path.basename(d))
        if v and int(v.group(1)) > 29:
            shutil.rmtree(d)
    for f in glob.glob(os.path.join(dest, '*', '*.xml')):
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            continue
        text = open(f, encoding='utf-8').read()
        # aapt (v1) wants an id declared (@+id) before a plain reference to it.
        new = re.sub(r'"@id/', '"@+id/', text)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
    macros = {}
    values = glob.glob(os.path.join(dest, 'values*', '*.xml'))
    for f in values:
        text, m = fix_values(open(f, encoding='utf-8').read())
        macros.update(m)
        open(f, 'w', encoding='utf-8').write(text)
    if macros:
        for f in glob.glob(os.path.join(dest, '*', '*.xml')):
            text = open(f, encoding='utf-8').read()
            new = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)


def sync_sources():
    dest = os.path.join(T, 'src-main')
    excluded = {l.strip() for l in open(os.path.join(ROOT, 'build', 'excluded.txt')) if l.strip()}
    wanted = {}
    for base in (SRC, os.path.join(ROOT, 'stubs', 'lib')):
        for dp, _, fn in os.walk(base):
            for f in fn:
                rel = os.path.relpath(os.path.join(dp, f), base)
                if base == SRC and (f == 'R.java' or f.startswith('R$')):
                    continue
                if (rel if base == SRC else 'stubs/lib/' + rel) in excluded:
                    continue
                wanted[rel] = os.path.join(dp, f)
    for dp, _, fn in os.walk(dest):
        for f in fn:
            rel = os.path.relpath(os.path.join(dp, f), dest)
            if rel not in wanted:
                os.remove(os.path.join(dp, f))
    for rel, src in wanted.items():
        out = os.path.join(dest, rel)
        if (os.path.exists(out) and os.path.getmtime(out) == os.path.getmtime(src)
                and os.path.getsize(out) == os.path.getsize(src)):
            continue
        os.makedirs(os.path.dirname(out), exist_ok=True)
        shutil.copy2(src, out)


def main():
    if '--res-only' not in sys.argv:
        unpack_aars()
        sync_sources()
    fields, carrays, cattrs = committed_r()
    aars = aar_info()
    res_dirs = [r for _, _, r in aars if r]
    defined = defined_names(([RES] if os.path.isdir(RES) else []) + res_dirs)
    # Debian's aapt wants attr as the first type (0x7f01), where the first commit had anim, so
    # attr and anim take aapt's ids; the committed styleable arrays are mapped to them below.
    pins = {}
    for pkg, types in fields.items():
        for typ, d in types.items():
            if typ in ('styleable', 'attr', 'anim'):
                continue
            for name, v in d.items():
                if (typ, name) in defined or typ == 'id':
                    pins[(typ, defined.get((typ, name), name))] = v
    table, tarrays = read_rtxt(run_aapt(res_dirs, pins))
    add_newer_android_attrs(aars, table, tarrays)
    if os.path.exists(OUT_R):
        shutil.rmtree(OUT_R)
    refs, pkgs = referenced_names()
    aar_pkgs = {}
    for d, pkg, _ in aars:
        rt = os.path.join(d, 'R.txt')
        if pkg and os.path.exists(rt):
            aar_pkgs.setdefault(pkg, set()).update(
                (l.split()[1], l.split()[2]) for l in open(rt) if len(l.split()) >= 4)
    for pkg in sorted(set(aar_pkgs) | pkgs | set(fields)):
        want = set(aar_pkgs.get(pkg, set()))
        if pkg in pkgs or pkg in fields:
            want |= refs
        f, arrs = {}, {}
        for typ, name in want:
            if typ == 'styleable':
                if name in tarrays:
                    arrs[name] = tarrays[name]
                if (typ, name) in table:
                    f.setdefault(typ, {})[name] = table[(typ, name)]
            elif (typ, name) in table:
                f.setdefault(typ, {})[name] = table[(typ, name)]
        for typ, d in fields.get(pkg, {}).items():
            for name, v in d.items():
                f.setdefault(typ, {})[name] = table.get((typ, name), str(v)) if typ != 'styleable' else str(v)
        attr_ids = {str(v): table[('attr', n)] for n, v in cattrs.items() if ('attr', n) in table}
        for name, items in carrays.get(pkg, {}).items():
            arrs[name] = [attr_ids.get(x, x) for x in items]
        for name in list(arrs):
            for typ2, n2 in want:
                if typ2 == 'styleable' and n2.startswith(name + '_') and (typ2, n2) in table:
                    f.setdefault('styleable', {})[n2] = table[(typ2, n2)]
        if f or arrs:
            write_r(pkg, f, arrs)


if __name__ == '__main__':
    main()
