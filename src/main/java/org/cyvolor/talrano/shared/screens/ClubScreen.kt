/*
 * Shows one club's page and the sliding panels that open over it. ClubScreen takes response,
 * ClubState and a paged content flow from ClubViewModel, and AnimatedScreen hands the loaded Club
 * to ClubView. ClubView draws the header list and then composes the members, content, images,
 * clubs and comments panels, each visible only while its ClubState flag is set, plus either the
 * full-image dialog or the bottom sheet. Every click and back action goes out as a ClubEvent
 * through onEvent, so ClubState changes only in the view model and returns here on the next
 * recomposition.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationBackHandler
import androidx.navigationevent.compose.rememberNavigationEventState
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import kotlinx.coroutines.flow.collectLatest
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.events.ClubEvent
import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.models.states.ClubState
import org.cyvolor.talrano.shared.models.states.showContent
import org.cyvolor.talrano.shared.models.states.showImages
import org.cyvolor.talrano.shared.models.states.showMembers
import org.cyvolor.talrano.shared.models.ui.Club
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.viewModels.ClubViewModel
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.BasicContentItem
import org.cyvolor.talrano.shared.ui.templates.CatalogGridItem
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage
import org.cyvolor.talrano.shared.ui.templates.ZoomableAsyncImage
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.LoadingScreen
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen
import org.cyvolor.talrano.shared.utils.rememberToastState
import org.cyvolor.talrano.shared.utils.enums.ClubMenu
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_club
import talrano.composeapp.generated.resources.text_clubs
import talrano.composeapp.generated.resources.text_images
import talrano.composeapp.generated.resources.text_join_club
import talrano.composeapp.generated.resources.text_leave_club
import talrano.composeapp.generated.resources.text_members
import talrano.composeapp.generated.resources.text_menu

/**
 * Entry point for the club route: wires the view model's flows into ClubView and turns
 * join-channel messages into toasts; back leaves the screen, onNavigate opens other routes.
 */
@Composable
fun ClubScreen(onNavigate: (Screen) -> Unit, back: () -> Unit) {
    // The factory lambda runs only when no ClubViewModel exists yet for this owner, so
    // recompositions reuse one instance and its saved state handle.
    val model = viewModel {
        ClubViewModel(createSavedStateHandle())
    }
    
    // Both flows stop being collected while the lifecycle is below STARTED and resume with their
    // latest value afterwards.
    val response by model.response.collectAsStateWithLifecycle()
    val state by model.state.collectAsStateWithLifecycle()
    // The content pages come from the view model itself, not from Club, so they are collected here
    // and passed down to the Content panel.
    val items = model.content.collectAsLazyPagingItems()
    val toast = rememberToastState()
    
    // While response is not ready AnimatedScreen draws its own states and retries through
    // loadData; the lambda gets the Club only once one is available.
    AnimatedScreen(
        response = response,
        onRetry = model::loadData,
    ) { club ->
        ClubView(club, state, items, model::onEvent, onNavigate, back)
    }
    
    // Keyed on Unit, so the collector starts once per composition of this screen; collectLatest
    // cancels a toast still in show() when a newer message arrives.
    LaunchedEffect(Unit) {
        model.joinChannel.collectLatest { message ->
            toast.show(message)
        }
    }
}

