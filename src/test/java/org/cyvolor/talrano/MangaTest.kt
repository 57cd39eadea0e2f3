/*
 * Opens catalog titles from the Manga and Light novel tabs and checks their detail pages: the
 * joined titles, kind labels, figures and Statistics section of one manga. For a title without
 * comments, it checks that the top-bar button at index 1 is disabled and that clicking it shows no
 * Comments heading.
 */
package org.cyvolor.talrano

import org.cyvolor.talrano.shared.utils.enums.Menu
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Test

class MangaTest : AppTest() {
    override val startPage = Menu.CATALOG

    @Test fun mangaAndRanobePagesAreTitledByTheirKindAndShowDetailsAndStatistics() {
        click("Manga")
        click("Заводной сад")
        waitFor("Заводной сад / Clockwork Orchard")
        // Two "Manga" texts are expected, since the page is titled by its kind besides showing the
        // kind in the details.
        waitCount("Manga", 2)
        waitFor("7.92"); waitFor("48"); waitFor("Hoshikawa Shoten")
        scrollTo("Statistics")
        click("Statistics")
        waitFor("Reading"); waitFor("45"); waitFor("Completed")
        back(); gone("Reading")
        back()
        click("Light novel")
        click("Чайная на краю карты")
        waitFor("Чайная на краю карты / Tea House at the Edge of the Map")
        waitFor("Light Novel")
        waitFor("Light novel")
    }

    @Test fun theCommentsOfATitleWithoutCommentsStayClosed() {
        click("Light novel")
        click("Чайная: Рецепты для путников")
        waitFor("Novel")
        // Clicks only after the button reports Disabled, so the check runs against a settled
        // button rather than one still loading.
        compose.waitUntil(20_000) { SemanticsProperties.Disabled in topBar(1).config }
        clickTopBar(1)
        assertEquals(0, count("Comments"))
        assertEquals(1, count("Чайная: Рецепты для путников / Tea House: Recipes for Travellers"))
    }
}
