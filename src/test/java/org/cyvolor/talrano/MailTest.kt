/*
 * Drives the mail screens as kestrel: the test reads the unread count off the Mail menu item,
 * opens a conversation, checks that a blank reply keeps send disabled, and sends a reply. It then
 * marks one notification read and clears the rest. The count sampled at the start is the baseline
 * that every later wait compares against, so the two steps must lower it first by one and then by
 * two.
 */
package org.cyvolor.talrano

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.junit.Assert.assertEquals
import org.junit.Test

class MailTest : AppTest() {
    override val user = "kestrel"
    override val startPage = Menu.PROFILE

    private val mailItem = hasText("Mail") and hasClickAction()

    /**
     * Reads the first purely numeric text on the clickable Mail node as the unread count, and 0 if
     * there is none; e.g. texts "Mail" and "3" give 3.
     */
    private fun unread(): Int = compose.onNode(mailItem).fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text)
        .orEmpty().firstNotNullOfOrNull { it.text.toIntOrNull() } ?: 0

    /** The icon buttons (mark read, delete) on the row of the notification reading [text]. */
    private fun buttonsBeside(text: String): List<SemanticsMatcher> {
        val row = compose.onNode(hasText(text, substring = true)).fetchSemanticsNode().boundsInRoot
        // A button counts as beside the row when its vertical span overlaps the row's bounds.
        // Sorting by left edge makes the first one the leftmost, and each result is rematched by
        // node id so later calls hit that exact node.
        return compose.onAllNodes(unlabelledButton).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top }
            .sortedBy { it.boundsInRoot.left }.map { node -> SemanticsMatcher("node ${node.id}") { it.id == node.id } }
    }

    @Test fun readsWritesAndClearsMail() {
        waitFor("Mail")
        // Waits for a nonzero count so the baseline is not taken before the mail has loaded.
        compose.waitUntil(20_000) { unread() > 0 }
        val unread = unread()
        click("Mail")
        waitFor("Отлично, начинаем в 23:00.")
        click("quietfox")
        waitFor("Посоветуй что-нибудь про механизмы.")
        // The send button is told apart from other icon buttons as the one sitting beside the text
        // field.
        val send = compose.onNode(unlabelledButton and hasAnySibling(hasSetTextAction()))
        val field = compose.onNode(hasSetTextAction())
        // Whitespace alone counts as empty, so send must stay disabled.
        field.performTextInput("   ")
        send.assertIsNotEnabled()
        field.performTextReplacement("Попробуй «Заводной сад».")
        send.assertIsEnabled().performClick()
        waitFor("Попробуй «Заводной сад».")
        goBack()
        gone("Посоветуй что-нибудь про механизмы.")

        click("Notifications")
        val quote = "quietfox процитировал вас"
        waitFor(quote, substring = true)
        assertEquals(2, buttonsBeside(quote).size)
        // Clicking the leftmost of the two buttons must leave the quote with one button and lower
        // the unread count by one.
        compose.onNode(buttonsBeside(quote).first()).performClick()
        compose.waitUntil(20_000) { unread() == unread - 1 }
        assertEquals(1, buttonsBeside(quote).size)

        // The last icon button of the Mail top bar, followed by Confirm, clears every
        // notification, so the count drops by two from the baseline.
        topBarButtons("Mail").last().performClick()
        click("Confirm")
        gone(quote, substring = true)
        waitFor("Nothing here yet")
        goBack()
        compose.waitUntil(20_000) { unread() == unread - 2 }
    }
}
