/*
 * Renders the signed-in user's rated anime or manga as a pager with one page per WatchStatus,
 * under a search bar, status tabs and a row of sort chips. UserRates collects the view model's
 * flows (response, rates, orderState, type, search, newRate) and passes the rates for each status
 * to UserRateList, which lays out UserRateCard items as a list or a grid depending on window size.
 * Long-press, increment and dialog actions go back to the view model. The model's rateUiEvent flow
 * comes back through handleUserRateEvent into one shared edit state, which drives the per-card
 * spinners and edit overlays. Changing the type or the sort order resets page and scroll
 * positions.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.PrimaryScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.cyvolor.talrano.shared.events.RateEvent
import org.cyvolor.talrano.shared.models.states.SortingState
import org.cyvolor.talrano.shared.models.states.UserRateStateImpl
import org.cyvolor.talrano.shared.models.states.UserRateState
import org.cyvolor.talrano.shared.models.states.UserRateUiEvent
import org.cyvolor.talrano.shared.models.states.rememberRateState
import org.cyvolor.talrano.shared.models.ui.UserRate
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel
import org.cyvolor.talrano.shared.network.response.RatesResponse
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage
import org.cyvolor.talrano.shared.ui.templates.DialogEditRate
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen
import org.cyvolor.talrano.shared.ui.templates.LoadingScreen
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.ui.templates.SearchAppBar
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.utils.rememberToastState
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.OrderDirection
import org.cyvolor.talrano.shared.utils.enums.OrderRates
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.cyvolor.talrano.shared.utils.enums.WindowSize
import org.cyvolor.talrano.shared.utils.extensions.pairwise
import org.cyvolor.talrano.shared.utils.navigation.LocalBarVisibility
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.ui.IToast
import org.cyvolor.talrano.shared.utils.ui.IWindowSize
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.vectorResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_empty
import talrano.composeapp.generated.resources.text_episodes
import talrano.composeapp.generated.resources.text_login_to_modify_lists
import talrano.composeapp.generated.resources.text_profile_closed
import talrano.composeapp.generated.resources.text_rate_chapters
import talrano.composeapp.generated.resources.text_to_profile
import talrano.composeapp.generated.resources.vector_anime
import talrano.composeapp.generated.resources.vector_arrow_down
import talrano.composeapp.generated.resources.vector_arrow_up
import talrano.composeapp.generated.resources.vector_edit
import talrano.composeapp.generated.resources.vector_increment
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right
import talrano.composeapp.generated.resources.vector_manga
import talrano.composeapp.generated.resources.vector_no_profile
import talrano.composeapp.generated.resources.vector_star

/**
 * Top-level screen: picks a whole-screen state from the model's response, otherwise builds the
 * scaffold with tabs, sort chips and pager, and overlays the edit dialog whenever the model asks
 * for it.
 */
