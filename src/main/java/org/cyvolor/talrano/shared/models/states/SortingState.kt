/*
 * Sort order and direction; defaults to OrderRates.TITLE ascending.
 */
package org.cyvolor.talrano.shared.models.states

import org.cyvolor.talrano.shared.utils.enums.OrderDirection
import org.cyvolor.talrano.shared.utils.enums.OrderRates

data class SortingState(
    val order: OrderRates = OrderRates.TITLE,
    val direction: OrderDirection = OrderDirection.ASCENDING,
)
