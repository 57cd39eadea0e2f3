package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.enums.CatalogItem

private class CatalogItemsKey(
    private val key: (CatalogItem) -> Any,
    private val items: List<CatalogItem>
) : (Int) -> Any {

    /**
     * Throws if the index is outside the items list.
     */
    override fun invoke(index: Int): Any {
        return key(items[index])
    }

}
