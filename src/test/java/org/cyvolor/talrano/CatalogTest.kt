/*
 * Walks the catalog's sections and filter drawer, then checks the empty note. The grid layout is
 * switched by writing the preference directly rather than through the UI.
 */
package org.cyvolor.talrano

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.junit.Test

class CatalogTest : AppTest() {
    override val startPage = Menu.CATALOG

    @Test fun sectionsFilterDrawerGridAndOpeningATitle() {
        waitFor("Чайная на краю карты")
        click("Manga")
        waitFor("Дневники железного журавля")
        click("Light novel")
        waitFor("Чайная: Рецепты для путников")
        scrollAndClick("Characters")
        waitFor("Мира Солл")
        scrollAndClick("People")
        waitFor("Ая Томина")
        scrollAndClick("Anime")
        preferences.setListView(ListView.GRID)
        // waitForIdle lets the catalog recompose as a grid before its kind and season lines are
        // looked for.
        compose.waitForIdle()
        waitFor("TV Series · Fall 2026")
        clickButtonBeside("Search")
        click("Movie")
        // The Movie filter removes the TV title before the movie's line shows.
        gone("Чайная на краю карты")
        waitFor("Movie · 2021")
        back()
        click("Звёздные курьеры: Потерянная посылка")
        waitFor("Jul 16, 2021")
    }

    @Test fun aSearchWithNoMatchShowsTheEmptyNoteInListAndGridAndClearingItShowsAll() {
        waitFor("Чайная на краю карты")
        // onNode expects one match, so the page must have exactly one text field.
        compose.onNode(hasSetTextAction()).performTextInput("no such title")
        waitFor("Nothing here yet")
        gone("Чайная на краю карты")
        preferences.setListView(ListView.GRID)
        compose.waitForIdle()
        waitFor("Nothing here yet")
        // Clearing the text in grid mode must bring the full list back.
        compose.onNode(hasSetTextAction()).performTextClearance()
        waitFor("TV Series · Fall 2026")
    }
}
