// Runs inside Maven (gmavenplus, phase generate-sources) after android.groovy.
// Apollo's code generator (apollo-compiler, a plugin dependency) turns src/main/graphql (schema.graphqls and one
// .graphql per operation or fragment) into Kotlin under target/generated-sources/apollo, package
// org.cyvolor.talrano.generated.darkshiki, with responseBased models (a list item's class implements its fragment).
// Classes that src/main/java already holds (generated/darkshiki/type/*) are not written.
import com.apollographql.apollo.compiler.ApolloCompiler
import com.apollographql.apollo.compiler.CodegenSchemaOptions
import com.apollographql.apollo.compiler.InputFile
import com.apollographql.apollo.compiler.OptionsKt
import com.apollographql.apollo.compiler.TargetLanguage

def base = project.basedir, graphql = new File(base, 'src/main/graphql'), java = new File(base, 'src/main/java')
def out = new File(project.build.directory, 'generated-sources/apollo'), pkg = 'org.cyvolor.talrano.generated.darkshiki'
def inputs = { String ext -> graphql.listFiles().findAll { it.name.endsWith(ext) }.sort { it.name }.collect { new InputFile(it, it.name) } }

def output = ApolloCompiler.INSTANCE.buildSchemaAndOperationsSources(
    inputs('.graphqls'), inputs('.graphql'), new CodegenSchemaOptions([:], [:], false),
    OptionsKt.buildIrOptions(null, null, null, null, null, null, null, null, 'responseBased'),
    OptionsKt.buildCodegenOptions(*([TargetLanguage.KOTLIN_1_9] + [null] * 21 + [pkg, null])),
    null, null, null, null, null, null, { String m -> log.warn("apollo: $m") } as ApolloCompiler.Logger, null)

new File(out, pkg.replace('.', '/')).deleteDir()
def path = { f -> "${f.packageName.replace('.', '/')}/${f.name}" }
def written = output.files.findAll { !new File(java, path(it)).exists() }
written.each { f -> def t = new File(out, path(f)); t.parentFile.mkdirs(); t.withOutputStream { f.writeTo(it) } }
project.addCompileSourceRoot(out.path)
log.info("apollo.groovy: ${written.size()} files in ${out}, ${output.files.size() - written.size()} kept from src/main/java")
