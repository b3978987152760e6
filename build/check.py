#!/usr/bin/env python3
"""Developer check: compiles the tree with kotlinc and javac directly and prints the errors by file.

    python3 build/check.py [--all] [--no-kotlin] [--out DIR] [PATH_PREFIX ...]

--all compiles every first-commit file (build/excluded.txt ignored); otherwise what the build has.
Errors are printed for files under the given path prefixes (relative to src/main/java or stubs/lib;
all when none). javac runs even when kotlinc fails; its errors then leave out the ones that name a
class declared in a Kotlin file. Needs one `mvn -q initialize` first (target/classpath.txt, AARs).
Set BUILD_DIR to keep a separate output (several people at once).
"""
import glob, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs', 'lib')
MAIN_T = os.path.join(ROOT, 'target')
KOTLINC_CP = ['org/jetbrains/kotlin/kotlin-compiler-embeddable/2.4.21/kotlin-compiler-embeddable-2.4.21.jar',
              'org/jetbrains/kotlin/kotlin-build-tools-api/2.4.21/kotlin-build-tools-api-2.4.21.jar',
              'org/jetbrains/kotlin/kotlin-stdlib/2.4.21/kotlin-stdlib-2.4.21.jar',
              'org/jetbrains/annotations/13.0/annotations-13.0.jar',
              'org/jetbrains/kotlin/kotlin-script-runtime/2.4.21/kotlin-script-runtime-2.4.21.jar',
              'org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
              'org/jetbrains/kotlin/kotlin-daemon-embeddable/2.4.21/kotlin-daemon-embeddable-2.4.21.jar',
              'org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar']


def main():
    args = sys.argv[1:]
    all_files = '--all' in args
    no_kotlin = '--no-kotlin' in args
    out = os.environ.get('BUILD_DIR') or os.path.join(MAIN_T)
    prefixes = [a for a in args if not a.startswith('--')]
    os.environ.setdefault('AAR_ROOT', os.path.join(MAIN_T, 'aar'))
    os.environ['BUILD_DIR'] = out
    # resources and R (into BUILD_DIR)
    r = subprocess.run([sys.executable, os.path.join(ROOT, 'build', 'prepare.py'), '--res-only'])
    if r.returncode:
        sys.exit('prepare.py failed')
    exfile = os.environ.get('EXCLUDED') or os.path.join(ROOT, 'build', 'excluded.txt')
    excluded = set() if all_files else {l.strip() for l in open(exfile) if l.strip()}
    if os.environ.get('LEFT_OUT'):
        excluded |= {l.strip() for l in open(os.environ['LEFT_OUT']) if l.strip() and not l.startswith('#')}
    files = []
    for base in (SRC, STUBS):
        for dp, _, fn in os.walk(base):
            for f in fn:
                if not f.endswith(('.java', '.kt')) or f == 'R.java' or f.startswith('R$'):
                    continue
                rel = os.path.relpath(os.path.join(dp, f), base)
                if (rel if base == SRC else 'stubs/lib/' + rel) in excluded:
                    continue
                files.append(os.path.join(dp, f))
    files += glob.glob(os.path.join(out, 'generated-sources', 'r', '**', 'R.java'), recursive=True)
    cp = [p for p in open(os.path.join(MAIN_T, 'classpath.txt')).read().strip().split(':') if p.endswith('.jar')]
    cp.append(os.path.join(os.environ['AAR_ROOT'], 'classes.jar'))
    m2 = os.path.expanduser('~/.m2/repository/')
    kdir = os.path.join(out, 'check-kotlin')
    jdir = os.path.join(out, 'check-java')
    os.makedirs(kdir, exist_ok=True)
    os.makedirs(jdir, exist_ok=True)
    kt = [f for f in files if f.endswith('.kt')]
    java = [f for f in files if f.endswith('.java')]
    errors = {}
    kotlin_ok = True
    if kt and not no_kotlin:
        argfile = os.path.join(out, 'kotlinc.args')
        with open(argfile, 'w') as fh:
            fh.write('-no-stdlib\n-no-reflect\n-nowarn\n-jvm-target\n17\n-d\n' + kdir + '\n-cp\n' + ':'.join(cp) + '\n')
            fh.write('\n'.join(files) + '\n')
        r = subprocess.run(['java', '-Xmx3g', '-Xss8m', '-cp', ':'.join(m2 + p for p in KOTLINC_CP),
                            'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argfile], capture_output=True, text=True, cwd=ROOT)
        kotlin_ok = r.returncode == 0
        for m in re.finditer(r'^(?:e: )?(?:file://)?(\S+?\.(?:kt|java)):(\d+):(\d+): error: (.*)$', r.stdout + r.stderr, re.M):
            errors.setdefault(os.path.join(ROOT, m.group(1)), []).append(f'{m.group(2)}:{m.group(3)} {m.group(4).strip()}')
        if not kotlin_ok and not errors:
            print((r.stdout + r.stderr)[-3000:])
    kt_classes = set()
    for f in kt:
        try:
            kt_classes |= set(re.findall(r'(?:class|object|interface)\s+(\w+)', open(f, encoding='utf-8', errors='replace').read()))
        except OSError:
            pass
    if java:
        argfile = os.path.join(out, 'javac.args')
        jcp = cp + ([kdir] if kotlin_ok else [])
        with open(argfile, 'w') as fh:
            fh.write('-nowarn\n-Xlint:none\n-proc:none\n-Xmaxerrs\n100000\n-encoding\nUTF-8\n-source\n17\n-target\n17\n-d\n' + jdir + '\n-cp\n' + ':'.join(jcp) + '\n')
            fh.write('\n'.join(java) + '\n')
        r = subprocess.run(['javac', '-J-Xmx3g', '@' + argfile], capture_output=True, text=True)
        text = r.stderr
        for m in re.finditer(r'^(/\S+?\.java):(\d+): error: (.*(?:\n(?!/).*)*)', text, re.M):
            body = m.group(3)
            if not kotlin_ok and any(re.search(r'\b' + re.escape(c) + r'\b', body) for c in kt_classes):
                continue
            errors.setdefault(m.group(1), []).append(f'{m.group(2)} {body.strip()}')
    shown = 0
    for f in sorted(errors):
        rel = os.path.relpath(f, SRC) if f.startswith(SRC) else os.path.relpath(f, ROOT)
        if prefixes and not any(rel.startswith(p) for p in prefixes):
            continue
        print(f'== {rel} ({len(errors[f])})')
        for e in errors[f]:
            print('  ' + e.replace('\n', '\n    '))
        shown += len(errors[f])
    print(f'kotlin: {"ok" if kotlin_ok else "FAILED"}; errors shown: {shown}; files with errors: {len(errors)}')


if __name__ == '__main__':
    main()
