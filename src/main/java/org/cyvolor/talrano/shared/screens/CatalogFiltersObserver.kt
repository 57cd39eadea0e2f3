package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.cyvolor.talrano.shared.models.states.CatalogState
import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.utils.enums.CatalogItem

private class CatalogFiltersObserver(
    private val scope: CoroutineScope,
    private val listStates: Map<CatalogItem, LazyListState>,
    private val gridStates: Map<CatalogItem, LazyGridState>,
    private val state: State<CatalogState>
) {

    suspend operator fun invoke(filters: Pair<FiltersState, FiltersState>) {
        // Only a real change of filters resets the scroll; an equal pair does nothing.
        if (filters.second != filters.first) {
            scope.launch {
                // Only the states of the current menu are scrolled; a menu missing from a map is
                // skipped through the null checks.
                val listState = listStates[state.value.menu]
                val gridState = gridStates[state.value.menu]
                // Wait until the new results arrive, then jump back to the top
                snapshotFlow {
                    (listState?.layoutInfo?.totalItemsCount ?: 0) +
                            (gridState?.layoutInfo?.totalItemsCount ?: 0)
                }
                    .drop(1)
                    .first { itemsCount ->
                        itemsCount > 0
                    }
                // Runs after the wait, so an empty result never scrolls.
                listState?.scrollToItem(0, 0)
                gridState?.scrollToItem(0, 0)
            }
        }
    }

}
