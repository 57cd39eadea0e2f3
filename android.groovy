// Runs inside Maven (gmavenplus, phase generate-sources) after dependency resolution.
// 1. unpacks every <type>aar</type> dependency into target/aar/ and swaps the artifact's file for its
//    classes.jar, so kotlinc, javac and surefire see it like any jar;
// 2. runs Debian's aapt over app + library res: R.java for the app and every library package
//    (same ids as the resource table) and target/resources.ap_ (resources.arsc + manifest + assets);
// 3. writes com/android/tools/test_config.properties, which Robolectric reads to find them;
// 4. adds stubs/ (the stand-in for the darkshiki service) as a test source root.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def base = project.basedir, target = new File(project.build.directory)
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def gen = new File(target, 'generated-sources/r'), assets = new File(target, 'assets'), apk = new File(target, 'resources.ap_')
def onClasspath = new DefaultArtifactHandler('jar'); onClasspath.addedToClasspath = true; onClasspath.language = 'java'

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { z -> z.entries().each { e ->
        def f = new File(dest, e.name)
        if (!f.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry $e.name")
        if (e.directory) f.mkdirs() else { f.parentFile.mkdirs(); f.withOutputStream { it << z.getInputStream(e) } }
    } }
}
def copyTree = { File from, File to -> if (from.directory) from.eachFileRecurse { f ->
    if (f.file) { def t = new File(to, from.toPath().relativize(f.toPath()).toString()); t.parentFile.mkdirs(); t.bytes = f.bytes } } }

assets.deleteDir(); copyTree(new File(base, 'src/main/assets'), assets)
def resDirs = [new File(base, 'src/main/res')], packages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    if (!new File(dir, '.unpacked').exists()) {
        dir.deleteDir(); unzip(a.file, dir)
        // aapt 1 does not know aapt2's <id name=".."/> shorthand, and Debian's framework-res.apk is API 29,
        // so android:lStar (API 31) and the resource folders for API 30 and above (system colours) must go.
        if (new File(dir, 'res').directory) new File(dir, 'res').eachDirMatch(~/.*-v[3-9][0-9]/) { it.deleteDir() }
        if (new File(dir, 'res').directory) new File(dir, 'res').eachFileRecurse { f -> if (f.name.endsWith('.xml'))
            f.text = f.text.replaceAll(/<id name=/, '<item type="id" name=').replaceAll(/<attr name="android:lStar"\s*\/>|android:lStar="[^"]*"/, '') }
        // an AAR may bundle extra jars in libs/: merge them with classes.jar into one directory
        if (new File(dir, 'libs').list()) ([new File(dir, 'classes.jar')] + new File(dir, 'libs').listFiles().toList()).each { unzip(it, new File(dir, 'classes')) }
        new File(dir, '.unpacked').createNewFile()
    }
    a.file = new File(dir, 'classes').directory ? new File(dir, 'classes') : new File(dir, 'classes.jar'); a.artifactHandler = onClasspath
    if (new File(dir, 'res').list()) resDirs << new File(dir, 'res')
    if (new File(dir, 'R.txt').size() > 0) packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    copyTree(new File(dir, 'assets'), assets)
}

gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest.path,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen.path, '-F', apk.path, '-A', assets.path,
           '--extra-packages', packages.join(':')] + resDirs.findAll { it.directory }.collectMany { ['-S', it.path] }
def p = cmd.execute(); def out = new StringBuffer(); p.consumeProcessOutput(out, out)
if (p.waitFor() != 0) throw new IllegalStateException("aapt failed:\n$out")
project.addCompileSourceRoot(gen.path)
project.addTestCompileSourceRoot(new File(base, 'stubs').path)

def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${apk.path}\n"
log.info("android.groovy: ${packages.size()} library R packages, ${resDirs.size()} res dirs, ${project.artifacts.count { it.type == 'aar' }} AARs")
