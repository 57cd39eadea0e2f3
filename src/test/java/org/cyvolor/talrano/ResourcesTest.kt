/*
 * Checks that every generated string accessor resolves, in English and in Russian, to its own line
 * in the packaged resource file. For each key the test reads the value through the public
 * getString. It then uses reflection to find the resource item the library picked and reads the
 * bytes at that item's offset and size, expecting exactly string|key|base64 of the value.
 */
package org.cyvolor.talrano

import java.io.File
import java.util.Base64
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.Resource
import org.jetbrains.compose.resources.ResourceEnvironment
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.getSystemResourceEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources._collectCommonMainString0Resources
import talrano.composeapp.generated.resources._collectCommonMainString1Resources
import talrano.composeapp.generated.resources.text_related

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    /** The item the library picks for [environment] (the lookup and the item's fields are internal to it). */
    private fun item(resource: Resource, environment: ResourceEnvironment) = Class.forName("org.jetbrains.compose.resources.ResourceEnvironmentKt")
        .getMethod("getResourceItemByEnvironment", Resource::class.java, ResourceEnvironment::class.java).invoke(null, resource, environment) as ResourceItem

    /** The record [item] points at, read from the packaged file. */
    private fun record(item: ResourceItem, key: String): String {
        // Calls the item's getter by its internal mangled name, e.g. getPath$library_release,
        // since these members are not public.
        fun <T> get(name: String) = ResourceItem::class.java.getMethod("get$name\$library_release").invoke(item) as T
        val bytes = File("src/main/assets/" + get<String>("Path")).readBytes()
        val offset = get<Long>("Offset").toInt()
        // Offset and size count bytes and end is exclusive, so bytes[end] is the byte just after
        // the record.
        val end = offset + get<Long>("Size").toInt()
        // Both neighbouring bytes must be newlines, so the slice is one whole line and not part of
        // another record.
        assertEquals("record of $key ends its line", '\n'.code.toByte(), bytes[end])
        assertEquals("record of $key starts a line", '\n'.code.toByte(), bytes[offset - 1])
        return bytes.copyOfRange(offset, end).decodeToString()
    }

    @Test fun everyStringAccessorPointsAtItsOwnRecordWhichDecodesInBothLanguages() = runBlocking {
        val strings = mutableMapOf<String, StringResource>()
        _collectCommonMainString0Resources(strings)
        val first = strings.size
        _collectCommonMainString1Resources(strings)
        // Requires both collectors to contribute: exactly 100 entries from the first, and more
        // added by the second.
        check(first == 100 && strings.size > first)
        val locale = Locale.getDefault()
        try {
            for (language in listOf("en", "ru")) {
                RuntimeEnvironment.setQualifiers(language)
                // Switches both the Robolectric qualifiers and the JVM default locale, so the
                // resource environment reads the language under test.
                Locale.setDefault(Locale.forLanguageTag(language))
                val environment = getSystemResourceEnvironment()
                for ((key, resource) in strings) {
                    assertEquals(key, resource.key)
                    val value = getString(environment, resource)
                    val encoded = Base64.getEncoder().encodeToString(value.encodeToByteArray())
                    // Base64 of the decoded value must equal the stored record, which proves the
                    // record decodes in this language.
                    assertEquals("$key ($language)", "string|$key|$encoded", record(item(resource, environment), key))
                }
                // One known key as a spot check that the language really changed.
                assertEquals(if (language == "en") "Related" else "Связанное", getString(environment, Res.string.text_related))
            }
        } finally {
            // Restores the default locale even on failure, so later tests in the same JVM see the
            // original.
            Locale.setDefault(locale)
        }
    }
}
