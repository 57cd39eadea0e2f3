package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kotlin.Unit
import org.cyvolor.talrano.shared.models.states.UserRateState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen

/**
 * Column content lambda as a class, so a Card can take it as its content slot; it only forwards
 * every field unchanged to UserRateCard.
 */
internal class UserRateCardContent(
    private val rate: UserRate,
    private val type: LinkedType,
    private val editable: Boolean,
    private val rateState: UserRateState,
    private val getRate: (UserRate) -> Unit,
    private val increment: (Long) -> Unit,
    private val onNavigate: (Screen) -> Unit,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The state parameter is named userRateState here but rateState on the class; both carry
        // the same value.
        UserRateCard(
            rate = rate,
            type = type,
            editable = editable,
            userRateState = rateState,
            getRate = getRate,
            increment = increment,
            onNavigate = onNavigate,
        )
    }
}
