package org.cyvolor.talrano.shared.models.states

import org.cyvolor.talrano.shared.utils.enums.CatalogItem

/** The catalog section shown. */
data class CatalogState(val menu: CatalogItem = CatalogItem.ANIME)
