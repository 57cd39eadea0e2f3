/*
 * Shows the catalog: a row of section chips, a paged list or grid for the chosen section, a search
 * bar, and a side drawer with kind, status and order filters. CatalogViewModel owns the selected
 * section, the filters and one paging flow per section. The screen only sends picks and new
 * filters to it and draws what comes back. Each section keeps its own list and grid scroll state.
 * When new filters' results arrive, an observer scrolls the current section back to the top. The
 * small private classes are callable objects passed where the lazy row, the retry buttons and the
 * filter button take lambdas.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.states.CatalogState
import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.viewModels.CatalogViewModel
import org.cyvolor.talrano.shared.ui.templates.BasicContentItem
import org.cyvolor.talrano.shared.ui.templates.CatalogGridItem
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen
import org.cyvolor.talrano.shared.ui.templates.LoadingScreen
import org.cyvolor.talrano.shared.ui.templates.ParagraphTitle
import org.cyvolor.talrano.shared.ui.templates.SearchAppBar
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.ui.templates.loadStates
import org.cyvolor.talrano.shared.utils.enums.CatalogItem
import org.cyvolor.talrano.shared.utils.enums.CatalogOrder
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.ListView
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.extensions.pairwise
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_empty
import talrano.composeapp.generated.resources.text_kind
import talrano.composeapp.generated.resources.text_order
import talrano.composeapp.generated.resources.text_status
import talrano.composeapp.generated.resources.vector_filter

@Composable
fun CatalogScreen(onNavigate: (Screen) -> Unit) {
    // The view model is given a SavedStateHandle built from its creation extras.
    val model = viewModel { CatalogViewModel(createSavedStateHandle()) }
    // Kept as a State rather than read by delegate, so the observer and chip objects read the
    // current menu when they run, not when they were made.
    val state = model.state.collectAsStateWithLifecycle()
    val filters by model.filters.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Makes one state per section, created in the fixed order of CatalogItem.entries so the
    // remember calls line up on every recomposition. Switching back to a section restores where it
    // was scrolled.
    val listStates = CatalogItem.entries.associateWith { rememberLazyListState() }
    val gridStates = CatalogItem.entries.associateWith { rememberLazyGridState() }
    // Only the selected section's pages are collected; picking another section collects that
    // section's flow.
    val items = model.content.getValue(state.value.menu).collectAsLazyPagingItems()

    // New filters bring the current section's list and grid back to the top once the new results arrive.
    LaunchedEffect(Unit) {
        // The observer receives consecutive filter values as pairs and acts only when the two
        // differ.
        snapshotFlow { filters }.pairwise().collect(CatalogFiltersObserver(scope, listStates, gridStates, state)::invoke)
    }

    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet(drawerState) {
                Column(
                    Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Characters and people are searched by name only.
                    val kinds = Kind.entries.filter { it.linkedType == state.value.menu.linkedType }
                    // With no kinds for the section, the drawer stays empty, statuses and order
                    // included.
                    if (kinds.isNotEmpty()) {
                        FilterChips(Res.string.text_kind, kinds, { it in filters.kinds }, { stringResource(it.title) }) {
                            // Tapping a chip toggles its kind: a chosen kind is removed and any
                            // other is added.
                            model.setFilters(filters.copy(kinds = if (it in filters.kinds) filters.kinds - it else filters.kinds + it))
                        }
                        // The anime section lists only statuses that have an anime title; other
                        // sections list all of them.
                        val statuses = Status.entries.filter { state.value.menu != CatalogItem.ANIME || it.animeTitle != null }
                        FilterChips(Res.string.text_status, statuses, { it in filters.statuses }, {
                            // The anime title is non-null here, because for anime the filter above
                            // keeps only statuses that have one.
                            stringResource(if (state.value.menu == CatalogItem.ANIME) it.animeTitle!! else it.mangaTitle)
                        }) {
                            model.setFilters(filters.copy(statuses = if (it in filters.statuses) filters.statuses - it else filters.statuses + it))
                        }
                        // Order is a single choice, so tapping a chip replaces the current order.
                        FilterChips(Res.string.text_order, CatalogOrder.entries, { it == filters.order }, { stringResource(it.title) }) {
                            model.setFilters(filters.copy(order = it))
                        }
                    }
                }
            }
        }
    ) {
        Scaffold(
            topBar = {
                SearchAppBar(
                    search = filters.search,
                    onSearch = { model.setFilters(filters.copy(search = it)) },
                    navigationIcon = {},
                    actions = {
                        IconButton(onClick = CatalogDrawerToggle(scope, drawerState)) { VectorIcon(Res.drawable.vector_filter) }
                    }
                )
            }
        ) { padding ->
            Column(Modifier.padding(top = padding.calculateTopPadding())) {
                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    val entries = CatalogItem.entries
                    items(
                        count = entries.size,
                        key = CatalogItemsKey({ it.name }, entries),
                        contentType = CatalogItemsContentType(::catalogItemsNullContentType, entries)
                    ) { index -> CatalogItemContent(entries, model, state)(this, index) }
                }
                // The list state, grid state and items all follow the selected section.
                CatalogList(
                    type = state.value.menu,
                    listState = listStates.getValue(state.value.menu),
                    listGrid = gridStates.getValue(state.value.menu),
                    items = items,
                    contentPadding = PaddingValues(8.dp),
                    onNavigate = onNavigate
                )
            }
        }
    }
}

/** The paged titles of a section as a list (compact windows, if chosen in the settings) or a grid. */
@Composable
fun CatalogList(
    type: CatalogItem,
    listState: LazyListState,
    listGrid: LazyGridState,
    items: LazyPagingItems<BasicContent>,
    contentPadding: PaddingValues,
    onNavigate: (Screen) -> Unit
) {
    // COLUMN applies until the stored preference arrives.
    val listView by preferences.listViewFlow.collectAsStateWithLifecycle(ListView.COLUMN)
    // An item's id opens the screen of the section's linked type.
    val open = { item: BasicContent -> onNavigate(type.linkedType.navigateTo(item.id)) }

    // Wider windows always get the grid, whatever the setting.
    if (rememberWindowSize().isCompact && listView == ListView.COLUMN) LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = contentPadding
    ) {
        // Null entries are placeholders and draw nothing; reading an index lets the pager load
        // further pages.
        items(items.itemCount) { index ->
            items[index]?.let { BasicContentItem(it.title, it.poster, Modifier.clickable { open(it) }) }
        }
        // Rows for loading, error and empty come from the shared loadStates.
        loadStates(items)
    } else LazyVerticalGrid(
        columns = GridCells.Adaptive(110.dp),
        modifier = Modifier.fillMaxSize(),
        state = listGrid,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(items.itemCount) { index ->
            items[index]?.let {
                // Only Content carries kind, score and season, so character and person cells show
                // none of them.
                val content = it as? Content
                CatalogGridItem(it.title, it.poster, content?.kind?.title, content?.score, content?.season) { open(it) }
            }
        }
        // Adds the status rows below the cells.
        gridLoadStates(items)
    }
}

