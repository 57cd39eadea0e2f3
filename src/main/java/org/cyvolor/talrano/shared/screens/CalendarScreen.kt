/*
 * Shows a calendar screen whose body follows the state of the view model's response flow: an error
 * view with retry, a loading view, or a two-page pager of anime sections under a tab row.
 * CalendarScreen owns the pager state and a saveable flag, CalendarView fills the featured and
 * schedule pages, and AnimeSection lays out one titled group of cards. The updates section shows
 * at most twelve paged items, and its arrow sets the flag, which slides a full paged list over the
 * whole screen. Back or the navigation icon clears the flag, and each change of the flag is passed
 * to LocalBarVisibility.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.IconButton
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEach
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationBackHandler
import androidx.navigationevent.compose.rememberNavigationEventState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.models.ui.AnimeCalendar
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.viewModels.CalendarViewModel
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.templates.CalendarOngoingCard
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen
import org.cyvolor.talrano.shared.ui.templates.LoadingScreen
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.ui.templates.ParagraphTitle
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.utils.enums.CatalogItem
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.navigation.LocalBarVisibility
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.header_calendar
import talrano.composeapp.generated.resources.text_airing
import talrano.composeapp.generated.resources.text_featured
import talrano.composeapp.generated.resources.text_random
import talrano.composeapp.generated.resources.text_schedule
import talrano.composeapp.generated.resources.text_updates_anime
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right
import talrano.composeapp.generated.resources.vector_refresh

/**
 * Composes the scaffold and, separately, the updates overlay, and routes every card or catalog
 * click out through onNavigate.
 */
@Composable
fun CalendarScreen(
    onNavigate: (Screen) -> Unit
){
    val visibility = LocalBarVisibility.current

    // The factory lambda only runs when the current ViewModelStoreOwner has no CalendarViewModel
    // yet, so the model and its last response survive recomposition.
    val model = viewModel { CalendarViewModel() }
    // Collection pauses while the lifecycle is below STARTED, so the screen shows the latest
    // response once it is visible again.
    val state = model.response.collectAsStateWithLifecycle()

    val scope = rememberCoroutineScope()
    // The order of these titles must match the page indices in CalendarView: 0 is featured and 1
    // is schedule.
    val pages = arrayOf(
        stringResource(Res.string.text_featured),
        stringResource(Res.string.text_schedule)
    )
    // The page count is read through a lambda, so it always equals the number of titles (two).
    val pagerState = rememberPagerState(pageCount = pages::size)

    // Saveable so an open overlay stays open after recreation.
    val showFullUpdates = rememberSaveable { mutableStateOf(false) }
    // Keyed on the flag, so it runs once on first composition with false and again on every open
    // or close.
    LaunchedEffect(showFullUpdates.value) { visibility.toggle(showFullUpdates.value) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(Res.string.header_calendar)) },
                actions = {
                    IconButton(
                        content = { ICRefresh() },
                        onClick = model::loadCalendar
                    )
                }
            )
        }
    ) { paddings ->
        Column(Modifier.padding(paddings)) {
            // The indicator follows the settled page, while each tab's selected state uses
            // targetPage and so switches as soon as a scroll toward that page starts.
            PrimaryTabRow(selectedTabIndex = pagerState.currentPage) {
                pages.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.targetPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(title) }
                    )
                }
            }

            // Any other response subtype draws nothing below the tabs.
            when (val response = state.value) {
                is Response.Error -> {
                    ErrorScreen(model::loadCalendar)
                }
                is Response.Loading -> {
                    LoadingScreen()
                }
                is Response.Success -> {
                    // The lambda only sets the flag. The overlay itself is composed outside the
                    // Scaffold.
                    CalendarView(response.data, pagerState, { showFullUpdates.value = true }, onNavigate)
                }
                else -> {}
            }
        }
    }

    // The overlay exists only while the response is Success. A reload removes it, but the flag is
    // kept, so it returns visible when the next success arrives.
    val response = state.value
    if(response is Response.Success){
        // This collection is separate from the one in CalendarView, so the overlay keeps its own
        // paging snapshot and load state.
        val updates = response.data.updates.collectAsLazyPagingItems()
        AnimeUpdatesFull(updates, showFullUpdates.value, onNavigate){ showFullUpdates.value = false }
    }
}

