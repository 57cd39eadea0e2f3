package org.cyvolor.talrano.shared.screens

import androidx.paging.compose.LazyPagingItems

/**
 * Retries the last failed page load of any paging list, whatever its item type, as a no-argument
 * callback.
 */
private class CatalogListRetry1(
    private val pagingItems: LazyPagingItems<*>
) : () -> Unit {

    override fun invoke() {
        pagingItems.retry()
    }

}
