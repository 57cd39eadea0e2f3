package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.enums.CatalogItem

/**
 * Gives every item a null key, so the list keys items by position.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun catalogItemsNullKey(item: CatalogItem): Any? {
    return null
}
