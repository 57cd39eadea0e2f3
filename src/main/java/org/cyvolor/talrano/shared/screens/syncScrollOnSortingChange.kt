package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerState
import kotlin.Pair
import org.cyvolor.talrano.shared.models.states.SortingState

/**
 * Resets both the list and the grid of the current page to the top when sorting changes, including
 * from null.
 */
private fun syncScrollOnSortingChange(
    listStates: List<LazyListState>,
    pagerState: PagerState,
    gridStates: List<LazyGridState>,
    sortingWithPrevious: Pair<SortingState, SortingState?>,
) {
    val (sorting, previousSorting) = sortingWithPrevious

    if (previousSorting != sorting) {
        // Both lists are indexed by the current page, so each must have one state per pager page
        // or this throws.
        listStates[pagerState.currentPage].requestScrollToItem(0)
        gridStates[pagerState.currentPage].requestScrollToItem(0)
    }
}
