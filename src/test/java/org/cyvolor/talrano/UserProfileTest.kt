/*
 * Opens a season announcement and visits two authors from it: the news author, whose Lists show a
 * title, and a comment author whose profile fails inside offline, loads after Try again and has
 * private lists.
 */
package org.cyvolor.talrano

import androidx.compose.ui.test.hasText
import org.junit.Test

class UserProfileTest : AppTest() {
    private val season = "Объявлен второй сезон «Звёздных курьеров»"

    private fun openSeasonNews() {
        waitFor("Анонс: «Бумажные фонари, зимний ветер»")
        scrollTo(season)
        click(season)
        waitFor("Студия Lumen подтвердила продолжение", substring = true)
    }

    @Test fun aNewsAuthorsProfileAndTheirLists() {
        openSeasonNews()
        click("mirabelle")
        waitFor("Читаю ранобэ, вожу клуб читателей.", substring = true)
        click("Lists")
        waitFor("Watching")
        waitFor("Чайная на краю карты")
        back()
        waitFor("Читаю ранобэ, вожу клуб читателей.", substring = true)
    }

    @Test fun aCommentAuthorWithClosedListsAfterAFailedProfileLoad() {
        openSeasonNews()
        // The condition clicks the button beside News on every poll until a Comments node appears,
        // and gives up after 20 seconds.
        compose.waitUntil(20_000) {
            clickButtonBeside("News", -1)
            compose.onAllNodes(hasText("Comments"), true).fetchSemanticsNodes().isNotEmpty()
        }
        offline {
            click("quietfox")
            waitFor("Something went wrong")
        }
        click("Try again")
        waitFor("Списки закрыты.", substring = true)
        click("Lists")
        waitFor("This profile is private")
    }
}
