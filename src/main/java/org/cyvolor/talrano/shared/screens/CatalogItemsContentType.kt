package org.cyvolor.talrano.shared.screens

import org.cyvolor.talrano.shared.utils.enums.CatalogItem

private class CatalogItemsContentType(
    private val contentType: (CatalogItem) -> Any?,
    private val items: List<CatalogItem>
) : (Int) -> Any? {

    /**
     * Maps a list index to its item's content type; throws if the index is outside the items list.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
