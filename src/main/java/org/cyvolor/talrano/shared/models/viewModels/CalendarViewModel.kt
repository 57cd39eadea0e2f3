/*
 * Loads the calendar screen. Trending ongoing titles, random picks and the airing schedule are
 * requested together and combined into one response, which also carries a cached paged flow of
 * updates. The response starts as Loading, and loading starts on creation. loadCalendar can be
 * called again to retry.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.models.ui.AnimeCalendar
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.ui.mappers.dark.toContent
import org.cyvolor.talrano.shared.models.ui.mappers.toSchedule
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.CatalogOrder
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.extensions.randomTrending

class CalendarViewModel : ViewModel() {
    private val _response = MutableStateFlow<Response<AnimeCalendar>>(Response.Loading)
    val response = _response.asStateFlow()

    /**
     * Pages are keyed by anime id, mapped to list content and cached in the view model scope, so
     * each reload hands the same flow to the new response.
     */
    private val updates: Flow<PagingData<Content>> = pagingOf(AnimeBasic::id) { page, params ->
        Network.content.getUpdates(page, params.loadSize)
    }.map { page -> page.map { it.toContent() } }.cachedIn(viewModelScope)

    /**
     * updates is declared above, so it is initialised before this call.
     */
    init {
        loadCalendar()
    }

    fun loadCalendar() {
        viewModelScope.launch {
            // Resets to Loading so that a retry shows progress again.
            _response.value = Response.Loading
            // A failed request cancels its siblings inside coroutineScope and is caught below as
            // an error response.
            _response.value = try {
                coroutineScope {
                    val trending = async {
                        // The first page of 12 ongoing titles ordered by popularity.
                        Network.content.getAnimes(1, 12, FiltersState(statuses = setOf(Status.ONGOING), order = CatalogOrder.POPULARITY))
                    }
                    // The first page of 8 titles in random order.
                    val random = async { Network.content.getAnimes(1, 8, FiltersState(order = CatalogOrder.RANDOM)) }
                    val schedule = async { Network.content.getCalendar().toSchedule() }
                    Response.Success(
                        AnimeCalendar(
                            trending.await().map { it.toContent() }.randomTrending,
                            random.await().map { it.toContent() },
                            schedule.await(),
                            updates
                        )
                    )
                }
            } catch (e: Exception) {
                Response.Error(e)
            }
        }
    }
}
