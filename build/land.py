#!/usr/bin/env python3
"""Finds the largest set of files that compiles and writes build/excluded.txt for the rest.

    python3 build/land.py        (uses build/check.py; about two minutes a round)

Starts from every file (first-commit sources, new sources, stubs/lib); each round compiles the set,
drops the files with errors and every file that refers to one of them, until nothing fails:
Kotlin first (javac is only trusted once Kotlin compiles), then javac.
"""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs', 'lib')


def strip(src):
    src = re.sub(r'/\*.*?\*/', '', src, flags=re.S)
    src = re.sub(r'//[^\n]*', '', src)
    return re.sub(r'"(?:\\.|[^"\\\n])*"', '""', src)


def graph():
    fq, files = {}, {}
    for base, prefix in ((SRC, ''), (STUBS, 'stubs/lib/')):
        for dp, _, fn in os.walk(base):
            for f in fn:
                if not f.endswith(('.java', '.kt')) or f == 'R.java' or f.startswith('R$'):
                    continue
                p = os.path.join(dp, f)
                key = prefix + os.path.relpath(p, base)
                src = strip(open(p, encoding='utf-8', errors='replace').read())
                m = re.search(r'^package ([\w.]+)', src, re.M)
                pkg = m.group(1) if m else ''
                for n in set(re.findall(r'(?:class|interface|object)\s+(\w+)', src)) | {f.rsplit('.', 1)[0]}:
                    fq.setdefault(pkg + '.' + n, key)
                files[key] = (pkg, src)
    rev = collections.defaultdict(set)
    for key, (pkg, src) in files.items():
        out = set()
        for imp in re.findall(r'^import ([\w.]+)', src, re.M):
            parts = imp.split('.')
            for i in range(len(parts), 0, -1):
                if '.'.join(parts[:i]) in fq:
                    out.add(fq['.'.join(parts[:i])])
                    break
        for w in set(re.findall(r'\b([A-Z]\w*)\b', src)):
            if pkg + '.' + w in fq:
                out.add(fq[pkg + '.' + w])
        for m in re.finditer(r'\b((?:[a-z]\w*\.)+[A-Z]\w*)', src):
            if m.group(1) in fq:
                out.add(fq[m.group(1)])
        for d in out:
            if d != key:
                rev[d].add(key)
    return set(files), rev


def main():
    files, rev = graph()
    first = {l.strip() for l in open(os.path.join(ROOT, 'build', 'excluded.txt')) if l.strip()}
    out = set()
    exfile = os.path.join(os.environ.get('BUILD_DIR') or os.path.join(ROOT, 'target'), 'land-excluded.txt')
    phase = 'kotlin'
    while True:
        open(exfile, 'w').write('\n'.join(sorted(out)) + '\n')
        args = [sys.executable, os.path.join(ROOT, 'build', 'check.py')] + (['--no-kotlin'] if phase == 'java-only' else [])
        r = subprocess.run(args, capture_output=True, text=True, env=dict(os.environ, EXCLUDED=exfile))
        text = r.stdout
        if 'prepare.py failed' in r.stderr + text:
            sys.exit('resources do not compile:\n' + (r.stderr + text)[-3000:])
        kotlin_ok = 'kotlin: ok' in text
        bad = set()
        for m in re.finditer(r'^== (\S+) \(', text, re.M):
            key = m.group(1)
            if phase == 'kotlin' and not kotlin_ok and not key.endswith('.kt'):
                continue
            bad.add(key if not key.startswith('src/main/java/') else key[len('src/main/java/'):])
        if phase == 'kotlin' and kotlin_ok:
            phase = 'java'
        print(f'round: phase={phase} kotlin_ok={kotlin_ok} bad={len(bad)} out={len(out)}', flush=True)
        if not bad:
            if phase == 'java' or kotlin_ok:
                break
            continue
        todo = list(bad)
        while todo:
            f = todo.pop()
            if f in out:
                continue
            out.add(f)
            todo.extend(rev.get(f, ()))
    # the first-commit files and new files still out
    open(os.path.join(ROOT, 'build', 'excluded.txt'), 'w').write('\n'.join(sorted(out)) + '\n')
    print(f'in: {len(files) - len(out)} of {len(files)}; out: {len(out)}')


if __name__ == '__main__':
    main()
