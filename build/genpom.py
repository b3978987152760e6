#!/usr/bin/env python3
"""Writes the <dependencies> block of pom.xml from the flat list that resolve.py prints:
   python3 build/resolve.py build/libraries.txt > /tmp/l && python3 build/genpom.py /tmp/l"""
import os, re, sys
pom = open(os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'pom.xml')).read()
lines = [l.strip() for l in open(sys.argv[1]) if l.strip()]
out = []
for l in lines:
    g, a, v, t = l.split(':')
    typ = '<type>aar</type>' if t == 'aar' else ''
    out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
block = '<!-- BEGIN resolved libraries -->\n' + '\n'.join(out) + '\n    <!-- END resolved libraries -->'
pom = re.sub(r'<!-- BEGIN resolved libraries -->.*?<!-- END resolved libraries -->', lambda m: block, pom, flags=re.S)
open(os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'pom.xml'), 'w').write(pom)