@Composable
private fun CalendarView(
    calendar: AnimeCalendar,
    state: PagerState,
    onShow: () -> Unit,
    onNavigate: (Screen) -> Unit
){
    // Collected once for the pager, so the featured page reads the same paged items while
    // scrolling between pages.
    val updates = calendar.updates.collectAsLazyPagingItems()

    HorizontalPager(state){ page ->
        when(page){
            // Featured page, built from three fixed sections in this order: trending, random,
            // updates.
            0 -> LazyColumn(
                contentPadding = PaddingValues(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                item {
                    // getItem is the list's own get, and itemCount is its size, so every index is
                    // valid. The arrow opens the catalog with isAnnounce set to true.
                    AnimeSection(
                        label = stringResource(Res.string.text_airing),
                        itemCount =  calendar.trending.size,
                        getItem = calendar.trending::get,
                        onNavigate = onNavigate,
                        onIconClick = {
                            onNavigate(Screen.Catalog(isAnnounce = true))
                        }
                    )
                }

                item {
                    // Without onIconClick the header shows a spacer in place of the arrow.
                    AnimeSection(
                        label = stringResource(Res.string.text_random),
                        itemCount = calendar.random.size,
                        getItem = calendar.random::get,
                        onNavigate = onNavigate
                    )
                }

                item {
                    // Only an initial refresh swaps the cards for a loading view; appending keeps
                    // the row. Reading updates[it] lets paging fetch further pages, but the count
                    // is capped at 12, so 40 loaded items still give 12 cards, and 5 give 5.
                    AnimeSection(
                        isLoading = updates.loadState.refresh is LoadState.Loading,
                        label = stringResource(Res.string.text_updates_anime),
                        itemCount = updates.itemCount.coerceAtMost(12),
                        getItem = { updates[it] },
                        showScore = false,
                        onNavigate = onNavigate,
                        onIconClick = onShow
                    )
                }
            }
            // Schedule page, with one section per schedule entry in list order, titled with its
            // date string.
            1 -> LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 8.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ){
                // Each day becomes its own lazy item, so off-screen days are not composed.
                calendar.schedule.fastForEach { schedule ->
                    item {
                        AnimeSection(
                            label = schedule.date,
                            itemCount = schedule.animes.size,
                            getItem = schedule.animes::get,
                            onNavigate = onNavigate,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a header with an optional arrow, then the cards fetched by index from 0 to itemCount - 1.
 * A null from getItem produces no card, and the score is hidden when showScore is false.
 */
@Composable
fun AnimeSection(
    label: String,
    itemCount: Int,
    getItem: (Int) -> Content?,
    onNavigate: (Screen) -> Unit,
    isLoading: Boolean = false,
    showScore: Boolean = true,
    onIconClick: (() -> Unit) ? = null
){
    Column {
        // Read on every composition, so resizing the window switches between the lazy row and the
        // flow row.
        val size = rememberWindowSize()
        val isCompact = size.isCompact

        Row (
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParagraphTitle(label)
            // The 48dp spacer takes the arrow button's place, so headers with and without the
            // arrow keep a similar height.
            if(onIconClick == null) Spacer(Modifier.size(48.dp))
            else IconButton(
                content = { ICShowMore() },
                onClick = onIconClick
            )
        }

        // Loading replaces the whole card area, whichever layout applies.
        if(isLoading) LoadingScreen()
        else if (isCompact){
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ){
                // Cards are composed lazily as they scroll in, so a long list costs only what is
                // visible.
                items(itemCount){ index ->
                    getItem(index)?.let {
                        CalendarOngoingCard(
                            title = it.title,
                            imageUrl = it.poster,
                            score = if (showScore) it.score else null,
                            onClick = { onNavigate(Screen.Anime(it.id)) }
                        )
                    }
                }
            }
        }
        else FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // FlowRow composes every card at once and wraps them onto new lines, so large counts
            // are laid out in full.
            for (index in 0 until itemCount){
                getItem(index)?.let {
                    CalendarOngoingCard(
                        title = it.title,
                        imageUrl = it.poster,
                        score = if (showScore) it.score else null,
                        onClick = { onNavigate(Screen.Anime(it.id)) }
                    )
                }
            }
        }
    }
}

/**
 * A full-screen overlay listing every update through CatalogList. It is visible only while
 * isVisible is true and calls onHide from both back and the navigation icon.
 */
@Composable
private fun AnimeUpdatesFull(
    items: LazyPagingItems<Content>,
    isVisible: Boolean,
    onNavigate: (Screen) -> Unit,
    onHide: () -> Unit
){
    // zIndex 10 draws it above the screen's Scaffold. The slide offset lambda returns the full
    // width, so it enters from and exits to the right edge.
    AnimatedVisibility(
        modifier = Modifier.zIndex(10f),
        visible = isVisible,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        // Composed inside AnimatedVisibility, so it is registered only while the overlay content
        // exists, and it is also gated on isVisible during the exit animation.
        NavigationBackHandler(
            state = rememberNavigationEventState(NavigationEventInfo.None),
            isBackEnabled = isVisible,
            onBackCompleted = onHide
        )
        // Only the top inset is passed to the list, so it runs to the bottom edge of the screen.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(text = stringResource(Res.string.text_updates_anime)) },
                    navigationIcon = {
                        NavigationIcon(onHide)
                    }
                )
            }
        ) { paddings ->
            CatalogList(
                type = CatalogItem.ANIME,
                listState = rememberLazyListState(),
                listGrid = rememberLazyGridState(),
                items = items as LazyPagingItems<BasicContent>,
                contentPadding = PaddingValues(top = paddings.calculateTopPadding()),
                onNavigate = onNavigate
            )
        }
    }
}

/**
 * Refresh icon for the top bar action that reloads the calendar.
 */
@Composable
private fun ICRefresh() = VectorIcon(Res.drawable.vector_refresh)

/**
 * Arrow icon shown in section headers that have an onIconClick.
 */
@Composable
private fun ICShowMore() = VectorIcon(Res.drawable.vector_keyboard_arrow_right)
