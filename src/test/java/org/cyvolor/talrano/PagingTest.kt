/*
 * Unit-tests the paging helpers without UI. It covers CommonPaging's page keys, its skipping of
 * already loaded ids and its end condition, and the distinctBy flow extension that drops repeated
 * items within one PagingData. It also covers shouldRetry, which the test drives through retryWhen
 * with a real 404 from DarkshikiStandIn and with a plain IOException.
 */
package org.cyvolor.talrano

import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import io.ktor.client.plugins.ClientRequestException
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.cyvolor.talrano.shared.models.viewModels.shouldRetry
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.network.paging.CommonPaging
import org.cyvolor.talrano.shared.utils.extensions.distinctBy
import org.cyvolor.talrano.stubs.DarkshikiStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Robolectric for the one real client error (a 404 from the stand-in); the network client needs Android. */
@RunWith(RobolectricTestRunner::class)
class PagingTest {
    private data class Item(val id: Long)

    @Test fun pagesCountFromOneDropAlreadyLoadedIdsAndEndOnAShortPage() = runBlocking {
        val all = (1L..45L).map(::Item)
        val asked = mutableListOf<Int>()
        val source = CommonPaging(Item::id) { page, params ->
            asked += page
            // Page n of size s holds items (n-1)*s+1 to n*s. E.g. page 2 of ten is 11..20, which
            // the first load of thirty already covered.
            all.drop((page - 1) * params.loadSize).take(params.loadSize)
        }
        fun LoadResult<Int, Item>.page() = this as LoadResult.Page
        val first = source.load(LoadParams.Refresh(null, 30, false)).page()
        assertEquals((1L..30L).toList() to 2, first.data.map { it.id } to first.nextKey)
        // Pages 2 and 3 of ten repeat the first load's items: they are skipped, not shown empty.
        val next = source.load(LoadParams.Append(2, 10, false)).page()
        /**
         * Page 4 gives 31..40, the first new items after the skipped pages, so the next key is 5.
         */
        assertEquals((31L..40L).toList() to 5, next.data.map { it.id } to next.nextKey)
        val last = source.load(LoadParams.Append(5, 10, false)).page()
        /**
         * Page 5 returns five items, fewer than the ten asked for, so nextKey is null and paging
         * ends.
         */
        assertEquals((41L..45L).toList() to null, last.data.map { it.id } to last.nextKey)
        /**
         * Pages 1 to 5 were each requested exactly once, in order.
         */
        assertEquals(listOf(1, 2, 3, 4, 5), asked)
        /**
         * A throwing fetcher must turn into LoadResult.Error rather than escape from load.
         */
        val failed = CommonPaging(Item::id) { _, _ -> throw IOException("offline") }.load(LoadParams.Refresh(null, 30, false))
        assertTrue(failed is LoadResult.Error)
    }

    @Test fun repeatsAreDroppedWithinOneListAndARefreshedListKeepsItsItems() = runBlocking {
        // The first PagingData repeats 2. The second is a fresh list with the same items, which
        // must still show in full.
        val refreshed = flowOf(PagingData.from(listOf(1, 2, 2, 3)), PagingData.from(listOf(1, 2, 3))).distinctBy { it }
        val shown = refreshed.map { data ->
            val presenter = object : PagingDataPresenter<Int>(EmptyCoroutineContext) {
                override suspend fun presentPagingDataEvent(event: PagingDataEvent<Int>) {}
            }
            presenter.collectFrom(data)
            presenter.snapshot().items
        }.toList()
        assertEquals(listOf(listOf(1, 2, 3), listOf(1, 2, 3)), shown)
    }

    @Test fun clientErrorsAreNotRetriedOtherErrorsFourTimes() = runBlocking {
        DarkshikiStandIn.shared()
        // A missing character id gives the real client error, a ClientRequestException, which
        // becomes shouldRetry's first input.
        val notFound = runCatching { Network.content.getCharacter("999") }.exceptionOrNull()
        assertTrue(notFound is ClientRequestException)
        fun runs(error: Throwable): Int {
            var runs = 0
            // Counts how often the flow body runs before retryWhen gives up; runCatching absorbs
            // the final rethrow.
            runCatching { runBlocking { flow<Unit> { runs++; throw error }.retryWhen { e, attempt -> shouldRetry(e, attempt) }.collect() } }
            return runs
        }
        assertEquals(1, runs(notFound!!))
        // An IOException runs once and is then retried four times.
        assertEquals(1 + 4, runs(IOException("offline")))
    }
}
