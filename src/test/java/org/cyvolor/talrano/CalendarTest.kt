/*
 * Covers the calendar's featured sections, the full updates overlay, the schedule tab, and a
 * refresh that fails and then recovers on retry. Overlay state is read from how many nodes carry a
 * heading's text.
 */
package org.cyvolor.talrano

import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.junit.Test

class CalendarTest : AppTest() {
    override val startPage = Menu.CALENDAR

    /**
     * Like the AppTest.count extension but without substring; the member is picked over the
     * extension.
     */
    private fun count(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).fetchSemanticsNodes().size

    @Test fun featuredScheduleAndTheFullUpdatesOverlay() {
        waitFor("Airing now")
        waitFor("Чайная на краю карты")
        scrollTo("Random")
        // Only the random section shows the announced title (airing shows ongoing ones, updates aired ones).
        compose.onAllNodes(hasScrollToIndexAction() and hasAnySibling(hasText("Random")), useUnmergedTree = true)[1]
            .performScrollToNode(hasText("Бумажные фонари, зимний ветер"))
        scrollTo("Anime updates")
        clickButtonBeside("Anime updates")
        // Two nodes mean the page heading plus the open overlay's title; back brings it down to 1.
        compose.waitUntil(20_000) { count("Anime updates") == 2 }
        // The Catalog label is not found while the overlay is open and shows again after back.
        gone("Catalog")
        waitFor("Заводной сад")
        back()
        compose.waitUntil(20_000) { count("Anime updates") == 1 }
        waitFor("Catalog")
        click("Schedule")
        gone("Airing now")
        waitFor("Чайная на краю карты")
        scrollTo("Звёздные курьеры: Обратный путь")
    }

    @Test fun aFailedRefreshShowsTheErrorAndRetryRecovers() {
        waitFor("Airing now")
        offline {
            // The button beside the Calendar title reloads the page, and that request fails while
            // offline.
            clickButtonBeside("Calendar")
            waitFor("Something went wrong")
        }
        click("Try again")
        waitFor("Airing now")
    }
}
