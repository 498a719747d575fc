"""Android part of the Maven build, run by exec-maven-plugin in generate-sources.

Puts each AAR's classes into target/classes, links src/main/res and the AARs' res/ with Debian's
aapt (R classes into target/generated-sources/r, the resource package into target/app.ap_), points
Robolectric at them, and makes the key stores of the stand-in portal (stubs/host/standin/portal).
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

TARGET = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = 'src/main/AndroidManifest.xml'


def unpack_aars():
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(TARGET + '/aar/*.aar')):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        for item in jar.namelist():
                            if not item.startswith('META-INF/') and not item.endswith('/'):
                                jar.extract(item, TARGET + '/classes')
            packages.append(re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1))
            entries = [e for e in z.namelist() if e.startswith('res/') and not e.endswith('/')]
            if not entries:
                continue
            res = TARGET + '/aar-res/' + name
            shutil.rmtree(res, ignore_errors=True)
            for entry in entries:
                path = os.path.join(TARGET, 'aar-res', name, entry[4:])
                os.makedirs(os.path.dirname(path), exist_ok=True)
                data = z.read(entry)
                if entry.endswith('.xml'):
                    data = rewrite(entry, data.decode('utf-8')).encode('utf-8')
                with open(path, 'wb') as f:
                    f.write(data)
            res_dirs.append(res)
    return res_dirs, packages


def rewrite(entry, text):
    """The three aapt2-only forms that aapt1 cannot read."""
    if entry.startswith('res/values'):
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr\s[^>]*name="android:[^>]*>',
                      lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    if entry.startswith('res/layout'):
        text = text.replace('"@id/', '"@+id/')
    return text


def link(res_dirs, packages):
    r_dir = TARGET + '/generated-sources/r'
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-I', FRAMEWORK,
               '-J', r_dir, '-F', TARGET + '/app.ap_', '-S', 'src/main/res']
    for res in res_dirs:
        command += ['-S', res]
    command += ['--extra-packages', ':'.join(sorted(set(packages)))]
    subprocess.run(command, check=True)
    config = TARGET + '/test-classes/com/android/tools'
    os.makedirs(config, exist_ok=True)
    with open(config + '/test_config.properties', 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.abspath(TARGET + '/app.ap_'))
        f.write('android_merged_manifest=%s\n' % os.path.abspath(MANIFEST))
        f.write('android_custom_package=com.bravevel.agro_vendor_panel\n')


def portal_key_stores():
    """A self-signed certificate for the stand-in portal's three host names, and a trust store."""
    folder = TARGET + '/portal'
    if os.path.exists(folder + '/trust.p12'):
        return
    os.makedirs(folder, exist_ok=True)
    common = ['-storetype', 'PKCS12', '-storepass', 'changeit', '-noprompt']
    subprocess.run(['keytool', '-genkeypair', '-alias', 'portal', '-keyalg', 'RSA', '-keysize', '2048',
                    '-validity', '3650', '-dname', 'CN=vendorportal.example',
                    '-ext', 'SAN=dns:vendorportal.example,dns:portal.example,dns:vendor-portal.example',
                    '-keystore', folder + '/portal.p12'] + common, check=True)
    subprocess.run(['keytool', '-exportcert', '-alias', 'portal', '-file', folder + '/portal.cer',
                    '-keystore', folder + '/portal.p12'] + common, check=True)
    subprocess.run(['keytool', '-importcert', '-alias', 'portal', '-file', folder + '/portal.cer',
                    '-keystore', folder + '/trust.p12'] + common, check=True)


if __name__ == '__main__':
    link(*unpack_aars())
    portal_key_stores()
