/*
 * Base for the UI tests: a RuleChain runs an outer resource around the compose rule. Its before()
 * writes start page, token and user id into the preferences before MainActivity launches, and its
 * after() drains the main looper once the activity closes. Subclasses pick user and startPage by
 * overriding. The helpers poll the semantics tree for up to 20 seconds.
 */
package org.cyvolor.talrano

import android.os.Looper
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.cyvolor.talrano.shared.di.initPreferences
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.cyvolor.talrano.stubs.DarkshikiStandIn
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.RobolectricTestRunner

/**
 * Runs the app from MainActivity under Robolectric against the darkshiki stand-in of this JVM,
 * signed in as [user] (null: signed out) and opening on [startPage].
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Null skips the token and user id, so the app runs signed out.
     */
    open val user: String? = null
    open val startPage: Menu = Menu.NEWS

    /**
     * One shared instance: its url is what the tests restore after pointing the address elsewhere.
     */
    val standIn: DarkshikiStandIn = DarkshikiStandIn.shared()

    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * outerRule makes before() run ahead of the compose rule's launch; the overridden properties
     * are read here, after the subclass is built.
     */
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            initPreferences(ApplicationProvider.getApplicationContext())
            preferences.setStartPage(startPage)
            user?.let {
                preferences.setToken(standIn.tokenFor(it))
                // getValue throws for a name missing from USERS, so only those three users can be
                // signed in.
                preferences.setUserId(USERS.getValue(it))
            }
        }

        /** Runs what the closed activity left on the main looper, which Robolectric would drop: a dropped
         *  post of Compose's AndroidUiDispatcher stops it (and the paged lists) in the later tests. */
        override fun after() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }).around(compose)

    /**
     * Polls the unmerged tree, so text inside merged nodes is found; on timeout it rethrows as an
     * AssertionError carrying a dump of the whole screen.
     */
    fun waitFor(text: String, substring: Boolean = false, timeoutMillis: Long = 20_000): SemanticsNodeInteraction {
        try {
            compose.waitUntil(timeoutMillis) {
                compose.onAllNodesWithText(text, substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
            }
        } catch (e: ComposeTimeoutException) {
            throw AssertionError("'$text' not shown; the screen:\n" + compose.onRoot(useUnmergedTree = true).printToString(), e)
        }
        return compose.onAllNodesWithText(text, substring, useUnmergedTree = true).onFirst()
    }

    fun click(text: String, substring: Boolean = false) {
        waitFor(text, substring)
        // Clicks through the merged tree, where the text belongs to the clickable node that holds
        // it; waitForIdle lets the next query see the settled screen.
        compose.onAllNodesWithText(text, substring).onFirst().performClick()
        compose.waitForIdle()
    }

    fun clickIcon(description: String) {
        compose.waitUntil(20_000) { compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithContentDescription(description).onFirst().performClick()
        compose.waitForIdle()
    }

    /**
     * Fails with a plain ComposeTimeoutException after 20 seconds, without the screen dump that
     * waitFor adds.
     */
    fun gone(text: String, substring: Boolean = false) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text, substring, useUnmergedTree = true).fetchSemanticsNodes().isEmpty()
    }

    companion object {
        /** The stand-in's users (stubs/darkshiki.json); quietfox's lists are closed. */
        val USERS = mapOf("kestrel" to 1001L, "mirabelle" to 1002L, "quietfox" to 1003L)
    }
}