@Composable
fun UserRates(onNavigate: (Screen) -> Unit, onBack: () -> Unit) {

    val visibility = LocalBarVisibility.current
    // Receives the Invalid and Error messages that handleUserRateEvent turns into toasts.
    val toast = rememberToastState()
    // The factory lambda builds the model with a SavedStateHandle; it runs only when the current
    // ViewModelStoreOwner has no UserRateViewModel yet, so later recompositions reuse the same
    // instance.
    val model = viewModel<UserRateViewModel> { UserRateViewModel(createSavedStateHandle()) }
    val response by model.response.collectAsStateWithLifecycle()
    val orderState by model.orderState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()

    // Page count equals the number of WatchStatus entries, so page index and status ordinal are
    // interchangeable throughout this screen.
    val pagerState = rememberPagerState { WatchStatus.entries.size }
    // One list state and one grid state per status keep each page's scroll position separate; the
    // remember calls sit inside map, which is only stable because the entry count never changes
    // between recompositions.
    val listStates = WatchStatus.entries.map { rememberLazyListState() }
    val gridStates = WatchStatus.entries.map { rememberLazyGridState() }


    // Single edit state shared by every card on every page; it records which rate ids are
    // currently incrementing or being edited.
    val editState = rememberRateState()
    val rates by model.rates.collectAsStateWithLifecycle()
    val newRate by model.newRate.collectAsStateWithLifecycle()
    val type by model.type.collectAsStateWithLifecycle()
    val search by model.search.collectAsStateWithLifecycle()

    // Decides between the single-column list and the adaptive grid in UserRateList.
    val size = rememberWindowSize()

    // Runs once for the life of the composition; snapshotFlow re-reads the delegated type state,
    // and each value that passes pairwise sends the pager back to the first page. collectLatest
    // cancels a scroll still in progress if the type changes again.
    LaunchedEffect(Unit) {
        snapshotFlow { type }
            .pairwise()
            .collectLatest { pagerState.scrollToPage(0) }
    }

    // When the sort order changes, every page's list and grid are scrolled to the top. Both are
    // reset because which one is shown depends on window size, and that can change later.
    LaunchedEffect(Unit) {
        snapshotFlow { orderState }
            .pairwise()
            .collectLatest {
                // Safe indexing: pageCount, listStates and gridStates all derive from
                // WatchStatus.entries, so page runs 0 until the same size for each.
                repeat(pagerState.pageCount) { page ->
                    listStates[page].scrollToItem(0)
                    gridStates[page].scrollToItem(0)
                }
            }
    }

    // Forwards every UI event from the model into the toast and edit state; collectLatest means a
    // handler still running is cancelled when the next event arrives.
    LaunchedEffect(model.rateUiEvent) {
        model.rateUiEvent.collectLatest { handleUserRateEvent(toast, editState, it) }
    }

    // Unlogged and Error replace the whole screen without the search bar; Loading, NoAccess and
    // loaded content all share the scaffold below.
    when(response) {
        RatesResponse.Unlogged -> UnloggedScreen(onNavigate)
        // Retry simply asks the model to load the rates again.
        RatesResponse.Error -> ErrorScreen { model.loadRates() }
        else -> Scaffold(
            topBar = { SearchAppBar(
                search = search,
                onSearch = model::setSearch,
                navigationIcon = { if (!model.editable) NavigationIcon(onBack) },
                actions = {
                    if (model.editable) {
                        // The two toggles act as a switch: checked follows the current type, and
                        // clicking either one sets its own type whatever the checked value passed
                        // in. They are only offered when the lists are editable.
                        FilledIconToggleButton(
                            checked = type == LinkedType.ANIME,
                            onCheckedChange = { model.setLinkedType(LinkedType.ANIME) }
                        ) {
                            Icon(vectorResource(Res.drawable.vector_anime), "anime")
                        }
                        FilledIconToggleButton(
                            checked = type == LinkedType.MANGA,
                            onCheckedChange = { model.setLinkedType(LinkedType.MANGA) }
                        ) {
                            Icon(vectorResource(Res.drawable.vector_manga), "manga")
                        }
                    }
                }
            ) }
        ) { padding ->
            when(response) {
                is RatesResponse.Loading -> LoadingScreen()
                is RatesResponse.NoAccess -> Box(Modifier.fillMaxSize(), Alignment.Center) {
                    // Shown when the response is NoAccess, in place of the tabs and pager.
                    Text(stringResource(Res.string.text_profile_closed))
                }
                else -> Column(Modifier.padding(padding)) {
                    // The row's indicator follows currentPage while each tab's selected flag uses
                    // targetPage, so during a swipe the highlighted label already shows the
                    // destination page.
                    PrimaryScrollableTabRow(
                        selectedTabIndex = pagerState.currentPage,
                        edgePadding = 8.dp
                    ) {
                        // Tabs are emitted in entry order, so status.ordinal is both the tab
                        // position and the page to animate to; titles come from the type, so anime
                        // and manga can label the same status differently.
                        WatchStatus.entries.forEach { status ->
                            Tab(
                                selected = pagerState.targetPage == status.ordinal,
                                onClick = { scope.launch { pagerState.animateScrollToPage(status.ordinal) } },
                                text = { Text(stringResource(type.getWatchStatusTitle(status))) }
                            )
                        }
                    }
                    // Horizontally scrolling row of one chip per sort option; keys are the enum
                    // names, so each chip keeps its identity across recompositions.
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        items(OrderRates.entries, { it.name }) { order ->
                            SortChip(
                                rates = order,
                                state = orderState,
                                type = type,
                                onClick = { model.setOrder(order) }
                            )
                        }
                    }

                    // Each page looks up its status in the rates map; a status with no entry falls
                    // back to an empty list, which UserRateList shows as the empty message. A
                    // long-press selection reaches the model as a RateSelected event.
                    HorizontalPager(pagerState) { index ->
                        UserRateList(
                            list = rates[WatchStatus.entries[index]] ?: emptyList(),
                            state = editState,
                            listState = listStates[index],
                            gridState = gridStates[index],
                            onGetRate = { model.onEvent(RateEvent.RateSelected(it)) },
                            type = type,
                            editable = model.editable,
                            size = size,
                            onIncrement = model::increment,
                            onNavigate = onNavigate
                        )
                    }
                }
            }
        }
    }

    // Placed outside the response branches, so the dialog can appear over any state. It edits the
    // model's newRate, and dismissing goes through toggleDialog.
    if (model.showEditDialog) DialogEditRate(
        state = newRate,
        type = type,
        rated = true,
        onEvent = model::onEvent,
        onUpdate = model::update,
        onDelete = model::delete,
        onDismiss = model::toggleDialog
    )
}

