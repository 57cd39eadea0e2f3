package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_empty

/**
 * Each lambda is built once with the object and shared by all callers, so list items reuse one
 * instance instead of allocating per recomposition.
 */
internal object LoadStateItems {
    val loadingScreenItem: @Composable LazyItemScope.() -> Unit = {
        LoadingScreen()
    }

    val emptyTextItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxSize()
        ) {
            Text(stringResource(Res.string.text_empty))
        }
    }
}

/**
 * The load states of a paged list as items after its own: a spinner while a page loads, a retry
 * when one fails, and a note when the first page came back empty.
 */
fun LazyListScope.loadStates(items: LazyPagingItems<*>) {
    // Refresh is the first page. An error offers retry, and NotLoading with zero items means the
    // source returned nothing, so the empty note shows instead of a blank list.
    when (items.loadState.refresh) {
        is LoadState.Loading -> item(content = LoadStateItems.loadingScreenItem)
        is LoadState.Error -> item { ErrorScreen(items::retry) }
        is LoadState.NotLoading -> if (items.itemCount == 0) item(content = LoadStateItems.emptyTextItem)
    }
    // Append is every page after the first, so its spinner or retry sits below the loaded items.
    // NotLoading adds nothing, as the end of the list needs no marker.
    when (items.loadState.append) {
        is LoadState.Loading -> item(content = LoadStateItems.loadingScreenItem)
        is LoadState.Error -> item { ErrorScreen(items::retry) }
        is LoadState.NotLoading -> Unit
    }
}
