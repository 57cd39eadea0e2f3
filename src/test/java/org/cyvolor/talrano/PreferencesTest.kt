/*
 * Checks the preferences flows under Robolectric. The cache flow must emit on subscription and on
 * each change of its own key only. Stored values with an unknown name or the wrong type must read
 * as the defaults.
 */
package org.cyvolor.talrano

import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.cyvolor.talrano.shared.di.initPreferences
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    init {
        // Preferences are set up from the application context for each test instance, before any
        // test body touches them.
        initPreferences(ApplicationProvider.getApplicationContext())
    }

    @Test fun aFlowEmitsOnCollectionAndOnEachChangeOfItsKeyOnly() {
        val seen = mutableListOf<Int>()
        // With unconfined dispatch the collector handles each emission at once, so seen is
        // complete when the assertion runs.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { preferences.cacheFlow.collect { seen += it } }
        preferences.setCache(500)
        preferences.setTheme(Theme.DARK)
        preferences.setToken("t")
        preferences.setCache(1000)
        preferences.store.edit { clear() }
        job.cancel()
        preferences.setCache(100)
        // Traced: 250 on collection, then 500, nothing for the theme and token, 1000, back to the
        // default 250 after clear, and nothing after cancel.
        assertEquals(listOf(250, 500, 1000, 250), seen)
    }

    @Test fun aStoredValueOfTheWrongNameOrTypeReadsAsTheDefault() = runBlocking {
        preferences.store.edit { putString("theme", "PURPLE") }
        assertEquals(Theme.SYSTEM, preferences.theme.first())
        // A string stored under the int cache key reads as the default 250.
        preferences.store.edit { putString("cache", "big") }
        assertEquals(250, preferences.cacheFlow.first())
        preferences.setTheme(Theme.LIGHT)
        assertEquals(Theme.LIGHT, preferences.theme.first())
    }
}
