package org.cyvolor.talrano

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import org.cyvolor.talrano.shared.App
import org.cyvolor.talrano.shared.utils.navigation.Screen

/** The app's icon buttons carry no label: this taps the [index]th one beside [near] (e.g. in its top bar; -1: the last). */
fun AppTest.clickButtonBeside(near: String, index: Int = 0) {
    val matcher = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
        hasAnySibling(hasText(near) or hasAnyDescendant(hasText(near)))
    compose.waitUntil(20_000) { compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
    val buttons = compose.onAllNodes(matcher, useUnmergedTree = true)
    buttons[if (index < 0) buttons.fetchSemanticsNodes().size + index else index].performClick()
    compose.waitForIdle()
}

/** Taps [text] after scrolling it into view (e.g. a chip at the end of a row). */
fun AppTest.scrollAndClick(text: String) {
    waitFor(text)
    compose.onAllNodesWithText(text).onFirst().performScrollTo().performClick()
    compose.waitForIdle()
}

/** Runs [block] while every request fails (the service's address is a closed port), then restores it. */
fun AppTest.offline(block: () -> Unit) {
    System.setProperty("darkshiki.url", "http://127.0.0.1:9")
    try {
        block()
    } finally {
        System.setProperty("darkshiki.url", standIn.url)
    }
}

/**
 * Opens [screen] through the app's own NavController. No screen links to a club, so the test keeps
 * the controller: the activity's App is set again with a controller the test holds.
 */
fun AppTest.navigate(screen: Screen) {
    lateinit var nav: NavHostController
    compose.runOnUiThread { compose.activity.setContent { App(rememberNavController().also { nav = it }) } }
    compose.waitForIdle()
    compose.runOnUiThread { nav.navigate(screen) }
    compose.waitForIdle()
}
