/*
 * Adds flow operators that pair consecutive values, drop repeated keys within each PagingData, and
 * turn Apollo responses into data while skipping failed ones.
 */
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
 * Emits each value paired with the one before it, so a, b, c gives (a, b) then (b, c); a flow with
 * one value emits nothing.
 */
fun <T : Any> Flow<T>.pairwise() = flow {
    var previous: T? = null
    collect { value ->
        previous?.let { emit(it to value) }
        previous = value
    }
}

fun <T : Any, K> Flow<PagingData<T>>.distinctBy(selector: (T) -> K): Flow<PagingData<T>> {
    return object : Flow<PagingData<T>> {
        override suspend fun collect(collector: FlowCollector<PagingData<T>>) {
            // A key seen on an earlier page of the same PagingData is dropped; each new PagingData
            // (a refresh) starts again with no key seen.
            this@distinctBy.collect { value ->
                val set: HashSet<K> = hashSetOf()
                // set.add returns false for a key it already holds, so only the first item with
                // each key is kept.
                collector.emit(value.filter { set.add(selector(it)) })
            }
        }
    }
}

/**
 * mapLatest cancels a transform still running when a newer response arrives; a response with
 * errors, no data or a null result emits nothing.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T : Operation.Data, D> Flow<ApolloResponse<T>>.mapToResult(transform: T.() -> D?): Flow<D> =
    mapLatest { if (it.hasErrors()) null else it.data?.transform() }.filterNotNull()