/** The grid's counterpart of `loadStates`, each state across the whole row. */
private fun LazyGridScope.gridLoadStates(items: LazyPagingItems<BasicContent>) {
    // Every status row spans all columns of the adaptive grid.
    val span: LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(maxLineSpan) }
    // While refreshing, shows a spinner, an error with retry, or the empty text when loading
    // finished with no items.
    when (items.loadState.refresh) {
        is LoadState.Loading -> item(span = span) { LoadingScreen() }
        is LoadState.Error -> item(span = span) { ErrorScreen(CatalogListRetry(items)) }
        is LoadState.NotLoading -> if (items.itemCount == 0) item(span = span) { Text(stringResource(Res.string.text_empty)) }
    }
    // Appending adds only a spinner or an error row at the end; a finished append adds nothing.
    when (items.loadState.append) {
        is LoadState.Loading -> item(span = span) { LoadingScreen() }
        is LoadState.Error -> item(span = span) { ErrorScreen(CatalogListRetry(items)) }
        is LoadState.NotLoading -> Unit
    }
}

/**
 * Draws a titled group of chips; whether a value is selected, its label and its tap action all
 * come from the caller.
 */
@Composable
private fun <T> FilterChips(
    title: StringResource,
    values: List<T>,
    selected: (T) -> Boolean,
    label: @Composable (T) -> String,
    onClick: (T) -> Unit
) {
    ParagraphTitle(stringResource(title))
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // FilterChip's arguments here are, in order, selected, onClick and label.
        values.forEach { FilterChip(selected(it), { onClick(it) }, { Text(label(it)) }) }
    }
}