/**
 * Lays out the club header and owns the overlays; all panel visibility comes from state, and every
 * control only sends a ClubEvent, never changing local state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ClubView(
    club: Club, 
    state: ClubState, 
    items: LazyPagingItems<BasicContent>,
    onEvent: (ClubEvent) -> Unit, 
    onNavigate: (Screen) -> Unit, 
    back: () -> Unit
) {
    // Remembered here and passed only to Comments, so the comments list keeps its scroll position
    // while that panel is hidden and shown again.
    val listState = rememberLazyListState()
    // Each of the club's four paged flows is collected up front, so all of them are collected even
    // while their panels are hidden.
    val membersItems = club.members.collectAsLazyPagingItems()
    val imagesItems = club.images.collectAsLazyPagingItems()
    val clubsItems = club.clubs.collectAsLazyPagingItems()
    val commentsItems = club.comments.collectAsLazyPagingItems()
    
    // The AddCircle action sends ShowComments and MoreVert sends ShowBottomSheet; the same events
    // also close those views.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(Res.string.text_club))
                },
                navigationIcon = {
                    NavigationIcon(back)
                },
                actions = {
                    IconButton(
                        onClick = { onEvent(ClubEvent.ShowComments) },
                        content = {
                            Icon(imageVector = Icons.Filled.AddCircle, contentDescription = null)
                        }
                    )
                    IconButton(
                        onClick = { onEvent(ClubEvent.ShowBottomSheet) },
                        content = {
                            Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                        }
                    )
                }
            )
        }
    ) {
        // The Scaffold's top inset is used for both the top and bottom padding, so the list starts
        // below the app bar and has equal space at its end.
        LazyColumn(
            contentPadding = PaddingValues(
                horizontal = 8.dp,
                vertical = it.calculateTopPadding()
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Header row: the club name sits in the overline slot in titleLarge, with its image
            // boxed in an 80dp bordered square.
            item {
                ListItem(
                    headlineContent = {
                        Text(stringResource(Res.string.text_club))
                    },
                    overlineContent = { 
                      Text(club.name, style = MaterialTheme.typography.titleLarge) 
                    },
                    leadingContent = { 
                        val modifier = Modifier
                            .size(80.dp)
                            .border(1.dp, Color.Gray)
                        AnimatedAsyncImage(club.image, modifier)
                    }
                )
            }
            // The empty onClick makes this chip act only as a heading for the menu rows below it.
            item {
                SuggestionChip(
                    onClick = {},
                    label = {
                        val text = stringResource(Res.string.text_menu)
                        Text(text)
                    }
                )
            }
            // Menu chips that open the Content panel for a chosen ClubMenu entry.
            item {
               ClubMenuItems(onEvent)
            }
            item {
                HorizontalDivider(Modifier.padding(bottom = 4.dp))
            }
            // Plain description text; it is drawn as given, with no overflow limit.
            item {
                Text(text = club.description)
            }
        }
    }
    
    // Members, Content and Images all close by sending PickItem() with no argument, while the menu
    // chips send PickItem with an entry.
    Members(membersItems, state.showMembers, onNavigate) {
        onEvent(ClubEvent.PickItem())
    }
    
    // Content gets the whole state because its title and click target both depend on state.menu.
    Content(items, state, state.showContent, onNavigate) {
        onEvent(ClubEvent.PickItem())
    }
    
    Images(imagesItems, state.showImages, onEvent) {
        onEvent(ClubEvent.PickItem())
    }
    
    // Clubs closes with ShowClubs, the same event the bottom sheet uses to open it.
    Clubs(clubsItems, state.showClubs, onNavigate) {
        onEvent(ClubEvent.ShowClubs)
    }
    
    // Comments is given onNavigate last; its back callback sends ShowComments, matching the top
    // bar action.
    Comments(commentsItems, state.showComments, listState, {
        onEvent(ClubEvent.ShowComments)
    }, onNavigate)
    
    // The dialog takes priority: with both flags set only the full image shows, and the sheet is
    // composed again once showFullImage turns false.
    if (state.showFullImage) {
        DialogImage(state) {
            // Dismissing sends ShowFullImage with no URL, unlike the image grid, which passes
            // originalUrl.
            onEvent(ClubEvent.ShowFullImage())
        }
    } else if (state.showBottomSheet) {
        BottomSheet(state, onEvent)
    }
}

/**
 * Draws every ClubMenu entry as a chip, two per row; a click sends PickItem with that entry.
 */