/**
 * Translates model UI events into edit-state calls. Each Start carries the rate id, and the
 * matching Finish takes none, so spinners and overlays only clear when the finish event arrives.
 * Invalid and Error only show their text as a toast.
 */
internal fun handleUserRateEvent(
    toasts: IToast,
    rateState: UserRateStateImpl,
    event: UserRateUiEvent,
) {
    when (event) {
        is UserRateUiEvent.IncrementStart -> rateState.onIncrementStart(event.rateId)
        UserRateUiEvent.IncrementFinish -> rateState.onIncrementFinish()

        is UserRateUiEvent.UpdateStart -> rateState.onUpdateStart(event.rateId)
        UserRateUiEvent.UpdateFinish -> rateState.onUpdateFinish()

        is UserRateUiEvent.DeleteStart -> rateState.onDeleteStart(event.rateId)
        UserRateUiEvent.DeleteFinish -> rateState.onDeleteFinish()

        is UserRateUiEvent.Invalid -> toasts.show(event.message)
        is UserRateUiEvent.Error -> toasts.show(event.value)
    }
}

/**
 * Prompt shown to signed-out users: icon, explanation and a button that navigates to the Profile
 * screen.
 */
@Composable
private fun UnloggedScreen(onNavigate: (Screen) -> Unit) {
    Box(Modifier.fillMaxSize().padding(8.dp, 16.dp), Alignment.Center) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            VectorIcon(Res.drawable.vector_no_profile, Modifier.size(96.dp))
            Text(
                stringResource(Res.string.text_login_to_modify_lists),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            FilledTonalButton({ onNavigate(Screen.Profile) }) {
                Text(text = stringResource(Res.string.text_to_profile))
                VectorIcon(vector = Res.drawable.vector_keyboard_arrow_right)
            }
        }
    }
}

/**
 * Progress line for one rate: counter text, a bar and, when allowed, an increment button. Anime
 * uses episodes and fullEpisodes; manga uses chapters and fullChapters.
 */