@Composable
private fun CatalogItemLabel(item: CatalogItem) = Text(stringResource(item.title))

@Composable
private fun CatalogItemIcon(item: CatalogItem) = VectorIcon(item.icon)

/**
 * open and close suspend while the drawer animates, so they run in the given scope.
 */
private fun toggleDrawer(scope: CoroutineScope, drawerState: DrawerState) {
    scope.launch { if (drawerState.isOpen) drawerState.close() else drawerState.open() }
}

/**
 * Holds the scroll-state maps and the screen state, so the filter collector can find the current
 * section's states.
 */
private class CatalogFiltersObserver(
    private val scope: CoroutineScope,
    private val listStates: Map<CatalogItem, LazyListState>,
    private val gridStates: Map<CatalogItem, LazyGridState>,
    private val state: State<CatalogState>
) {

    suspend operator fun invoke(filters: Pair<FiltersState, FiltersState>) {
        // Equal pairs leave the scroll position alone.
        if (filters.second != filters.first) {
            // Launched separately, so the collector is not blocked from the next filter change
            // while it waits.
            scope.launch {
                val listState = listStates[state.value.menu]
                // drop(1) skips the current count. snapshotFlow emits only changes, so this waits
                // for the first different count above zero. If the new results give exactly the
                // same count, no scroll happens.
                val gridState = gridStates[state.value.menu]
                // Wait until the new results arrive, then jump back to the top
                snapshotFlow {
                    (listState?.layoutInfo?.totalItemsCount ?: 0) +
                            (gridState?.layoutInfo?.totalItemsCount ?: 0)
                }
                    .drop(1)
                    .first { itemsCount ->
                        itemsCount > 0
                    }
                // Both states of the section are reset, though only one of them is on screen.
                listState?.scrollToItem(0, 0)
                gridState?.scrollToItem(0, 0)
            }
        }
    }

}

/**
 * Draws the chip for one section in the top row.
 */
private class CatalogItemContent(
    private val items: List<CatalogItem>,
    private val model: CatalogViewModel,
    private val state: State<CatalogState>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // Only the selected section's chip is marked.
        val isSelected = state.value.menu == item
        // A tap asks the view model to switch to this section.
        FilterChip(
            selected = isSelected,
            onClick = {
                model.pick(item)
            },
            label = {
                CatalogItemLabel(item)
            },
            leadingIcon = {
                CatalogItemIcon(item)
            }
        )
    }

}

/**
 * Maps an index of the section row to that section's key.
 */
private class CatalogItemsKey(
    private val key: (CatalogItem) -> Any,
    private val items: List<CatalogItem>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(items[index])
    }

}

/**
 * Maps an index of the section row to that section's content type.
 */
private class CatalogItemsContentType(
    private val contentType: (CatalogItem) -> Any?,
    private val items: List<CatalogItem>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}

/**
 * Gives every item a null content type, so all items share one type.
 */
@Suppress("NOTHING_TO_INLINE")
private inline fun catalogItemsNullContentType(item: CatalogItem): Any? {
    return null
}

/**
 * Retry action for the grid's error rows.
 */
private class CatalogListRetry(
    private val pagingItems: LazyPagingItems<*>
) : () -> Unit {

    /**
     * Asks the pager to repeat the load that failed.
     */
    override fun invoke() {
        pagingItems.retry()
    }

}

/**
 * Click action of the filter button in the top bar.
 */
private class CatalogDrawerToggle(
    private val scope: CoroutineScope,
    private val drawerState: DrawerState
) : () -> Unit {

    override fun invoke() {
        toggleDrawer(
            scope = scope,
            drawerState = drawerState
        )
    }

}
