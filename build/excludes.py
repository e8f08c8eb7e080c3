#!/usr/bin/env python3
"""Brings first-commit files into the build as they compile: tries every file in the pom's compiler
<excludes> again, keeps out only those that still fail (to a fixed point), and rewrites the list.
Stops without rewriting if a file that was in the build no longer compiles.
Run from the project's root after `mvn -q generate-sources`: python3 build/excludes.py"""
import os, re, subprocess, sys

POM = 'pom.xml'
pom = open(POM).read()
listed = re.findall(r'<exclude>([^<]+)</exclude>', pom)
subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.includeScope=compile',
                '-Dmdep.outputFile=target/cp.txt'], check=True)
cp = [c for c in open('target/cp.txt').read().strip().split(':') if c.endswith('.jar')]
roots = ['src/main/java', 'stubs/java', 'target/generated-sources/r']
srcs = [os.path.join(d, f) for r in roots if os.path.isdir(r) for d, _, fs in os.walk(r) for f in fs if f.endswith('.java')]
rel = lambda s: s[len('src/main/java/'):] if s.startswith('src/main/java/') else None
tried = set(s for s in srcs if rel(s) in set(listed))
out = set()
while True:
    files = [s for s in srcs if s not in out]
    open('target/javac-files.txt', 'w').write('\n'.join(files))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-source', '8', '-target', '8', '-encoding', 'UTF-8',
                        '-proc:none', '-d', 'target/javac-check', '-cp', ':'.join(['target/classes'] + cp),
                        '@target/javac-files.txt'], capture_output=True, text=True)
    bad = set(re.findall(r'^(\S+\.java):\d+: error:', r.stderr, re.M))
    if r.returncode == 0:
        break
    regress = bad - tried
    if regress or not bad:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit('no longer compile: ' + ' '.join(sorted(regress)))
    out |= bad
new = sorted(rel(s) for s in out)
print('%d files left out (was %d); now compiling: %s' % (len(new), len(listed), ' '.join(sorted(set(listed) - set(new))) or 'none'))
body = ''.join('            <exclude>%s</exclude>\n' % e for e in new)
pom = re.sub(r'(<excludes>\n)(?:\s*<exclude>[^<]*</exclude>\n)*', lambda m: m.group(1) + body, pom)
open(POM, 'w').write(pom)
