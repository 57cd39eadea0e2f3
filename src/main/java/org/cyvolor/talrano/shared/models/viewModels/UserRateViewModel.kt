/*
 * Loads one user's rates of one LinkedType and derives lists from them that are filtered, sorted
 * and grouped by status. It also edits a single rate in a dialog. loadRates fetches through one
 * replaceable job, and rates recombines the last response with the order and search without new
 * requests. Dialog edits go into newRate. create, update, delete and increment send requests,
 * report progress and errors on rateUiEvent, then call a reload callback.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.ktor.client.plugins.ClientRequestException
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.RateEvent
import org.cyvolor.talrano.shared.models.states.NewRateState
import org.cyvolor.talrano.shared.models.states.SortingState
import org.cyvolor.talrano.shared.models.states.UserRateUiEvent
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.RatesResponse
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.OrderDirection
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_error
import talrano.composeapp.generated.resources.text_invalid_number

/**
 * The lists of a user (`userId` in the route; none: the signed-in user's own, [editable]) and the
 * rate edited in the rate dialog. The lists (re)load whenever [response] or [rates] starts being
 * collected, so a detail screen that only edits its title's rate loads none.
 */
class UserRateViewModel(saved: SavedStateHandle) : ViewModel() {
    /**
     * Null means the signed-in user's lists, fetched with preferences.userId.
     */
    private val userId = saved.get<Long>("userId")
    val editable = userId == null

