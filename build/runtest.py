#!/usr/bin/env python3
"""Developer loop: runs test classes against the classes build/check.py compiled, without Maven.

    BUILD_DIR=/tmp/b-me python3 build/runtest.py [--main DIR] [-Dprop=value ...] TestClass[#method] ...

--main: the BUILD_DIR of a check.py run whose Kotlin and Java both compiled (default: BUILD_DIR).
The main classes are copied first, so a check running meanwhile doesn't disturb the run. Tests
(src/test/java and stubs/servers, Java) are compiled here; the resources are that run's
resources.ap_. Output: the JUnit report on stdout.
"""
import glob, os, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


def main():
    args = sys.argv[1:]
    out = os.environ.get('BUILD_DIR') or os.path.join(ROOT, 'target')
    main_dir = out
    if '--main' in args:
        i = args.index('--main')
        main_dir = args[i + 1]
        del args[i:i + 2]
    rt = os.path.join(out, 'rt')
    if os.path.exists(rt):
        shutil.rmtree(rt)
    classes = os.path.join(rt, 'main-classes')
    shutil.copytree(os.path.join(main_dir, 'check-kotlin'), classes)
    shutil.copytree(os.path.join(main_dir, 'check-java'), classes, dirs_exist_ok=True)
    apk = os.path.join(rt, 'resources.ap_')
    shutil.copy(os.path.join(main_dir, 'resources.ap_'), apk)
    cp = [p for p in open(os.path.join(ROOT, 'target', 'classpath.txt')).read().strip().split(':') if p.endswith('.jar')]
    cp.append(os.path.join(ROOT, 'target', 'aar', 'classes.jar'))
    tests = os.path.join(rt, 'test-classes')
    os.makedirs(tests)
    # only the packages of the requested test classes, and support/ (a broken test elsewhere
    # doesn't stop the run)
    pkgs = {'support'} | {a.split('#')[0].rsplit('.', 1)[0].replace('.', '/') for a in args if not a.startswith('-D')}
    srcs = [f for f in glob.glob(os.path.join(ROOT, 'src', 'test', 'java', '**', '*.java'), recursive=True)
            if os.path.relpath(os.path.dirname(f), os.path.join(ROOT, 'src', 'test', 'java')) in pkgs
            or os.path.relpath(f, os.path.join(ROOT, 'src', 'test', 'java')).startswith('support/')] + \
        glob.glob(os.path.join(ROOT, 'stubs', 'servers', '**', '*.java'), recursive=True)
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '-d', tests,
                        '-cp', ':'.join([classes] + cp)] + srcs, capture_output=True, text=True)
    if r.returncode:
        sys.exit(r.stderr[-6000:])
    res = os.path.join(ROOT, 'src', 'test', 'resources')
    if os.path.isdir(res):
        shutil.copytree(res, tests, dirs_exist_ok=True)
    cfg = os.path.join(tests, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, 'w') as fh:
        fh.write(f'android_resource_apk={apk}\n'
                 f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                 f'android_merged_assets={ROOT}/src/main/assets\n'
                 'android_custom_package=com.garsavex.amotoNavi\n')
    runner = os.path.join(rt, 'Run.java')
    open(runner, 'w').write('''
import org.junit.runner.*;
public class Run {
  public static void main(String[] a) {
    int failed = 0;
    for (String s : a) {
      try {
        Request r = s.contains("#") ? Request.method(Class.forName(s.split("#")[0]), s.split("#")[1]) : Request.aClass(Class.forName(s));
        Result res = new JUnitCore().run(r);
        for (org.junit.runner.notification.Failure f : res.getFailures()) { System.out.println("FAIL " + f.getTestHeader()); System.out.println(f.getTrace()); }
        System.out.println(s + ": run " + res.getRunCount() + ", failed " + res.getFailureCount() + ", ignored " + res.getIgnoreCount());
        failed += res.getFailureCount();
      } catch (ClassNotFoundException e) { System.out.println("no class " + s); failed++; }
    }
    System.exit(failed == 0 ? 0 : 1);
  }
}''')
    subprocess.run(['javac', '-d', rt, '-cp', ':'.join(cp), runner], check=True)
    full = ':'.join([rt, tests, classes] + cp)
    props = [a for a in args if a.startswith('-D')]
    args = [a for a in args if not a.startswith('-D')]
    r = subprocess.run(['java', '-Xmx2g', '--add-opens', 'java.base/java.io=ALL-UNNAMED', '-Drobolectric.usePreinstrumentedJars=false'] + props + [
                        '-Djava.library.path=' + os.path.join(ROOT, 'target', 'native'),
                        '-cp', full, 'Run'] + args, cwd=ROOT)
    sys.exit(r.returncode)


if __name__ == '__main__':
    main()
