package org.cyvolor.talrano.shared.utils.extensions

import androidx.paging.PagingData
import androidx.paging.filter
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

/**
 * Emits each value paired with the one before it, so the first value emits nothing; a flow of 1,
 * 2, 3 emits (1, 2) and (2, 3).
 */
fun <T : Any> Flow<T>.pairwise() = flow {
    var previous: T? = null
    collect { value ->
        previous?.let { emit(it to value) }
        previous = value
    }
}

fun <T : Any, K> Flow<PagingData<T>>.distinctBy(selector: (T) -> K): Flow<PagingData<T>> {
    // Shared by every collection of the returned flow
    val set: HashSet<K> = hashSetOf()
    return object : Flow<PagingData<T>> {
        override suspend fun collect(collector: FlowCollector<PagingData<T>>) {
            // A key seen on any earlier page or collection is dropped for good, so re-collecting
            // the same flow yields only items not already seen.
            this@distinctBy.collect { value -> collector.emit(value.filter { set.add(selector(it)) }) }
        }
    }
}

/**
 * Responses with errors or null data are skipped, and a newer response cancels an unfinished
 * transform of the previous one.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T : Operation.Data, D> Flow<ApolloResponse<T>>.mapToResult(transform: T.() -> D?): Flow<D> =
    mapLatest { if (it.hasErrors()) null else it.data?.transform() }.filterNotNull()
