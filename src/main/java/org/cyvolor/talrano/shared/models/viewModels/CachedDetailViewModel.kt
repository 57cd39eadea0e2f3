package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.network.response.Response

/**
 * A detail view model whose raw data [R] comes from [getSourceFlow] and is mapped by
 * [transformData]. A reload replaces the running one and keeps loaded content on screen.
 */
abstract class CachedDetailViewModel<R, T, S> : DetailViewModel<T, S>() {
    abstract val contentId: String

    abstract fun getSourceFlow(id: Any): Flow<R>

    abstract suspend fun transformData(data: R): T

    private var job: Job? = null

    override fun loadData() {
        // Cancels a running load so its late results cannot overwrite the new one.
        job?.cancel()
        job = viewModelScope.launch {
            if (response.value !is Response.Success) emit(Response.Loading)
            // Any error in the source or in mapping ends collection with an Error.
            getSourceFlow(contentId)
                .map<R, Response<T>> { Response.Success(transformData(it)) }
                .catch { emit(Response.Error(it)) }
                .collect { emit(it) }
        }
    }
}