    private val _response = MutableStateFlow<RatesResponse>(RatesResponse.Loading)
    /**
     * WhileSubscribed restarts the upstream whenever collectors go from none to some, so every
     * such start calls loadRates again.
     */
    val response = _response.onStart { loadRates() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), RatesResponse.Loading)

    private val _orderState = MutableStateFlow(SortingState())
    val orderState = _orderState.asStateFlow()

    private val _search = MutableStateFlow("")
    val search = _search.asStateFlow()

    private val _type = MutableStateFlow(LinkedType.ANIME)
    val type = _type.asStateFlow()

    private val _newRate = MutableStateFlow(NewRateState())
    val newRate = _newRate.asStateFlow()

    /**
     * Recomputed whenever any of the three inputs changes; search and order changes make no
     * request.
     */
    val rates = combine(response, orderState, search, ::filterAndGroupRates)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyMap())

    /**
     * Sixteen spare slots: tryEmit fails only when a collector has left 16 events unread, and with
     * no collector events are dropped.
     */
    private val _rateUiEvent = MutableSharedFlow<UserRateUiEvent>(extraBufferCapacity = 16)
    val rateUiEvent: Flow<UserRateUiEvent> = _rateUiEvent

    var showEditDialog by mutableStateOf(false)
        private set

    /**
     * The running load; cancelling it keeps its result from landing.
     */
    private var job: Job? = null

    fun loadRates() {
        // Only the own list needs a token.
        if (editable && preferences.token == null) {
            _response.value = RatesResponse.Unlogged
            return
        }
        // A reload keeps the current list on screen.
        if (_response.value !is RatesResponse.Success) _response.value = RatesResponse.Loading
        // Cancelling the previous load keeps an older request, such as one for the previous type,
        // from overwriting this one's result.
        job?.cancel()
        job = viewModelScope.launch {
            val result = try {
                RatesResponse.Success(Network.rates.getRates(userId ?: preferences.userId, type.value))
            } catch (e: ClientRequestException) {
                if (e.response.status == HttpStatusCode.Forbidden) RatesResponse.NoAccess else RatesResponse.Error
            } catch (e: Exception) {
                RatesResponse.Error
            }
            // catch (e: Exception) also catches the CancellationException of a cancelled job and
            // turns it into Error; ensureActive throws in a cancelled job, so that result is never
            // written.
            ensureActive()
            _response.value = result
        }
    }

    fun setLinkedType(type: LinkedType) {
        _type.value = type
        // Loading is set even over a Success so the old type's list is not shown while the new one
        // loads.
        _response.value = RatesResponse.Loading
        loadRates()
    }

    /** Picking the current order again flips its direction. */
    fun setOrder(order: OrderRates) = _orderState.update {
        // A new order starts from SortingState's defaults; the same order flips direction, e.g.
        // TITLE ascending picked again becomes TITLE descending.
        if (it.order != order) SortingState(order)
        else it.copy(direction = if (it.direction == OrderDirection.ASCENDING) OrderDirection.DESCENDING else OrderDirection.ASCENDING)
    }

    fun setSearch(search: String) {
        _search.value = search
    }

    fun toggleDialog() {
        showEditDialog = !showEditDialog
    }

    /** Puts [rate] in the rate dialog. */
    fun getRate(rate: UserRate, type: LinkedType = this.type.value) {
        // The status is matched by name ignoring case and falls back to the first WatchStatus;
        // counts become strings for the text fields, and a null text becomes empty.
        _newRate.value = NewRateState(
            id = rate.id,
            targetId = rate.contentId,
            targetType = type,
            status = WatchStatus.entries.find { it.name.equals(rate.status, true) } ?: WatchStatus.entries.first(),
            score = rate.score,
            episodes = rate.episodes.toString(),
            chapters = rate.chapters.toString(),
            volumes = rate.volumes.toString(),
            rewatches = rate.rewatches.toString(),
            text = rate.text.orEmpty()
        )
    }

    fun onEvent(event: RateEvent) {
        // Handled apart because it both fills the dialog and opens it; the RateSelected branch
        // below only makes the when exhaustive.
        if (event is RateEvent.RateSelected) {
            getRate(event.rate)
            showEditDialog = true
            return
        }
        _newRate.update {
            when (event) {
                is RateEvent.ChangeStatus -> it.copy(status = event.status)
                is RateEvent.ChangeScore -> it.copy(score = event.score)
                is RateEvent.ChangeEpisodes -> it.copy(episodes = event.episodes)
                is RateEvent.ChangeChapters -> it.copy(chapters = event.chapters)
                is RateEvent.ChangeVolumes -> it.copy(volumes = event.volumes)
                is RateEvent.ChangeRewatches -> it.copy(rewatches = event.rewatches)
                is RateEvent.ChangeText -> it.copy(text = event.text)
                is RateEvent.RateSelected -> it
            }
        }
    }

    /** Adds the title [id] to the signed-in user's list with the dialog's fields. */
    fun create(id: String, type: LinkedType, onDone: () -> Unit) =
        save(null, onDone) { Network.rates.create(id, type, it) }

    /** Saves the dialog's fields to the rate [rateId] (by default the one in the dialog). */
    fun update(rateId: String = newRate.value.id.toString(), onDone: () -> Unit = ::loadRates) =
        save(rateId.toLongOrNull(), onDone) { Network.rates.update(rateId.toLong(), it) }

    fun delete(rateId: String = newRate.value.id.toString(), onDone: () -> Unit = ::loadRates) {
        // The dialog closes before the request is sent.
        showEditDialog = false
        viewModelScope.launch {
            // A rateId that is not a number gives DeleteStart(0).
            _rateUiEvent.emit(UserRateUiEvent.DeleteStart(rateId.toLongOrNull() ?: 0L))
            // deleteRate calls onDone before DeleteFinish is sent; the default onDone starts
            // loadRates, whose own job keeps running after DeleteFinish.
            deleteRate(rateId, onDone)
            _rateUiEvent.emit(UserRateUiEvent.DeleteFinish)
        }
    }

    /** One more episode or chapter, then the list reloads. */
    fun increment(id: Long) {
        viewModelScope.launch {
            // Start and Finish are both sent whether or not the request fails, with Error between
            // them on failure, and the reload follows in either case.
            _rateUiEvent.emit(UserRateUiEvent.IncrementStart(id))
            try {
                Network.rates.increment(id)
            } catch (e: Exception) {
                _rateUiEvent.emit(UserRateUiEvent.Error(Res.string.text_error))
            }
            _rateUiEvent.emit(UserRateUiEvent.IncrementFinish)
            loadRates()
        }
    }

    private fun save(rateId: Long?, onDone: () -> Unit, request: suspend (NewRateState) -> Unit) {
        // Read before the launch, so edits made after this call do not change the request.
        val rate = newRate.value
        // Each count must be empty or a whole Int: "12" and "" pass, while "1.5" or "abc" sends
        // Invalid, keeps the dialog open and sends nothing.
        if (listOf(rate.episodes, rate.chapters, rate.volumes, rate.rewatches).any { it.isNotEmpty() && it.toIntOrNull() == null }) {
            // tryEmit because no coroutine is running here.
            _rateUiEvent.tryEmit(UserRateUiEvent.Invalid(Res.string.text_invalid_number))
            return
        }
        showEditDialog = false
        viewModelScope.launch {
            // Only update passes a rateId, so create sends no UpdateStart or UpdateFinish.
            rateId?.let { _rateUiEvent.emit(UserRateUiEvent.UpdateStart(it)) }
            try {
                request(rate)
            } catch (e: Exception) {
                _rateUiEvent.emit(UserRateUiEvent.Error(Res.string.text_error))
            }
            rateId?.let { _rateUiEvent.emit(UserRateUiEvent.UpdateFinish) }
            // onDone runs after success and failure alike.
            onDone()
        }
    }

    private suspend fun deleteRate(
        rateId: String,
        reload: () -> Unit
    ) {
        try {
            // toLong is inside the try, so a non-numeric id is handled like a failed request.
            Network.rates.delete(rateId.toLong())
            // Обновляем состояние формы
            _newRate.emit(NewRateState())
        }catch (e: Exception){
            // Ошибка удаления игнорируется, список всё равно перезагружается
        }
        finally {
            reload()
        }
    }
}

