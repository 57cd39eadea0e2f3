/*
 * Signed in, this opens club 301 through navigate while requests fail, then retries. It walks the
 * club's sections, opens a linked club and joins and leaves it. The join and leave results are
 * read from toasts, and the final menu must offer joining again.
 */
package org.cyvolor.talrano

import androidx.compose.ui.test.hasText
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** No screen links to a club but another club's page, so the first club is opened through the NavController. */
class ClubTest : AppTest() {
    override val user = "kestrel"

    @Test fun aClubsSectionsCommentsLinkedClubAndJoiningAndLeaving() {
        offline {
            // navigate sets the App again with the test's controller; doing it offline makes the
            // first load show the error.
            navigate(Screen.Club(301))
            waitFor("Something went wrong")
        }
        click("Try again")
        waitFor("Night Owls Watch Club")
        waitFor("Смотрим онгоинги по ночам", substring = true)
        click("Members")
        waitFor("mirabelle")
        back()
        gone("mirabelle")
        click("Anime")
        waitFor("Звёздные курьеры")
        back()
        click("Characters")
        waitFor("Мира Солл")
        back()
        click("Images")
        // The true argument is useUnmergedTree; two nodes mean the Images button plus the open
        // overlay's title.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Images"), true).fetchSemanticsNodes().size == 2 }
        back()
        // -2 picks the second-to-last button beside the Club text; its screen shows a comment.
        clickButtonBeside("Club", -2)
        waitFor("Я с вами.", substring = true)
        back()
        // The last button beside the Club text opens the menu with Clubs, Join club and Leave
        // club.
        clickButtonBeside("Club", -1)
        click("Clubs")
        click("Ranobe Readers Circle")
        waitFor("Клуб читателей ранобэ", substring = true)
        clickButtonBeside("Club", -1)
        click("Join club")
        compose.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "You joined the club" }
        clickButtonBeside("Club", -1)
        click("Leave club")
        compose.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() == "You left the club" }
        clickButtonBeside("Club", -1)
        // After leaving, the menu offers Join club again.
        waitFor("Join club")
    }
}
