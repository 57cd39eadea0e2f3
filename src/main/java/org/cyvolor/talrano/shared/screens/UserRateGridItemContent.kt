package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kotlin.Unit
import org.cyvolor.talrano.shared.models.states.UserRateState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

/**
 * Grid cell by index; unlike the list row it wraps each entry in its own Card and draws no
 * divider.
 */
private class UserRateGridItemContent(
    private val items: List<UserRate>,
    private val type: LinkedType,
    private val editable: Boolean,
    private val rateState: UserRateState,
    private val getRate: (UserRate) -> Unit,
    private val increment: (Long) -> Unit,
    private val onNavigate: (Screen) -> Unit,
) : @Composable LazyGridItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Throws if index is outside items, so the grid's item count must come from the same list.
        val rate = items[index]

        // Low elevation and surfaceContainerLow keep each cell apart from the grid background
        // without needing dividers.
        Card(
            elevation = CardDefaults.cardElevation(2.dp),
            shape = MaterialTheme.shapes.medium,
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
            ),
            content = UserRateCardContent(
                rate = rate,
                type = type,
                editable = editable,
                rateState = rateState,
                getRate = getRate,
                increment = increment,
                onNavigate = onNavigate,
            )
        )
    }
}