@Composable
private fun Progress(rate: UserRate, type: LinkedType, editable: Boolean, state: UserRateState, onIncrement: (Long) -> Unit) {

    val incrementing = state.isIncrementing(rate.id)
    val episodes = if (type == LinkedType.ANIME) rate.episodes else rate.chapters
    val max = if (type == LinkedType.ANIME) rate.fullEpisodes else rate.fullChapters
    // The total arrives as text. "12" parses to 12, while a non-numeric value gives null, so the
    // counter reads "5 / ?" and no bar is drawn.
    val limit = max.toIntOrNull()
    val total = "$episodes / ${limit ?: "?"}"
    // With episodes 5 and limit 12 this gives 5 / 12 ≈ 0.417. A limit of 0 yields 0f instead of
    // dividing by zero, and a null limit leaves progress null.
    val progress = if (limit != null) if (limit > 0) episodes.toFloat()/ limit else 0f else null
    Column(Modifier) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(if (type == LinkedType.ANIME) Res.string.text_episodes else Res.string.text_rate_chapters),
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = total,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Bold)
            )
        }

        Spacer(Modifier.height(4.dp))

        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // The bar takes the remaining row width. coerceIn caps overshoot, so 14 watched out of
            // 12 draws a full bar, not more.
            if (progress != null) LinearProgressIndicator(
                progress = { progress.coerceIn(0f, 1f) },
                modifier = Modifier
                    .weight(1f)
                    .height(8.dp)
                    .clip(CircleShape),
                drawStopIndicator = {}
            )
            // The increment control appears only for editable lists and only when the rate's
            // status text is WATCHING, compared case-insensitively. AnimatedContent swaps the
            // button for a spinner while this rate id is incrementing.
            if (editable && "WATCHING".equals(rate.status, ignoreCase = true)) {
                AnimatedContent(incrementing) { incrementing ->
                    if (incrementing) CircularProgressIndicator(
                        modifier = Modifier.size(32.dp)
                    ) else FilledTonalIconButton(
                        onClick = { onIncrement(rate.id) },
                        modifier = Modifier.size(32.dp),
                    ) { Icon(vectorResource(Res.drawable.vector_increment), "increment") }
                }
            }
        }
    }

}

/**
 * Card body for one rate. A tap navigates to the content through type.navigateTo, and a long-press
 * selects the rate for editing only when editable; both are disabled while this rate is being
 * edited, and an edit overlay fades in over the card during that time.
 */
@Composable
private fun UserRateCard(rate: UserRate, type: LinkedType, editable: Boolean, state: UserRateState, modifier: Modifier = Modifier, onGetRate: (UserRate) -> Unit, onIncrement: (Long) -> Unit, onNavigate: (Screen) -> Unit) {
    Box(modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .height(IntrinsicSize.Min)
                .combinedClickable(
                    enabled = !state.isEditing(rate.id),
                    onLongClick = { if (editable) onGetRate(rate) },
                    onClick = { onNavigate(type.navigateTo(rate.contentId)) }
                )
                .padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Poster
            AnimatedAsyncImage(
                model = rate.poster,
                modifier = Modifier
                    .width(110.dp)
                    .aspectRatio(2f / 3f) // Fixed aspect ratio for all posters
                    .clip(MaterialTheme.shapes.medium)
                    .border(
                        width = .5.dp,
                        color = MaterialTheme.colorScheme.onSurface,
                        shape = MaterialTheme.shapes.medium,
                    ),
                contentScale = ContentScale.Crop,
            )

            // Content column that takes remaining space
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),

                horizontalAlignment = Alignment.Start,
            ) {

                // Titles are capped at two lines with an ellipsis, so long titles don't push the
                // progress line out of the poster's height.
                Text(
                    text = rate.title,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium.copy(
                        lineHeight = 22.sp,
                        fontWeight = FontWeight.Bold
                    ),
                )

                Spacer(modifier = Modifier.height(4.dp))

                // kindString is a string resource, resolved here for the current locale.
                Text(
                    text = stringResource(rate.kindString),
                    style = MaterialTheme.typography.bodySmall.copy(
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    ),
                )

                Spacer(modifier = Modifier.height(8.dp))

                // A score of zero or less hides the whole star row.
                if (rate.score > 0) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        VectorIcon(
                            Res.drawable.vector_star,
                            tint = Color(0xFFFFC319),
                            modifier = Modifier.size(18.dp),
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = rate.scoreString,
                            style = MaterialTheme.typography.bodyLarge.copy(
                                fontWeight = FontWeight.SemiBold
                            ),
                        )
                    }
                }

                // Absorbs the free height of the column so Progress sits at the bottom, level with
                // the poster's lower edge.
                Spacer(Modifier.weight(1f))

                Progress(rate, type, editable, state, onIncrement)
            }
        }
        // matchParentSize makes the overlay cover the card exactly without affecting the Box's
        // measured size.
        AnimatedVisibility(
            visible = state.isEditing(rate.id),
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The radial gradient fades from inverseOnSurface to transparent behind the centred
            // edit icon; the padding keeps the icon inset from the card edges.
            Icon(
                imageVector = vectorResource(Res.drawable.vector_edit),
                contentDescription = "editing",
                modifier = Modifier
                    .then(Modifier
                        .fillMaxSize()
                        .background(
                            brush = Brush.radialGradient(
                                colors = listOf(
                                    MaterialTheme.colorScheme.inverseOnSurface,
                                    MaterialTheme.colorScheme.inverseOnSurface.copy(0.7f),
                                    Color.Transparent
                                )
                            )
                        )
                        .clip(CircleShape)
                    )
                    .padding(20.dp)
            )
        }
    }
}

