/*
 * Exercises kestrel's own lists screen: sorting, search, incrementing episodes, editing status and
 * episodes through the long-press dialog, and deleting. It also covers the signed-out prompt and
 * recovery after a failed request. Tests that need the added rate create it through Network.rates
 * before touching the UI and record its id. The @After step deletes that rate, so the shared data
 * is restored whether or not the test passed.
 */
package org.cyvolor.talrano

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import kotlinx.coroutines.runBlocking
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.states.NewRateState
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Kestrel's own lists; the rate changed is one the test adds (Заводной сад, OVA of 4) and removes. */
class MyListsTest : AppTest() {
    override val user = "kestrel"
    private val added = "Заводной сад"
    private val other = "Звёздные курьеры: Обратный путь"
    /**
     * Set only by addRate; it stays null in tests that add nothing, so the cleanup skips them.
     */
    private var addedId: Long? = null

    private fun addRate() {
        // Anime id "5" as watching at episode 1; the lists then show it as 1 / 4.
        addedId = runBlocking { Network.rates.create("5", LinkedType.ANIME, NewRateState(status = WatchStatus.WATCHING, episodes = "1")) }.id
    }

    @After fun removeAddedRate() {
        // Delete failures are swallowed, e.g. when the test already removed the rate through the
        // dialog, so the cleanup never masks the test's own result.
        addedId?.let { runCatching { runBlocking { Network.rates.delete(it) } } }
    }

    private fun card(title: String) = compose.onNode(hasText(title) and hasClickAction())
    /**
     * Y position of a card's top edge in the root, used to compare list order.
     */
    private fun top(title: String) = card(title).fetchSemanticsNode().boundsInRoot.top
    private fun increment(title: String) = compose.onNode(hasContentDescription("increment") and hasAnyAncestor(hasText(title)))
    private fun inDialog(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog()))
    private fun tab(title: String) = compose.onNode(hasText(title)).performScrollTo().performClick()
    private fun toast(text: String) = compose.waitUntil(20_000) {
        // Idles the main looper on each poll so a posted toast is shown before its text is read.
        ShadowLooper.idleMainLooper()
        ShadowToast.getTextOfLatestToast() == text
    }

    @Test fun sortsSearchesIncrementsEditsAndDeletesRates() {
        addRate()
        click("Lists")
        waitFor(added)
        waitFor(other)
        // The default order puts the added rate above the other title. By title flips that order,
        // which is what the wait checks.
        assertTrue(top(added) < top(other))
        click("By title")
        compose.waitUntil(20_000) { top(added) > top(other) }

        val search = compose.onNode(hasSetTextAction())
        search.performTextInput("заводной")
        gone(other)
        waitFor(added)
        search.performTextReplacement("no such title")
        waitFor("Nothing here yet")
        search.performTextClearance()
        waitFor(other)

        increment(added).performClick()
        waitFor("2 / 4")

        card(added).performTouchInput { longClick() }
        inDialog("On hold").performClick()
        val episodes = compose.onNode(hasSetTextAction() and hasText("Episodes") and hasAnyAncestor(isDialog()))
        // An episode count this large must be refused with a toast, and the dialog stays open for
        // a second try.
        episodes.performTextReplacement("99999999999")
        click("Save")
        toast("Enter a smaller whole number")
        episodes.performTextReplacement("3")
        click("Save")
        // Changing status to On hold moves the card out of the current tab, so it reappears only
        // under On hold, at 3 of 4 episodes.
        gone(added)
        tab("On hold")
        waitFor("3 / 4")

        card(added).performTouchInput { longClick() }
        // The dialog's only unlabelled button is the delete action. Removing the tab's last rate
        // leaves the empty message.
        compose.onNode(unlabelledButton and hasAnyAncestor(isDialog())).performClick()
        waitFor("Nothing here yet")
        gone(added)
    }

    @Test fun signedOutListsLeadToTheLogin() {
        preferences.setToken(null)
        click("Lists")
        waitFor("Log in to edit your lists")
        click("To profile")
        waitFor("Log in")
    }

    @Test fun aFailedIncrementShowsAnErrorAndRetryReloadsTheKindPicked() {
        addRate()
        click("Lists")
        waitFor("1 / 4")
        // While the property names this address, the increment request is expected to fail. The
        // finally block restores standIn.url so later steps and tests reach the service again.
        System.setProperty("darkshiki.url", "http://127.0.0.1:9")
        try {
            increment(added).performClick()
            toast("Something went wrong")
            waitFor("Try again")
        } finally {
            System.setProperty("darkshiki.url", standIn.url)
        }
        click("Try again")
        waitFor("1 / 4")
        tab("Completed")
        waitFor("24 / 24")
        // Switching kind to manga must show that kind's list without the added anime, and
        // switching back must reload the anime list.
        clickIcon("manga")
        waitFor("30 / 72")
        gone(added)
        clickIcon("anime")
        waitFor("1 / 4")
    }
}
