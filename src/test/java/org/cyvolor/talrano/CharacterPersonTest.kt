/*
 * Opens a character page and its voice actor, then a person page with its related overlay and
 * website link. Both pages are reached from the catalog's sections while signed out.
 */
package org.cyvolor.talrano

import org.cyvolor.talrano.shared.utils.enums.Menu
import org.junit.Assert.assertEquals
import org.junit.Test

/** Signed out: the pages offer no favourite button. */
class CharacterPersonTest : AppTest() {
    override val startPage = Menu.CATALOG

    @Test fun characterPageShowsNamesDescriptionAndOpensItsVoiceActor() {
        click("Characters")
        click("Мира Солл")
        waitFor("Description")
        waitFor("Мира Солл"); waitFor("Courier 7"); waitFor("ミラ・ソル")
        waitFor("Курьер с самым длинным маршрутом во флоте.", substring = true)
        // fabs() finds no floating buttons on a character page when no user is signed in.
        assertEquals(emptyList<Any>(), fabs())
        scrollTo("Voice actors")
        click("Ая Томина")
        waitFor("Сэйю")
        waitFor("Aya Tomina"); waitFor("March 14, 1994")
        scrollTo("Characters")
        waitFor("Лиза Марроу")
    }

    @Test fun personPageShowsRolesWorksAndWebsite() {
        click("People")
        waitFor("Ая Томина")
        scrollTo("Юна Кисараги")
        click("Юна Кисараги")
        waitFor("Мангака, писательница")
        waitFor("1988")
        // Exactly two nodes carry the text 3.
        waitFor("Автор оригинала"); waitFor("Сюжет и рисовка"); waitCount("3", 2)
        openSection("Related")
        waitFor("Anime")
        // inOverlay scrolls the last vertical list, the overlay's.
        scrollTo("Light novel", inOverlay = true)
        back(); gone("Light novel")
        clickTopBar(0)
        click("Open website")
        // Top bar button 0 opens the menu, whose website entry starts a view activity.
        assertEquals("https://kisaragi.invalid/", nextStarted())
    }
}
