package org.cyvolor.talrano

import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.coroutines.runBlocking
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Menu
import org.junit.Test

/** The heart's tint is not in the semantics: the service tells whether the title is favoured. */
class FavouriteTest : AppTest() {
    override val user = "kestrel"
    override val startPage = Menu.CATALOG
    private val title = "Звёздные курьеры: Потерянная посылка"

    private fun favoured() = runBlocking { Network.content.isFavoured("3", LinkedType.ANIME) }

    private fun open() {
        waitFor("Звёздные курьеры")
        scrollTo(title)
        click(title)
        waitFor("$title / Starlight Couriers: The Lost Parcel")
        // Waits for both floating buttons and for the first to lose its progress-bar semantics, so
        // the tap lands on a ready heart rather than a loading one.
        compose.waitUntil(20_000) { fabs().size == 2 && SemanticsProperties.ProgressBarRangeInfo !in fabs().first().config }
    }

    /** The second tap removes the title only if the reopened page shows it favoured. */
    @Test fun theFavouriteButtonFlipsAndKeepsItsStateWhenTheTitleIsReopened() {
        open()
        // The title must start unfavoured. Otherwise the first tap would remove it and the wait
        // for the favoured state would time out.
        check(!favoured())
        clickNode(fabs().first())
        // Waits on the service's answer, since the heart's state is not readable from the
        // semantics.
        compose.waitUntil(20_000) { favoured() }
        back()
        open()
        clickNode(fabs().first())
        compose.waitUntil(20_000) { !favoured() }
    }
}
