/*
 * Changes each setting through the settings screen as kestrel and checks that the stored
 * preferences follow, including switching the app language to Russian and back. A second test
 * opens the settings from the login screen and checks that back closes only them. The JVM default
 * locale is saved at construction and restored after each test.
 */
package org.cyvolor.talrano

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.shared.utils.enums.Theme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsTest : AppTest() {
    override val user = "kestrel"
    private val locale = Locale.getDefault()

    @After fun restoreLocale() = Locale.setDefault(locale)

    private fun scrollClick(title: String) {
        // Scrolls the last scrollable container until the titled row is composed, because a lazy
        // list may not yet hold rows below the fold.
        compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText(title))
        click(title)
    }

    /** Picks [option] of the list preference titled [title]. */
    private fun pick(title: String, option: String) {
        scrollClick(title)
        compose.onNode(hasText(option) and hasAnyAncestor(isDialog())).performClick()
        // Lets the choice settle before the next step reads the screen.
        compose.waitForIdle()
    }

    @Test fun changesEverySetting() {
        click("Profile")
        waitFor("About me")
        // The first icon button beside kestrel's top-bar title opens the settings.
        topBarButtons("kestrel")[0].performClick()
        waitFor("Settings")
        pick("Start page", "Calendar")
        waitFor("Calendar")
        pick("List view", "Grid")
        waitFor("Grid")
        pick("App theme", "Dark")
        waitFor("Dark")
        // A switch preference: one click turns dynamic colors on, as the assertion below expects.
        scrollClick("Dynamic colors")
        pick("Cache size", "500 MB")
        waitFor("500 MB")
        // Each preference flow's first value must match the option picked above.
        runBlocking {
            assertEquals(Menu.CALENDAR, preferences.startPageFlow.first())
            assertEquals(ListView.GRID, preferences.listViewFlow.first())
            assertEquals(Theme.DARK, preferences.theme.first())
            assertTrue(preferences.dynamicColorsFlow.first())
            assertEquals(500, preferences.cacheFlow.first())
        }
        // After the switch the same items show Russian labels, and picking English must bring the
        // English labels back.
        pick("App language", "Русский")
        waitFor("Тема приложения")
        goBack()
        waitFor("Почта")
        waitFor("Профиль")
        topBarButtons("kestrel")[0].performClick()
        pick("Язык приложения", "English")
        waitFor("App theme")
        goBack()
        waitFor("Mail")
    }

    @Test fun theLoginScreenOpensTheSettingsAndBackClosesOnlyThem() {
        preferences.setToken(null)
        click("Profile")
        waitFor("Log in")
        // On the login screen exactly one unlabelled button exists, and it opens the settings.
        compose.onNode(unlabelledButton).performClick()
        waitFor("Start page")
        goBack()
        gone("Start page")
        waitFor("Log in")
        waitFor("News")
        // Leaving the settings must not sign anyone in.
        assertNull(preferences.token)
    }
}
