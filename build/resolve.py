#!/usr/bin/env python3
"""Gradle-like resolution (highest version wins) of Maven POM graphs; prints a flat list g:a:v:type."""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET
REPO = 'https://repo.maven.apache.org/maven2'
CACHE = '/tmp/pomcache'
os.makedirs(CACHE, exist_ok=True)
NS = '{http://maven.apache.org/POM/4.0.0}'

def fetch(g, a, v, ext='pom'):
    p = f"{CACHE}/{g}_{a}_{v}.{ext}"
    if os.path.exists(p):
        return open(p, 'rb').read() or None
    url = f"{REPO}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    try:
        data = urllib.request.urlopen(url, timeout=60).read()
    except Exception:
        data = b''
    open(p, 'wb').write(data)
    return data or None

def t(el, name):
    x = el.find(NS + name)
    return x.text.strip() if x is not None and x.text else None

class Pom:
    cache = {}
    @classmethod
    def get(cls, g, a, v):
        k = (g, a, v)
        if k not in cls.cache:
            cls.cache[k] = Pom(g, a, v)
        return cls.cache[k]
    def __init__(self, g, a, v):
        self.g, self.a, self.v = g, a, v
        data = fetch(g, a, v)
        self.ok = data is not None
        self.props = {}; self.dm = {}; self.deps = []; self.packaging = 'jar'
        if not self.ok:
            return
        root = ET.fromstring(data)
        par = root.find(NS + 'parent')
        self.parent = None
        if par is not None:
            self.parent = Pom.get(t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version'))
            self.props.update(self.parent.props)
            self.dm.update(self.parent.dm)
        self.props.update({'project.version': v, 'project.groupId': g, 'pom.version': v, 'version': v, 'project.artifactId': a})
        pr = root.find(NS + 'properties')
        if pr is not None:
            for c in pr:
                self.props[c.tag.replace(NS, '')] = (c.text or '').strip()
        self.packaging = self.sub(t(root, 'packaging') or 'jar')
        dmel = root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
        if dmel is not None:
            for d in dmel:
                dg, da, dv = self.sub(t(d, 'groupId')), self.sub(t(d, 'artifactId')), self.sub(t(d, 'version'))
                if t(d, 'scope') == 'import' and dv:
                    bom = Pom.get(dg, da, dv)
                    for k2, v2 in bom.dm.items():
                        self.dm.setdefault(k2, v2)
                elif dv:
                    self.dm[(dg, da)] = dv
        dl = root.find(NS + 'dependencies')
        if dl is not None:
            for d in dl:
                scope = t(d, 'scope') or 'compile'
                if scope in ('test', 'provided', 'system', 'import') or t(d, 'optional') == 'true':
                    continue
                dg, da = self.sub(t(d, 'groupId')), self.sub(t(d, 'artifactId'))
                dv = self.sub(t(d, 'version')) or self.dm.get((dg, da))
                cls_ = t(d, 'classifier')
                excl = set()
                ex = d.find(NS + 'exclusions')
                if ex is not None:
                    for e in ex:
                        excl.add((t(e, 'groupId'), t(e, 'artifactId')))
                self.deps.append((dg, da, dv, cls_, excl))
    def sub(self, s):
        if s is None:
            return None
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: self.props.get(m.group(1), m.group(0)), s)
        return s

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ''))
        else:
            pl = p.lower()
            rank = {'alpha': -3, 'beta': -2, 'rc': -1, 'snapshot': -4}.get(re.sub(r'\d+', '', pl), 0)
            out.append((0 if rank < 0 else 1, rank, pl))
    return out

def clean(v):
    if v and v[0] in '[(':
        inner = v.strip('[]()')
        lo = inner.split(',')[0].strip()
        return lo or inner.split(',')[-1].strip()
    return v

def resolve(roots, skip):
    best = {(g, a): v for g, a, v in roots}
    changed = True
    while changed:
        changed = False
        seen = set(); queue = [(g, a, v, set()) for g, a, v in roots]
        chosen = {}
        while queue:
            g, a, v, excl = queue.pop(0)
            if (g, a) in skip:
                continue
            v = best.get((g, a), v)
            if (g, a) in seen:
                continue
            seen.add((g, a))
            pom = Pom.get(g, a, v)
            if not pom.ok:
                print(f'# MISSING {g}:{a}:{v}', file=sys.stderr)
                continue
            chosen[(g, a)] = v
            for dg, da, dv, cls_, ex in pom.deps:
                if (dg, da) in excl or (dg, '*') in excl or ('*', '*') in excl:
                    continue
                dv = clean(dv)
                if not dv:
                    continue
                cur = best.get((dg, da))
                if cur is None or vkey(dv) > vkey(cur):
                    if cur is not None:
                        changed = True
                    best[(dg, da)] = dv
                queue.append((dg, da, best[(dg, da)], excl | ex))
        for (g, a), v in chosen.items():
            if vkey(v) > vkey(best.get((g, a), v)):
                best[(g, a)] = v
    return chosen

if __name__ == '__main__':
    roots, skip = [], set()
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if not line:
            continue
        if line.startswith('!'):
            g, a = line[1:].split(':')[:2]; skip.add((g, a)); continue
        g, a, v = line.split(':')[:3]
        roots.append((g, a, v))
    forced = {(g, a): v for g, a, v in roots}
    res = resolve(roots, skip)
    for (g, a), v in sorted(res.items()):
        v = forced.get((g, a), v)
        pom = Pom.get(g, a, v)
        pk = pom.packaging
        if pk == 'pom':
            continue
        if pk not in ('aar',):
            pk = 'jar'
        print(f'{g}:{a}:{v}:{pk}')
