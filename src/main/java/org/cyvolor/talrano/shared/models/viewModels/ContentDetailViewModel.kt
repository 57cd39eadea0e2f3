/*
 * Gives detail view models a shared shape: a response flow whose first collection calls the
 * subclass's loadData, a lazily created state of type S, a one-shot open-link event and a comments
 * pager keyed by topic id. Subclasses publish results through emit and change state through
 * updateState. Top-level helpers build every Pager from one page config, and shouldRetry lets
 * retryWhen restart a failing flow up to four times, for attempts 0 to 3, except on client errors.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import io.ktor.client.plugins.ClientRequestException
import kotlin.reflect.KProperty1
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.data.Comment
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.paging.CommonPaging
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.models.ui.Comment as UiComment

/**
 * What every detail screen's view model shares. The first load runs when [response] is first
 * collected, after the subclass is built.
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class DetailViewModel<T, S> : ViewModel() {
    private val _response = MutableStateFlow<Response<T>>(Response.Loading)
    /**
     * Lazily never stops the upstream, so onStart calls loadData only on the first collection;
     * until then response.value stays Loading, which is also what ifSuccess sees.
     */
    val response: StateFlow<Response<T>> =
        _response.onStart { loadData() }.stateIn(viewModelScope, SharingStarted.Lazily, Response.Loading)

    /**
     * lazy defers initState until state is first read, because during the base constructor a
     * subclass's own fields are not yet set and initState could see them uninitialised.
     */
    private val _state by lazy { MutableStateFlow(initState()) }
    val state: StateFlow<S> get() = _state

    /**
     * With one spare slot, tryEmit never suspends. With no collector the event is lost, and a
     * second OpenLink sent before the collector takes the first is dropped.
     */
    private val _openLink = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val openLink: Flow<Unit> = _openLink

    /**
     * Setting the same id again does not re-emit, so the running comments pager keeps its pages.
     */
    private val commentParams = MutableStateFlow<Long?>(null)
    /**
     * Each new topic id cancels the previous pager and builds a new one; cachedIn keeps loaded
     * pages for later collectors.
     */
    val comments: Flow<PagingData<UiComment>> =
        commentParams.flatMapLatest { commentsPager(it) }.cachedIn(viewModelScope)

    abstract fun initState(): S

    abstract fun loadData()

    open fun onEvent(event: ContentDetailEvent) {
        if (event == ContentDetailEvent.OpenLink) _openLink.tryEmit(Unit)
    }

    /**
     * response shows the new value only once it is being collected.
     */
    fun emit(value: Response<T>) {
        _response.value = value
    }

    /**
     * Same as emit, since setting a StateFlow value never suspends.
     */
    fun tryEmit(value: Response<T>) = emit(value)

    /**
     * Runs block only when response last held a Success, passing it that Success's data.
     */
    inline fun ifSuccess(block: (T) -> Unit) {
        (response.value as? Response.Success)?.let { block(it.data) }
    }

    /** Takes `{ it.copy(..) }` and `{ copy(..) }` alike. */
    fun updateState(reducer: S.(S) -> S) = _state.update { it.reducer(it) }

    fun setCommentParams(topicId: Long?) {
        commentParams.value = topicId
    }

    /** Adds to or removes from the favourites, then reloads, which brings the new state. */
    fun toggleFavourite(id: Any, type: LinkedType, favState: Boolean, kind: String? = null) {
        viewModelScope.launch {
            // runCatching swallows a failed toggle, and loadData runs either way, so a failure
            // shows up as the unchanged favourite state after the reload.
            runCatching { Network.content.toggleFavourite(id.toString(), type, favState, kind) }
            loadData()
        }
    }
}

abstract class ContentDetailViewModel<T, S> : DetailViewModel<T, S>() {
    abstract fun getContentId(): Long
}

/** Pages of 20, no placeholders, for the pagers below. */
private val pageConfig = PagingConfig(pageSize = 20, enablePlaceholders = false)

/** Each refresh builds a new source. */
internal fun <T : Any> pagingOf(
    idOf: KProperty1<T, Long>,
    load: suspend (page: Int, params: PagingSource.LoadParams<Int>) -> List<T>,
): Flow<PagingData<T>> = Pager(pageConfig) { CommonPaging(idOf, load) }.flow

/** The comments on a topic ([type] null) or another commentable. */
internal fun commentsPager(id: Long?, type: String? = null): Flow<PagingData<UiComment>> =
    Pager(pageConfig, pagingSourceFactory = CommentsPagingFactory(id, type)).flow
        .map { pagingData -> pagingData.map { comment -> CommentMapper(comment) } }.retryWhen { e, attempt -> shouldRetry(e, attempt) }

/** Client errors (4xx) are not retried; other errors while attempt is 3 or less. */
internal fun shouldRetry(e: Throwable, attempt: Long): Boolean = e !is ClientRequestException && attempt <= 3

/**
 * Fetches one page of comments for id and type, with params.loadSize as the limit; under
 * pageConfig that is 60 on the first load (Paging's default initial size of three pages) and 20
 * after.
 */
internal suspend inline fun loadComments(
    id:Long?,
    type:String?,
    page:Int,
    params: PagingSource.LoadParams<Int>,
): List<Comment> = Network.topics.getComments(
    id,
    type,
    page,
    params.loadSize
)
