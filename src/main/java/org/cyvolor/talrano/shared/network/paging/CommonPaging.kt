package org.cyvolor.talrano.shared.network.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException
import kotlin.reflect.KProperty1

/**
 * Pages 1, 2, … of [load]; the next page is asked for while a page comes back full. Items whose id
 * was already loaded are dropped, since the first load asks for more items than the later pages.
 */
class CommonPaging<T : Any>(
    private val idOf: KProperty1<T, Long>,
    private val load: suspend (page: Int, params: PagingSource.LoadParams<Int>) -> List<T>,
) : PagingSource<Int, T>() {
    /**
     * These are the ids handed out so far by this instance. Only a new instance forgets them.
     */
    private val loaded = HashSet<Long>()

    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> = try {
        var page = params.key ?: 1
        var items: List<T>
        var full: Boolean
        do {
            val answer = load(page++, params)
            // A page counts as full when it brings at least loadSize items. With a first load of
            // 60 and pages of 20, pages 2 and 3 repeat items 21–60, so loading skips ahead to page
            // 4.
            full = answer.isNotEmpty() && answer.size >= params.loadSize
            items = answer.filter { loaded.add(idOf.get(it)) }
        } while (items.isEmpty() && full)
        LoadResult.Page(items, prevKey = null, nextKey = if (full) page else null)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not turned into an error page.
        throw e
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}
