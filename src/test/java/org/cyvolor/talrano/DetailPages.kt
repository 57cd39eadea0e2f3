package org.cyvolor.talrano

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import org.robolectric.Shadows.shadowOf

/* The detail pages' icons carry no descriptions, so these find their buttons by place. */

private val inList = hasAnyAncestor(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollBy))
private val vertical = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
private fun byId(id: Int) = SemanticsMatcher("id $id") { it.id == id }

fun AppTest.clickNode(node: SemanticsNode) {
    compose.onNode(byId(node.id)).performClick()
    compose.waitForIdle()
}

private fun AppTest.fixedButtons() =
    compose.onAllNodes(hasClickAction() and !inList and !hasAnyAncestor(isDialog())).fetchSemanticsNodes()

/** The top bar's buttons from the right: 0 is "more", 1 the comments. */
fun AppTest.topBar(fromRight: Int) =
    fixedButtons().filter { it.boundsInRoot.bottom <= 64f }.sortedByDescending { it.boundsInRoot.left }[fromRight]

fun AppTest.clickTopBar(fromRight: Int) = clickNode(topBar(fromRight))

/** The floating buttons from the top: the favourite one first, then the rate one (titles only). */
fun AppTest.fabs() = fixedButtons().filter { it.boundsInRoot.top > 200f }.sortedBy { it.boundsInRoot.top }

/** Scrolls the page (its first vertical list) or, [inOverlay], the last one to [text]. */
fun AppTest.scrollTo(text: String, inOverlay: Boolean = false) {
    compose.onAllNodes(vertical).run { if (inOverlay) onLast() else onFirst() }.performScrollToNode(hasText(text))
}

/** Scrolls the page to the section [title] and taps its arrow, which opens the full list. */
fun AppTest.openSection(title: String) {
    scrollTo(title)
    val t = waitFor(title).fetchSemanticsNode().boundsInRoot
    clickNode(compose.onAllNodes(hasClickAction() and inList).fetchSemanticsNodes()
        .filter { it.boundsInRoot.center.y in t.top..t.bottom && it.boundsInRoot.left >= t.right }
        .maxBy { it.boundsInRoot.left })
}

/** Taps the [index]th tile of the last vertical list or grid (an overlay's, being composed last). */
fun AppTest.clickTile(index: Int) {
    val grid = compose.onAllNodes(vertical).onLast().fetchSemanticsNode()
    clickNode(compose.onAllNodes(hasClickAction() and hasAnyAncestor(byId(grid.id))).fetchSemanticsNodes()[index])
}

/** The buttons of the open dialog, left to right. */
fun AppTest.dialogButtons() = compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())).fetchSemanticsNodes()
    .sortedBy { it.boundsInRoot.left }

fun AppTest.count(text: String, substring: Boolean = false) =
    compose.onAllNodesWithText(text, substring, useUnmergedTree = true).fetchSemanticsNodes().size

fun AppTest.waitCount(text: String, n: Int) = compose.waitUntil(20_000) { count(text) == n }

fun AppTest.back() {
    Espresso.pressBack()
    compose.waitForIdle()
}

/** The url of the next activity the app started (ACTION_VIEW links), waiting for it. */
fun AppTest.nextStarted(): String {
    var url: String? = null
    compose.waitUntil(20_000) {
        url = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity?.dataString
        url != null
    }
    return url!!
}

fun clipboardText(): String? = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)!!
    .primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()

/** Taps the page's poster, the first tile of the page. */
fun AppTest.clickPoster() = clickNode(compose.onAllNodes(hasClickAction() and inList).fetchSemanticsNodes().first())