/**
 * Shows one status page. An empty list gives a centred message; compact windows get a LazyColumn
 * of cards with dividers; other sizes get an adaptive grid of Material cards. Items are keyed by
 * id, so ids must be unique within a list, because lazy layouts reject duplicate keys.
 */
@Composable
private fun UserRateList(
    list: List<UserRate>,
    state: UserRateState,
    listState: LazyListState,
    gridState: LazyGridState,
    onGetRate: (UserRate) -> Unit,
    type: LinkedType,
    editable: Boolean,
    size : IWindowSize,
    onIncrement: (Long) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    if (list.isEmpty()) {
        Box(Modifier.fillMaxSize(), Alignment.Center) {
            Text(stringResource(Res.string.text_empty), color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    } else {
        // Only one of the two states passed in is attached at a time, depending on the current
        // window size.
        if (size.isCompact) LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            items(list, { it.id }) { rate ->
                UserRateCard(
                    rate = rate,
                    type = type,
                    editable = editable,
                    state = state,
                    onIncrement = onIncrement,
                    onGetRate = onGetRate,
                    onNavigate = onNavigate
                )

                // Divider between entries, none after the last one
                if (rate != list.lastOrNull())
                    // Divider inset by 12dp on each side, matching the card's inner padding.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 12.dp)
                    )
            }
        } else LazyVerticalGrid(
            columns = GridCells.Adaptive(
                minSize = when(size.windowSize) {
                    // Adaptive columns fit as many as the minimum width allows. For example, 700dp
                    // of width minus 2×16dp padding leaves 668dp; with 300dp minimum and 16dp
                    // spacing that is (668+16)/(300+16) ≈ 2.16, so 2 columns of about 326dp each.
                    WindowSize.MEDIUM -> 220.dp
                    else -> 300.dp
                }
            ),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Grid cells wrap the same card content in an elevated Material Card, which the list
            // layout does not use.
            items(list, { it.id }) { rate ->
                Card(
                    elevation = CardDefaults.cardElevation(2.dp),
                    shape = MaterialTheme.shapes.medium,
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                    ),
                ) {
                    UserRateCard(
                        rate = rate,
                        type = type,
                        editable = editable,
                        state = state,
                        onIncrement = onIncrement,
                        onGetRate = onGetRate,
                        onNavigate = onNavigate
                    )
                }
            }
        }
    }
}

/**
 * Filter chip for one sort option; it is selected when it matches the current order. For manga it
 * uses titleManga when set, otherwise the shared title. Only the selected chip shows an arrow, up
 * for ascending and down for descending.
 */
@Composable
private fun SortChip(rates: OrderRates, state: SortingState, type: LinkedType, onClick: () -> Unit) {
    FilterChip(
        selected = state.order == rates,
        onClick = onClick,
        label = { Text(stringResource(if (type == LinkedType.ANIME) rates.title else rates.titleManga ?: rates.title)) },
        leadingIcon = {
            if (state.order == rates) {
                VectorIcon(
                    when(state.direction) {
                        OrderDirection.ASCENDING -> Res.drawable.vector_arrow_up
                        OrderDirection.DESCENDING -> Res.drawable.vector_arrow_down
                    }
                )
            }
        }
    )
}
