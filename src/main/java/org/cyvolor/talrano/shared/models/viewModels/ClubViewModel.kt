/*
 * Drives a club screen: the club is fetched when response is first collected, and the UI reads it
 * alongside a ClubState and a stream of join or leave messages. The members, images and clubs
 * pagers are built once and passed into every mapped Club. The comments pager is rebuilt on each
 * load from the club's topicId. content follows ClubState.menu and swaps its paging source
 * whenever the menu changes. Joining or leaving flips isMember and reports the outcome through
 * joinChannel.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import kotlin.reflect.KProperty1
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ClubEvent
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.models.data.ClubBasic
import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.models.states.ClubState
import org.cyvolor.talrano.shared.models.ui.Club
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.dark.toContent
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.models.ui.mappers.toBasicContent
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.ClubMenu
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_club_joined
import talrano.composeapp.generated.resources.text_club_left
import talrano.composeapp.generated.resources.text_error
import org.cyvolor.talrano.shared.models.data.BasicContent as Title

/** A club; [content] pages the list of the picked [ClubState.menu], [joinChannel] says how joining or leaving went. */
@OptIn(ExperimentalCoroutinesApi::class)
class ClubViewModel(saved: SavedStateHandle) : ViewModel() {
    /**
     * The route id used in every club request; it is public because the top-level load helpers
     * below read it.
     */
    val contentId: Long = saved.toRoute<Screen.Club>().id

    private val _response = MutableStateFlow<Response<Club>>(Response.Loading)
    /**
     * SharingStarted.Lazily starts _response on its first collector and never stops it, so
     * onStart, and with it the automatic loadData, runs once per view model; any later reload
     * needs an explicit loadData call.
     */
    val response = _response.onStart { loadData() }.stateIn(viewModelScope, SharingStarted.Lazily, Response.Loading)

    private val _state = MutableStateFlow(ClubState())
    val state = _state.asStateFlow()

    /**
     * With CONFLATED, send never suspends and an unread message is replaced by the next one, so a
     * UI that collects late gets only the latest join or leave outcome.
     */
    private val _joinChannel = Channel<StringResource>(Channel.CONFLATED)
    val joinChannel: Flow<StringResource> = _joinChannel.receiveAsFlow()

    /**
     * Built once with the view model and cached in its scope, so each reload hands the same pager,
     * and the pages it already holds, to the mapper; the same goes for images and clubs.
     */
    private val members = pagingOf(UserBasic::id) { page, params ->
        Network.clubs.getMembers(contentId, page, params.loadSize)
    }.cachedIn(viewModelScope)

    private val images = pagingOf(ClubImages::id) { page, params ->
        Network.clubs.getImages(contentId, page, params.loadSize)
    }.cachedIn(viewModelScope)

    /**
     * Each ClubBasic becomes BasicContent before caching; shouldRetry lets the flow restart on
     * errors other than client errors.
     */
    private val clubs = pagingOf(ClubIdProperty) { page, params ->
        loadClubClubs(this, page, params)
    }.map { it.map { club -> club.toBasicContent() } }.retryWhen { e, attempt -> shouldRetry(e, attempt) }.cachedIn(viewModelScope)

    /**
     * Only menu changes reach flatMapLatest, so toggling comments or sheets keeps the current
     * pages. Picking MANGA after ANIME cancels the anime pager and builds a new manga Pager, and
     * going back to ANIME builds yet another that starts again from the first page; menus without
     * a branch show an empty list.
     */
    val content: Flow<PagingData<BasicContent>> = _state.map { it.menu }.distinctUntilChanged().flatMapLatest { menu ->
        when (menu) {
            ClubMenu.ANIME -> titles(AnimeIdProperty) { page, params -> loadClubAnimes(this, page, params) }
            ClubMenu.MANGA -> titles(MangaBasic::id) { page, params -> Network.clubs.getManga(contentId, page, params.loadSize) }
            ClubMenu.RANOBE -> titles(MangaBasic::id) { page, params -> Network.clubs.getRanobe(contentId, page, params.loadSize) }
            ClubMenu.CHARACTERS -> pagingOf(CharacterIdProperty) { page, params ->
                loadClubCharacters(this, page, params)
            }.map { it.map { character -> character.toBasicContent() } }
            else -> flowOf(PagingData.empty())
        }
    }.retryWhen { e, attempt -> shouldRetry(e, attempt) }.cachedIn(viewModelScope)

