/*
 * Waits for a text the start page shows, then clicks Catalog, Calendar and News in turn, waiting
 * each time for that page's text.
 */
package org.cyvolor.talrano

import org.junit.Test

class StartTest : AppTest() {

    @Test fun opensOnTheStartPageAndTheBottomBarSwitchesPages() {
        waitFor("Анонс: «Бумажные фонари, зимний ветер»")
        click("Catalog")
        waitFor("Звёздные курьеры")
        click("Calendar")
        waitFor("Featured")
        click("News")
        waitFor("Анонс: «Бумажные фонари, зимний ветер»")
    }
}