@Composable
private fun ClubMenuItems(onEvent: (ClubEvent) -> Unit) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // chunked(2) pairs entries in declaration order; with five entries the rows hold 2, 2 and
        // 1, and the lone last chip fills the whole width through weight(1f).
        ClubMenu.entries.chunked(2).forEach { items ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(48.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                items.forEach {
                    // selected is fixed to true for the selected styling only; it carries no
                    // state.
                    FilterChip(
                        selected = true,
                        onClick = { onEvent(ClubEvent.PickItem(it)) },
                        label = { Text(text = stringResource(it.title)) },
                        modifier = Modifier
                            .height(48.dp)
                            .weight(1f),
                        trailingIcon = {
                            Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Members panel: slides in from the right edge over the page and lists users in a fixed-width
 * grid; tapping one opens that user's screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Members(items: LazyPagingItems<UserBasic>, show: Boolean, onNavigate: (Screen) -> Unit, back: () -> Unit) {
    // slideInHorizontally { it } starts the panel one full width to the right, and the exit slides
    // it back out the same way.
    AnimatedVisibility(show,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        // Back is intercepted only while show is true, so during the exit animation a back press
        // goes to the next handler.
        NavigationBackHandler(
            state = rememberNavigationEventState(currentInfo = NavigationEventInfo.None),
            isBackEnabled = show,
            onBackCompleted = back
        )

        Scaffold(
            topBar = {
                TopAppBar(title = {
                    Text(text = stringResource(Res.string.text_members))
                }, navigationIcon = {
                    NavigationIcon(back)
                })
            }
        ) { padding ->
            when (items.loadState.refresh) {
                // refresh decides the whole panel: spinner while the first page loads, full error
                // screen with retry on failure, grid once pages exist.
                LoadState.Loading -> LoadingScreen()
                is LoadState.Error -> ErrorScreen(items::retry)
                is LoadState.NotLoading -> {
                    // FixedSize(70dp) fits as many 70dp columns as the width allows and
                    // SpaceAround spreads the leftover space around them.
                    LazyVerticalGrid(
                        GridCells.FixedSize(70.dp),
                        contentPadding = padding,
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        // Reading items[it] is what lets paging fetch further pages as the user
                        // scrolls; a null placeholder draws nothing in its cell.
                        items(items.itemCount) {
                            items[it]?.let { item ->
                                Column(
                                    modifier = Modifier.clickable { onNavigate(Screen.User(item.id)) },
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    AnimatedAsyncImage(
                                        item.avatar, 
                                        Modifier.size(64.dp).padding(4.dp).clip(CircleShape)
                                    )
                                    Text(
                                        text = item.nickname,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.labelMedium
                                    )
                                }
                            }
                        }
                        // The append spinner spans maxLineSpan so it sits on its own row under the
                        // grid.
                        if (items.loadState.append == LoadState.Loading) {
                            item(span = { GridItemSpan(maxLineSpan) }) {
                                CircularProgressIndicator()
                            }
                        }
                        // A refresh error is handled above, so this retry cell shows for later
                        // append or prepend errors and takes a single cell.
                        if (items.loadState.hasError) {
                            item { ErrorScreen(items::retry) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Content panel: grid of the picked menu's items, titled by state.menu, whose clicks open the
 * matching detail screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Content(
    items: LazyPagingItems<BasicContent>,
    state: ClubState,
    show: Boolean,
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    AnimatedVisibility(show,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        NavigationBackHandler(
            state = rememberNavigationEventState(currentInfo = NavigationEventInfo.None),
            isBackEnabled = show,
            onBackCompleted = back
        )

        Scaffold(
            topBar = {
                TopAppBar(title = {
                    state.menu?.let {
                        // With no menu chosen the title slot stays empty.
                        Text(text = stringResource(it.title))
                    }
                }, navigationIcon = {
                    NavigationIcon(back)
                })
            }
        ) { padding ->
            when (items.loadState.refresh) {
                LoadState.Loading -> LoadingScreen()
                is LoadState.Error -> ErrorScreen(items::retry)
                is LoadState.NotLoading -> {
                    // Same layout as Members but with 116dp cells for posters.
                    LazyVerticalGrid(
                        GridCells.FixedSize(116.dp),
                        contentPadding = padding,
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        items(items.itemCount) {
                            items[it]?.let { item ->
                                CatalogGridItem(
                                    item.title,
                                    item.poster,
                                    null,
                                    null,
                                    null,
                                    Modifier.animateItem()
                                ) {
                                    // MANGA and RANOBE both open the manga screen; any other
                                    // entry, or a null menu, ignores the click.
                                    when (state.menu) {
                                        ClubMenu.ANIME -> onNavigate(Screen.Anime(item.id))
                                        ClubMenu.MANGA, ClubMenu.RANOBE -> onNavigate(Screen.Manga(item.id))
                                        ClubMenu.CHARACTERS -> onNavigate(Screen.Character(item.id))
                                        else -> Unit
                                    }
                                }
                            }
                        }
                        if (items.loadState.append == LoadState.Loading) {
                            item(span = { GridItemSpan(maxLineSpan) }) {
                                CircularProgressIndicator()
                            }
                        }
                        if (items.loadState.hasError) {
                            item { ErrorScreen(items::retry) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Images panel: staggered grid of thumbnails that opens the full image dialog on click.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Images(
    items: LazyPagingItems<ClubImages>, 
    show: Boolean, 
    onEvent: (ClubEvent) -> Unit, 
    back: () -> Unit
) {
    AnimatedVisibility(show,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        NavigationBackHandler(
            state = rememberNavigationEventState(currentInfo = NavigationEventInfo.None),
            isBackEnabled = show,
            onBackCompleted = back
        )

        Scaffold(
            topBar = {
                TopAppBar(title = {
                    Text(text = stringResource(Res.string.text_images))
                }, navigationIcon = {
                    NavigationIcon(back)
                })
            }
        ) { padding ->
            when (items.loadState.refresh) {
                LoadState.Loading -> LoadingScreen()
                is LoadState.Error -> ErrorScreen(items::retry)
                is LoadState.NotLoading -> {
                    // Adaptive(120dp) picks the most columns at least 120dp wide: on a 400dp
                    // width, three columns give (400 - 2 x 4) / 3, about 130dp each, while four
                    // would be under 120dp.
                    LazyVerticalStaggeredGrid(
                        StaggeredGridCells.Adaptive(120.dp),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = padding,
                        verticalItemSpacing = 4.dp,
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        items(
                            count = items.itemCount,
                            key = items.itemKey { it.hashCode() },
                        ) {
                            // Crop fills the full cell width; the grid shows mainUrl while the
                            // click passes originalUrl to the dialog.
                            items[it]?.let { item ->
                                val modifier = Modifier
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .clickable { onEvent(ClubEvent.ShowFullImage(item.originalUrl)) }
                                AnimatedAsyncImage(item.mainUrl, modifier, contentScale = ContentScale.Crop)
                            }
                        }
                        if (items.loadState.append == LoadState.Loading) {
                            // FullLine makes the spinner span every column of the staggered grid.
                            item(span = StaggeredGridItemSpan.FullLine) {
                                CircularProgressIndicator()
                            }
                        }
                        if (items.loadState.hasError) {
                            item { ErrorScreen(items::retry) }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Clubs panel: plain list of clubs; unlike the grids it has no refresh or append state handling,
 * so it just shows whatever items are loaded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Clubs(
    items: LazyPagingItems<BasicContent>,
    show: Boolean,
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    AnimatedVisibility(show,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        NavigationBackHandler(
            state = rememberNavigationEventState(currentInfo = NavigationEventInfo.None),
            isBackEnabled = show,
            onBackCompleted = back
        )

        Scaffold(
            topBar = {
                TopAppBar(title = {
                    Text(text = stringResource(Res.string.text_clubs))
                }, navigationIcon = {
                    NavigationIcon(back)
                })
            }
        ) { padding ->
            LazyColumn(contentPadding = padding) {
                // Same hashCode keys as the image grid, so rows stay stable as pages append.
                items(
                    count = items.itemCount,
                    key = items.itemKey { it.hashCode() }
                ) {
                    items[it]?.let { item ->
                        BasicContentItem(
                            title = item.title,
                            poster = item.poster,
                            modifier = Modifier.clickable { 
                                // The item id is converted to Long for the Club route, which opens
                                // another instance of this screen.
                                onNavigate(Screen.Club(item.id.toLong())) 
                            })
                    }
                }
            }
        }
    }
}

/**
 * Bottom sheet of club actions; dismissing it sends ShowBottomSheet, the same event that opens it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BottomSheet(state: ClubState, onEvent: (ClubEvent) -> Unit) {
    ModalBottomSheet(
        onDismissRequest = { onEvent(ClubEvent.ShowBottomSheet) }
    ) {
        // Opens the Clubs panel; the sheet is not dismissed here, and its flag stays as the view
        // model leaves it.
        val modifier = Modifier.clickable { onEvent(ClubEvent.ShowClubs) }
        ListItem(
            headlineContent = {
                Text(text = stringResource(Res.string.text_clubs))
            },
            modifier = modifier,
            leadingContent = {
                Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
            })
        // Join and leave are offered only when a preferences token exists; without one the sheet
        // holds only the clubs row.
        if (preferences.token != null) {
            // isMember picks the single action: leave for members, join otherwise, so both are
            // never shown together.
            if (state.isMember) {
                val modifier = Modifier.clickable { onEvent(ClubEvent.LeaveClub) }
                ListItem(
                    headlineContent = {
                        Text(text = stringResource(Res.string.text_leave_club))
                    },
                    modifier = modifier,
                    leadingContent = {
                        Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                    })
            } else {
                val modifier = Modifier.clickable { onEvent(ClubEvent.JoinClub) }
                ListItem(
                    headlineContent = {
                        Text(text = stringResource(Res.string.text_join_club))
                    },
                    modifier = modifier,
                    leadingContent = {
                        Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                    })
            }
        }
        // Adds the system bar height at the bottom so the last row is not hidden behind the
        // navigation bar.
        Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.systemBars))
    }
}

/**
 * Full-screen dialog showing state.image with zoom, inset by 16dp; any dismiss calls onDismiss.
 */
@Composable
private fun DialogImage(state: ClubState, onDismiss: () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties()
    ) {
         ZoomableAsyncImage(
            model = state.image, 
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        )
    }
}
