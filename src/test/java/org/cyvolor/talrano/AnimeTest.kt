/*
 * Walks one catalog title's anime page end to end, then checks that a failed page load offers a
 * retry. Each overlay or dialog is opened, checked, closed with back, and confirmed closed (gone,
 * or a count dropping back) before the next step. This matters because the DetailPages helpers
 * find lists, tiles and dialog buttons by position and would otherwise hit a stale overlay.
 */
package org.cyvolor.talrano

import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class AnimeTest : AppTest() {
    /**
     * Written to the preferences before the activity launches, so the test opens on the catalog.
     */
    override val startPage = Menu.CATALOG

    @Test fun animePageShowsDetailsOverlaysMediaLinksAndComments() {
        click("Звёздные курьеры")
        waitFor("Звёздные курьеры / Starlight Couriers")
        waitFor("8.41"); waitFor("24 / 24"); waitFor("PG-13")

        clickPoster()
        // The poster overlay has exactly one dialog button, and tapping it must leave none.
        compose.waitUntil { dialogButtons().size == 1 }
        clickNode(dialogButtons().single())
        compose.waitUntil { dialogButtons().isEmpty() }

        scrollTo("Studio Lumen")
        click("Statistics")
        waitFor("User scores"); waitFor("In lists"); waitFor("412"); waitFor("Completed")
        back(); gone("User scores")

        openSection("Similar")
        waitFor("2016")
        back(); gone("2016")

        openSection("Related")
        waitFor("Spring 2019")
        scrollTo("Sequel", inOverlay = true)
        back(); gone("Sequel")

        openSection("Characters")
        // The name shows once in the page's section and once more in the open overlay, so 2 means
        // open and 1 after back means closed.
        waitCount("Орен Ваш", 2)
        back(); waitCount("Орен Ваш", 1)

        openSection("Authors")
        waitCount("Дайсукэ Ханава", 2)
        back(); waitCount("Дайсукэ Ханава", 1)

        openSection("Screenshots")
        waitCount("Screenshots", 2)
        // Index 1 is the second tile of the overlay's grid, which the viewer shows as 2 / 3.
        clickTile(1)
        waitFor("2 / 3")
        // The leftmost dialog button saves, and the save ends in a toast. After that, the last row
        // inserted through Robolectric's ContentResolver shadow carries the file name.
        clickNode(dialogButtons().first())
        compose.waitUntil(20_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast())
        val saved = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>().contentResolver).insertStatements.last()
        assertEquals("anime-1-shot-2.png", saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        clickNode(dialogButtons().last())
        gone("2 / 3")
        back(); waitCount("Screenshots", 1)

        scrollTo("PV 1"); click("PV 1")
        assertEquals(standIn.url + "/videos/11", nextStarted())
        openSection("Video")
        waitFor("Trailers"); waitFor("Openings"); waitFor("Endings")
        back(); gone("Openings")

        clickTopBar(0)
        click("Links")
        click("Wikipedia")
        assertEquals("https://wiki.invalid/Starlight_Couriers", nextStarted())
        back()
        click("Copy link")
        compose.waitUntil { clipboardText() == standIn.url + "/animes/1" }
        click("Open in browser")
        assertEquals(standIn.url + "/animes/1", nextStarted())
        back(); gone("Open in browser")

        clickTopBar(1)
        waitFor("Саундтрек лучший в сезоне.", substring = true)
        back(); gone("Саундтрек лучший в сезоне.", substring = true)
    }

    @Test fun aFailedLoadShowsTheErrorAndRetryLoadsThePage() {
        // The catalog loads before the address is broken, so only the page request fails; finally
        // restores it so the retry and later tests reach standIn.
        waitFor("Звёздные курьеры")
        System.setProperty("darkshiki.url", "http://127.0.0.1:9")
        try {
            click("Звёздные курьеры")
            waitFor("Something went wrong")
        } finally {
            System.setProperty("darkshiki.url", standIn.url)
        }
        click("Try again")
        waitFor("Звёздные курьеры / Starlight Couriers")
    }
}
