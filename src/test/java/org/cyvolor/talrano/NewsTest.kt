/*
 * Checks that a news item opens with its text and comments, and that a load made inside offline
 * shows the error screen, whose retry then loads the item.
 */
package org.cyvolor.talrano

import androidx.compose.ui.test.hasText
import org.junit.Test

class NewsTest : AppTest() {
    private val season = "Объявлен второй сезон «Звёздных курьеров»"

    /** The comments button does nothing until the comments have loaded; taps it until they show. */
    private fun openComments() = compose.waitUntil(20_000) {
        // Clicks the last button beside "News" on each poll, since a tap before loading does
        // nothing. The wait ends once any Comments node exists, the unmerged tree included.
        clickButtonBeside("News", -1)
        compose.onAllNodes(hasText("Comments"), true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test fun theNewsListOpensANewsWithItsComments() {
        waitFor("Анонс: «Бумажные фонари, зимний ветер»")
        scrollTo(season)
        click(season)
        waitFor("Студия Lumen подтвердила продолжение", substring = true)
        openComments()
        waitFor("Наконец-то! Ждал три года.", substring = true)
        waitFor("Надеюсь, капитан вернётся.", substring = true)
    }

    @Test fun aFailedNewsLoadShowsTheErrorAndRetryRecovers() {
        waitFor("Анонс: «Бумажные фонари, зимний ветер»")
        // Only the click happens inside the block; Try again is clicked after it ends, so the
        // retry is not made offline.
        offline {
            click("Анонс: «Бумажные фонари, зимний ветер»")
            waitFor("Something went wrong")
        }
        click("Try again")
        waitFor("Новый оригинальный проект Studio Lumen", substring = true)
    }
}
