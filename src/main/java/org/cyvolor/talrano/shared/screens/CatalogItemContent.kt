package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import org.cyvolor.talrano.shared.models.states.CatalogState
import org.cyvolor.talrano.shared.models.viewModels.CatalogViewModel
import org.cyvolor.talrano.shared.utils.enums.CatalogItem

private class CatalogItemContent(
    private val items: List<CatalogItem>,
    private val model: CatalogViewModel,
    private val state: State<CatalogState>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // Exactly one chip shows as selected: the one matching the current menu.
        val isSelected = state.value.menu == item
        FilterChip(
            selected = isSelected,
            onClick = {
                model.pick(item)
            },
            label = {
                CatalogItemLabel(item)
            },
            leadingIcon = {
                CatalogItemIcon(item)
            }
        )
    }

}
