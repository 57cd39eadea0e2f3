package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class UserRatesSortChipItem(
    private val items: List<Any>,
    private val model: org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel,
    private val orderStateDelegate:
    androidx.compose.runtime.State<org.cyvolor.talrano.shared.models.states.SortingState>,
    private val typeDelegate:
    androidx.compose.runtime.State<org.cyvolor.talrano.shared.utils.enums.LinkedType>,
) {
    /**
     * Both State values are read here, so the chip recomposes when the sorting state or the linked
     * type changes.
     */
    @Composable fun invoke(scope: LazyItemScope, index: Int) {
        // Every element must be an OrderRates or the cast throws. The click lambda captures this
        // item and passes it to onSortChanged.
        val item = items[index] as org.cyvolor.talrano.shared.utils.enums.OrderRates
        SortChip(
            item,
            orderStateDelegate.value,
            typeDelegate.value,
            { model.onSortChanged(item) },
        )
    }
}
