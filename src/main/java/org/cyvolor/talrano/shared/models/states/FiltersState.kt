package org.cyvolor.talrano.shared.models.states

import org.cyvolor.talrano.shared.models.ui.Studio
import org.cyvolor.talrano.shared.utils.enums.CatalogOrder
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Status

/** The catalog's filters; empty sets filter nothing. */
data class FiltersState(
    val search: String = "",
    val order: CatalogOrder = CatalogOrder.RANKED,
    val kinds: Set<Kind> = emptySet(),
    val statuses: Set<Status> = emptySet(),
    val studio: Studio? = null,
)
