package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.Unit
import org.cyvolor.talrano.shared.models.states.UserRateState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

/**
 * Draws one list row by index, so index must be within items; it throws otherwise.
 */
private class UserRateItemContent(
    private val items: List<UserRate>,
    private val type: LinkedType,
    private val editable: Boolean,
    private val rateState: UserRateState,
    private val getRate: (UserRate) -> Unit,
    private val increment: (Long) -> Unit,
    private val onNavigate: (Screen) -> Unit,
    private val rates: List<UserRate>,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Reads by index from items, but the divider check uses rates, so the two lists must share
        // the same last element.
        val rate = items[index]

        UserRateCard(
            rate = rate,
            type = type,
            editable = editable,
            userRateState = rateState,
            getRate = getRate,
            increment = increment,
            onNavigate = onNavigate,
        )

        // Divider between entries, none after the last one
        if (rate != rates.lastOrNull())
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 12.dp)
            )
    }
}
