/*
 * Drives the rate dialog of one catalog title as kestrel: creating, updating and deleting a rate,
 * checking the Lists screen right after each change, and refusing an oversized episode count.
 * openDialog is the common entry point. save reopens the dialog, so each assertion reads what was
 * stored rather than the fields still on screen.
 */
package org.cyvolor.talrano

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.performTextReplacement
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Kestrel rates "Заводной сад" (anime 5), which no other test asserts on, and removes the rate again. */
class RateTest : AppTest() {
    override val user = "kestrel"
    override val startPage = Menu.CATALOG

    private fun openDialog() {
        waitFor("Звёздные курьеры", substring = true)
        scrollTo("Заводной сад")
        click("Заводной сад")
        waitFor("Заводной сад / Clockwork Orchard")
        // The title page is ready once two floating buttons show; the last of them opens the rate
        // dialog.
        compose.waitUntil(20_000) { fabs().size == 2 }
        clickNode(fabs().last())
        waitFor("Save")
    }

    private fun episodes() = compose.onNode(hasSetTextAction() and hasText("Episodes"))

    /**
     * Current contents of the Episodes field, read from its editable text.
     */
    private fun episodesText() = episodes().fetchSemanticsNode().config[SemanticsProperties.EditableText].text

    /** The delete button: the one left of Cancel, shown for a rated title only. */
    private fun trash() = dialogButtons().let { buttons ->
        val cancel = buttons.single { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].any { t -> t.text == "Cancel" } }
        // Keeps dialog buttons whose vertical centre lies within Cancel's height and whose right
        // edge is at or left of Cancel's left edge. An unrated title yields an empty list, a rated
        // one a single button.
        buttons.filter { it.boundsInRoot.center.y in cancel.boundsInRoot.top..cancel.boundsInRoot.bottom && it.boundsInRoot.right <= cancel.boundsInRoot.left }
    }

    private fun save() {
        click("Save")
        gone("Save")
        back()
        openDialog()
    }

    @Test fun aRateIsCreatedUpdatedAndDeletedThroughTheRateDialog() {
        openDialog()
        // No delete button before the first save shows that the title starts unrated.
        assertEquals(0, trash().size)
        click("Watching")
        episodes().performTextReplacement("3")
        save()
        assertEquals("3", episodesText())
        compose.onNode(hasText("Watching") and isSelected()).assertExists()
        episodes().performTextReplacement("4")
        save()
        assertEquals("4", episodesText())
        clickNode(trash().single())
        gone("Save")
        back()
        openDialog()
        assertEquals(0, trash().size)
        // After deletion the field is empty again, so the rate is gone rather than reset.
        assertEquals("", episodesText())
        click("Cancel")
        gone("Save")
    }

    @Test fun listsOpenedRightAfterARateChangeShowWhatTheServiceHolds() {
        openDialog()
        click("Watching")
        episodes().performTextReplacement("2")
        click("Save")
        gone("Save")
        back()
        click("Lists")
        // Lists is opened straight after the dialog closes, so it must show the new count and not
        // an earlier copy.
        waitFor("2 / 4")
        click("Catalog")
        openDialog()
        episodes().performTextReplacement("3")
        click("Save")
        gone("Save")
        back()
        click("Lists")
        waitFor("3 / 4")
        click("Catalog")
        openDialog()
        clickNode(trash().single())
        gone("Save")
        back()
        click("Lists")
        gone("Заводной сад")
    }

    @Test fun aNumberTooLargeIsRefusedWithAToastAndTheDialogStays() {
        openDialog()
        episodes().performTextReplacement("99999999999")
        click("Save")
        // Only the toast is awaited, and the dialog must still be open afterwards.
        compose.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "Enter a smaller whole number" }
        waitFor("Save")
        click("Cancel")
        gone("Save")
    }
}
