/*
 * Walks the browser sign-in. The app starts a VIEW intent to the auth page, the test fetches that
 * page without following redirects, and hands the redirect back to MainActivity as a new intent.
 * Sign-out, a revoked token and a rejected code must each leave no token. Helpers shared by all
 * AppTest subclasses also live here: the unlabelled-button matcher, the top-bar icon buttons, a
 * system back press and redirect delivery.
 */
package org.cyvolor.talrano

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.platform.app.InstrumentationRegistry
import java.net.HttpURLConnection
import java.net.URL
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.utils.AUTH_URL
import org.cyvolor.talrano.shared.utils.REDIRECT_URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SignInTest : AppTest() {

    @Test fun signsInThroughTheBrowserAndOut() {
        click("Profile")
        click("Log in")
        val location = followSignIn()
        // The redirect must carry a code, which the app exchanges once the link arrives.
        assertTrue(location, location.startsWith("https://talrano.invalid/auth?code="))
        deliverRedirect(location)
        waitFor("About me")
        waitFor("kestrel")
        // The stored id must be the one belonging to the signed-in profile.
        assertEquals(1001L, preferences.userId)
        // The second icon button of the profile's top bar signs out after confirmation.
        topBarButtons("kestrel")[1].performClick()
        click("Confirm")
        waitFor("Log in")
        assertNull(preferences.token)
    }

    @Test fun aRevokedTokenOrARejectedCodeLeavesTheUserSignedOut() {
        // The token seeded before the profile opens is rejected, so opening it must clear both the
        // token and the user id.
        preferences.setToken("dk_revoked")
        preferences.setUserId(1001)
        click("Profile")
        waitFor("Log in")
        assertNull(preferences.token)
        assertEquals(0L, preferences.userId)
        // A code that was never issued must fail the exchange; retrying still lands on Log in with
        // no token stored.
        deliverRedirect("$REDIRECT_URI?code=never-issued")
        click("Retry loading")
        waitFor("Log in")
        assertNull(preferences.token)
    }

    /** Opens what the app sent to the browser and returns where the sign-in page redirects. */
    private fun followSignIn(): String {
        // Robolectric records the activity the app asked to start instead of opening a browser.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertTrue(intent.dataString, intent.dataString!!.startsWith(AUTH_URL + "?"))
        val connection = URL(intent.dataString).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header holding the code can be returned as
        // it is.
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location").also { connection.disconnect() }
    }
}

/** An icon-only button (no text, no description), e.g. the profile's settings and sign-out. */
val unlabelledButton = SemanticsMatcher("icon button") {
    // Matches by role plus the absence of both text and description, so icon buttons are found
    // without depending on their icons.
    it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
        it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() &&
        it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
}

/** The icon-only buttons of the top bar titled [title], in order (the back arrow first). */
fun AppTest.topBarButtons(title: String): List<SemanticsNodeInteraction> {
    val matcher = unlabelledButton and hasAnySibling(hasText(title) or hasAnyChild(hasText(title)))
    // Builds one interaction per index over a fresh query, so each element reruns the matcher when
    // used instead of holding a stale node.
    return List(compose.onAllNodes(matcher).fetchSemanticsNodes().size) { compose.onAllNodes(matcher)[it] }
}

/** The system back gesture. */
fun AppTest.goBack() {
    // Goes through the activity's back dispatcher so the app's own back handlers run, then waits
    // for the UI to settle.
    compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
    compose.waitForIdle()
}

/** Hands [link] to the running MainActivity as the browser's redirect would (it is singleTask). */
fun AppTest.deliverRedirect(link: String) {
    compose.activityRule.scenario.onActivity {
        // callActivityOnNewIntent delivers onNewIntent to the running activity, as a singleTask
        // activity receives a link, instead of starting another one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
    compose.waitForIdle()
}
