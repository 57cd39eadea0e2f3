/*
 * Keeps the catalog's selected section and its filters in state flows, and derives one paged flow
 * per section from the filters. Any change of filters restarts paging in every section. Each flow
 * is cached in the view model scope.
 */
package org.cyvolor.talrano.shared.models.viewModels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.navigation.toRoute
import androidx.paging.cachedIn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import org.cyvolor.talrano.shared.models.states.CatalogState
import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.network.client.Network
import org.cyvolor.talrano.shared.utils.enums.CatalogItem
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.navigation.catalogTypeMap

/**
 * The catalog: [content] pages each section under the current [filters]; `Screen.Catalog` starts with the
 * announced titles (`isAnnounce`) or with a studio's.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CatalogViewModel(saved: SavedStateHandle) : ViewModel() {
    private val _state = MutableStateFlow(CatalogState())
    val state = _state.asStateFlow()

    private val _filters = MutableStateFlow(
        saved.toRoute<Screen.Catalog>(catalogTypeMap).let { route ->
            FiltersState(statuses = if (route.isAnnounce) setOf(Status.ANONS) else emptySet(), studio = route.studio)
        }
    )
    val filters = _filters.asStateFlow()

    /**
     * flatMapLatest drops the running pager when the filters change, e.g. setFilters with a new
     * order starts every section again from the first page.
     */
    val content: Map<CatalogItem, Flow<PagingData<BasicContent>>> = CatalogItem.entries.associateWith { item ->
        _filters.flatMapLatest { filters ->
            pagingOf(BasicContent::key) { page, params -> Network.content.getCatalog(item, page, params.loadSize, filters) }
        }.cachedIn(viewModelScope)
    }

    /**
     * Changes only the visible section; the filters stay as they are, so no paging restarts.
     */
    fun pick(item: CatalogItem) = _state.update { it.copy(menu = item) }

    fun setFilters(filters: FiltersState) {
        // Setting filters equal to the current ones emits nothing, since a StateFlow skips equal
        // values, so paging does not restart.
        _filters.value = filters
    }
}

/**
 * Page key: a numeric id is used as is, any other id by its string hash, e.g. "42" gives 42.
 */
private val BasicContent.key: Long get() = id.toLongOrNull() ?: id.hashCode().toLong()
