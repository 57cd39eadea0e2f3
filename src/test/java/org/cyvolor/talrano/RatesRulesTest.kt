/*
 * Checks the lists' grouping and ordering through UserRateViewModel.rates, signed in as kestrel
 * against DarkshikiStandIn. Main is replaced by an unconfined test dispatcher so the model's work
 * runs at once. Each check awaits the first emission of rates that meets a condition instead of
 * reading the value directly, because reloads arrive asynchronously.
 */
package org.cyvolor.talrano

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import kotlinx.coroutines.withTimeout
import org.cyvolor.talrano.shared.di.initPreferences
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.states.NewRateState
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.RatesResponse
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.cyvolor.talrano.shared.utils.enums.WatchStatus.COMPLETED
import org.cyvolor.talrano.shared.utils.enums.WatchStatus.PLANNED
import org.cyvolor.talrano.shared.utils.enums.WatchStatus.WATCHING
import org.cyvolor.talrano.stubs.DarkshikiStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The lists' rule (filterAndGroupRates) through the view model's public `rates`, as kestrel. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class RatesRulesTest {
    private val standIn = DarkshikiStandIn.shared()

    @Before fun signIn() {
        // Must run before any view model is built; reset restores the real Main after each test.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        initPreferences(ApplicationProvider.getApplicationContext())
        preferences.setToken(standIn.tokenFor("kestrel"))
        // The token and the user id together select kestrel's lists.
        preferences.setUserId(AppTest.USERS.getValue("kestrel"))
    }

    @After fun reset() = Dispatchers.resetMain()

    /**
     * Blocks until the first value that satisfies until, failing after twenty seconds.
     */
    private fun <T> await(flow: Flow<T>, until: (T) -> Boolean): T = runBlocking { withTimeout(20_000) { flow.first(until) } }

    @Test fun ratesAreFilteredGroupedByStatusAndSortedWithTheTitleBreakingTies() {
        // Two more watched titles with one score (3 and 5 are in no other test's lists), removed again below.
        val added = runBlocking { listOf("3", "5").map { Network.rates.create(it, LinkedType.ANIME, NewRateState(status = WATCHING, score = 7)) } }
        try {
            val model = UserRateViewModel(SavedStateHandle())
            // Equal scores fall back to the title, which gives the ascending list below.
            model.setOrder(OrderRates.SCORE)
            val ascending = listOf("Звёздные курьеры: Обратный путь", "Заводной сад", "Звёздные курьеры: Потерянная посылка")
            var groups = await(model.rates) { it[WATCHING]?.size == 3 }.mapValues { (_, list) -> list.map { it.title } }
            assertEquals(ascending, groups[WATCHING])
            assertEquals(setOf(WATCHING, COMPLETED, PLANNED), groups.keys)
            // Setting SCORE a second time reverses the direction, as the reversed list shows.
            model.setOrder(OrderRates.SCORE)
            groups = await(model.rates) { it[WATCHING]?.first()?.title == ascending.last() }.mapValues { (_, list) -> list.map { it.title } }
            assertEquals(ascending.reversed(), groups[WATCHING])
            // Upper-case search still matches the titles, and groups left without a match, here
            // PLANNED, are dropped. The order stays descending: ascending[2] then ascending[0].
            model.setSearch("КУРЬЕРЫ")
            groups = await(model.rates) { PLANNED !in it }.mapValues { (_, list) -> list.map { it.title } }
            assertEquals(mapOf(WATCHING to listOf(ascending[2], ascending[0]), COMPLETED to listOf("Звёздные курьеры")), groups)
        } finally {
            // The created rates are deleted in finally, so a failed assertion still leaves the
            // shared lists as they were.
            runBlocking { added.forEach { Network.rates.delete(it.id) } }
        }
        // Another user's id in the SavedStateHandle; the NoAccess response must leave rates empty.
        val closed = UserRateViewModel(SavedStateHandle(mapOf("userId" to AppTest.USERS.getValue("quietfox"))))
        await(closed.response) { it == RatesResponse.NoAccess }
        assertEquals(emptyMap<Any, Any>(), closed.rates.value)
    }
}