    /**
     * Shares paging and the toContent mapping among the three title menus, whose items are of the
     * imported data BasicContent type.
     */
    private fun <T : Title> titles(
        idOf: KProperty1<T, Long>,
        load: suspend (page: Int, params: PagingSource.LoadParams<Int>) -> List<T>,
    ): Flow<PagingData<BasicContent>> = pagingOf(idOf, load).map { page -> page.map { it.toContent() } }

    fun loadData() {
        viewModelScope.launch {
            // A reload keeps the present club on screen; only a first load, or one after an error,
            // shows Loading.
            if (_response.value !is Response.Success) _response.value = Response.Loading
            _response.value = try {
                val club = Network.clubs.getClub(contentId)
                // isMember is taken from the server on every load, a null userRole meaning not a
                // member, and it is set before the Success is published.
                _state.update { it.copy(isMember = club.userRole != null) }
                // Only the comments pager is new per load, because its topicId comes from the
                // fetched club.
                Response.Success(club.mapper(members, images, clubs, commentsPager(club.topicId).cachedIn(viewModelScope)))
            } catch (e: Exception) {
                // A failed fetch leaves isMember as it was.
                Response.Error(e)
            }
        }
    }

    fun onEvent(event: ClubEvent) {
        when (event) {
            ClubEvent.ShowComments -> _state.update { it.copy(showComments = !it.showComments) }
            ClubEvent.ShowBottomSheet -> _state.update { it.copy(showBottomSheet = !it.showBottomSheet) }
            // Opening the clubs list also closes the bottom sheet.
            ClubEvent.ShowClubs -> _state.update { it.copy(showClubs = !it.showClubs, showBottomSheet = false) }
            is ClubEvent.PickItem -> _state.update { it.copy(menu = event.menu) }
            is ClubEvent.ShowFullImage -> _state.update { it.copy(image = event.url, showFullImage = event.url != null) }
            // The sheet closes at once, before the request ends; isMember changes only when the
            // request returns without an exception, and a failure sends text_error instead.
            ClubEvent.JoinClub, ClubEvent.LeaveClub -> {
                val join = event == ClubEvent.JoinClub
                _state.update { it.copy(showBottomSheet = false) }
                viewModelScope.launch {
                    val message = try {
                        if (join) Network.clubs.join(contentId) else Network.clubs.leave(contentId)
                        _state.update { it.copy(isMember = join) }
                        if (join) Res.string.text_club_joined else Res.string.text_club_left
                    } catch (e: Exception) {
                        Res.string.text_error
                    }
                    // send on a conflated channel returns at once, so this coroutine never waits
                    // for the UI.
                    _joinChannel.send(message)
                }
            }
        }
    }
}

/**
 * Loads one page of the club's anime with params.loadSize as the limit; the view model is read
 * only for contentId.
 */
internal suspend inline fun loadClubAnimes(
    model:ClubViewModel,
    page:Int,
    params: PagingSource.LoadParams<Int>,
): List<AnimeBasic> = Network.clubs.getAnime(model.contentId,page,params.loadSize)

/**
 * Same as loadClubAnimes, for the club's characters.
 */
internal suspend inline fun loadClubCharacters(
    model:ClubViewModel,
    page:Int,
    params: PagingSource.LoadParams<Int>,
): List<BasicInfo> = Network.clubs.getCharacters(model.contentId,page,params.loadSize)

/**
 * Same as loadClubAnimes, for the clubs linked to the club.
 */
internal suspend inline fun loadClubClubs(
    model:ClubViewModel,
    page:Int,
    params:PagingSource.LoadParams<Int>,
): List<ClubBasic> = Network.clubs.getClubClubs(model.contentId,page,params.loadSize)