/**
 * Any response but Success gives an empty map, and a status key appears only when at least one
 * filtered rate has it.
 */
private fun filterAndGroupRates(
    response: RatesResponse,
    state: SortingState,
    query: String
): Map<WatchStatus, List<UserRate>> {
    return when (response) {
        is RatesResponse.Success -> {
            // A blank query keeps every rate; otherwise titles are matched by contains, ignoring
            // case, so "one" keeps both "One Piece" and "Someone".
            val filtered = response.rates.filter { rate ->
                query.isBlank() || rate.title.contains(query, true)
            }

            val comparator = when (state.order) {
                OrderRates.TITLE -> compareBy<UserRate> { it.title }
                OrderRates.SCORE -> compareBy<UserRate> { it.score }
                OrderRates.EPISODES -> compareBy<UserRate> { it.episodesSorting }
                OrderRates.KIND -> compareBy<UserRate> { it.kindEnum.ordinal }
                OrderRates.CREATED_AT -> compareBy<UserRate> { it.createdAt }
                OrderRates.UPDATED_AT -> compareBy<UserRate> { it.updatedAt }
            }.let { comparator ->
                when (state.direction) {
                    // Title breaks ties, so equal scores sort A to Z; DESCENDING reverses the
                    // whole comparator, tie-break included, so ties then run Z to A.
                    OrderDirection.ASCENDING -> comparator.thenBy { it.title }
                    OrderDirection.DESCENDING -> comparator.thenBy { it.title }.reversed()
                }
            }

            // Unknown statuses go to the first WatchStatus, as in getRate; groupBy keeps keys in
            // order of their first appearance in the filtered list, and each group is then sorted
            // on its own.
            filtered.groupBy { rate ->
                WatchStatus.entries.find {
                    it.name.equals(
                        rate.status,
                        ignoreCase = true
                    )
                }
                    ?: WatchStatus.entries.first()
            }.mapValues { (_, ratesGroup) ->
                ratesGroup.sortedWith(comparator)
            }
        }

        else -> emptyMap()
    }
}
