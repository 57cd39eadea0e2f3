/*
 * Builds the anime detail screen from the view model's loaded data and the flags in its UI state.
 * AnimeScreen obtains AnimeViewModel, collects its response and state, and passes the loaded Anime
 * to AnimeView. AnimeView lays out the scrolling detail list and then the full-screen panels,
 * dialogs and sheets, each shown by a flag in AnimeState. Every user action goes back as a
 * ContentDetailEvent through onEvent, and the rate dialog's actions go to a separate
 * UserRateViewModel. The two overloads each of Screenshots and Video split into an inline preview
 * row and a sliding full-screen grid.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationBackHandler
import androidx.navigationevent.compose.rememberNavigationEventState
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.AnimeState
import org.cyvolor.talrano.shared.models.states.rememberRateState
import org.cyvolor.talrano.shared.models.states.showSheetContent
import org.cyvolor.talrano.shared.models.ui.Anime
import org.cyvolor.talrano.shared.models.ui.Video
import org.cyvolor.talrano.shared.models.viewModels.AnimeViewModel
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.templates.AnimatedAsyncImage
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.BottomSheet
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.DialogEditRate
import org.cyvolor.talrano.shared.ui.templates.DialogImages
import org.cyvolor.talrano.shared.ui.templates.DialogPoster
import org.cyvolor.talrano.shared.ui.templates.LinkListener
import org.cyvolor.talrano.shared.ui.templates.LinksSheet
import org.cyvolor.talrano.shared.ui.templates.NavigationIcon
import org.cyvolor.talrano.shared.ui.templates.ParagraphTitle
import org.cyvolor.talrano.shared.ui.templates.ProfilesFull
import org.cyvolor.talrano.shared.ui.templates.RelatedFull
import org.cyvolor.talrano.shared.ui.templates.ScaffoldContent
import org.cyvolor.talrano.shared.ui.templates.SheetColumn
import org.cyvolor.talrano.shared.ui.templates.SimilarFull
import org.cyvolor.talrano.shared.ui.templates.Statistics
import org.cyvolor.talrano.shared.ui.templates.description
import org.cyvolor.talrano.shared.ui.templates.genres
import org.cyvolor.talrano.shared.ui.templates.info
import org.cyvolor.talrano.shared.ui.templates.profiles
import org.cyvolor.talrano.shared.ui.templates.related
import org.cyvolor.talrano.shared.ui.templates.summary
import org.cyvolor.talrano.shared.ui.templates.title
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.VideoKind
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.rememberToastState
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_anime
import talrano.composeapp.generated.resources.text_authors
import talrano.composeapp.generated.resources.text_characters
import talrano.composeapp.generated.resources.text_screenshots
import talrano.composeapp.generated.resources.text_subtitles
import talrano.composeapp.generated.resources.text_video
import talrano.composeapp.generated.resources.text_voices

@Composable
fun AnimeScreen(
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    // The factory lambda runs only when no AnimeViewModel exists yet for this owner, and the
    // handle built here is where the view model gets its arguments.
    val model = viewModel { AnimeViewModel(createSavedStateHandle()) }
    val responseState = model
        .response
        .collectAsStateWithLifecycle()
    // The response holds the loaded Anime, while the state holds only the UI flags. Keeping them
    // apart lets panel toggles recompose without reloading data.
    val animeState = model
        .state
        .collectAsStateWithLifecycle()

    // getUrl returns null until the response is a Success, so a link request before loading
    // finishes has no URL to hand to the listener.
    LinkListener(
        link = model.openLink,
        getUrl = {
            (responseState.value as? Response.Success)?.let {
                it.data.url
            }
        }
    )

    // onRetry is wired straight to loadData. The content lambda gets the loaded Anime only from
    // the response passed here.
    AnimatedScreen(
        response = responseState.value,
        onRetry = model::loadData
    ) { data ->
        AnimeView(
            anime = data,
            state = animeState.value,
            onEvent = model::onEvent,
            onNavigate = onNavigate,
            onBack = back
        )
    }
}

@Composable
private fun AnimeView(
    anime: Anime,
    state: AnimeState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit
) {
    // A second view model, separate from AnimeViewModel, owns the rate being edited in
    // DialogEditRate and the create, update and delete calls.
    val rateModel = viewModel { UserRateViewModel(createSavedStateHandle()) }
    // This is the user's current rate. When it is null the anime is not yet rated, which is the
    // rated flag passed to the dialog below.
    val currentRate = anime.userRate.value
    val newRate = rateModel.newRate.collectAsStateWithLifecycle()
    val commentState = rememberLazyListState()
    val authorsState = rememberLazyListState()
    val charactersState = rememberLazyListState()
    val similarState = rememberLazyListState()
    // Paging items are collected here, outside the Comments panel, so loadCondition can read their
    // refresh state and count while the panel is closed.
    val comments = anime.comments.collectAsLazyPagingItems()
    val toast = rememberToastState()

    val rateState = rememberRateState()

    // The collection lives as long as this rateModel instance and restarts only if a different
    // instance is returned. Each rate event is turned into a toast or a rate-state change.
    LaunchedEffect(rateModel) {
        rateModel.rateUiEvent.collect { handleUserRateEvent(toast, rateState, it) }
    }

    // Keyed on Unit, this runs once when AnimeView enters composition. It reads the rate present
    // at that moment and loads it into rateModel only if one exists.
    LaunchedEffect(Unit) {
        currentRate?.let {
            rateModel.getRate(currentRate, LinkedType.ANIME)
        }
    }

    // loadCondition gives a pair of whether comments are refreshing and how many are loaded. For
    // example, a finished first page of 20 gives false to 20.
    ScaffoldContent(
        userRate = anime.userRate,
        favoured = anime.favoured,
        loadCondition = {
            (comments.loadState.refresh is LoadState.Loading) to comments.itemCount
        },
        onEvent = onEvent,
        onBack = onBack,
        title = { Text(stringResource(Res.string.text_anime)) },
        onToggleFavourite = remember(onEvent) {
            { onEvent(ContentDetailEvent.Media.Anime.ToggleFavourite) }
        }
    ) {
        // The order of these builder calls is the top-to-bottom order of sections in the detail
        // list.
        title(anime.title)
        info(
            poster = anime.poster,
            kind = anime.kind,
            score = anime.score,
            status = anime.status,
            airedOn = anime.airedOn,
            releasedOn = anime.releasedOn,
            episodes = anime.episodes,
            origin = anime.origin,
            rating = anime.rating,
            onShowPoster = { onEvent(ContentDetailEvent.Media.ShowPoster) }
        )
        genres(anime.genres)
        summary(
            similar = anime.similar,
            studio = anime.studio,
            duration = anime.duration,
            nextEpisodeAt = anime.nextEpisodeAt,
            onEvent = onEvent,
            onNavigate = onNavigate
        )
        description(description = anime.description)
        related(
            list = anime.related,
            onShow = { onEvent(ContentDetailEvent.Media.ShowRelated) },
            onNavigate = onNavigate
        )
        // Character and person profiles share one builder. The only difference is the target
        // screen: person ids are widened with toLong while character ids pass as they are.
        profiles(
            list = anime.charactersMain,
            title = Res.string.text_characters,
            onShow = { onEvent(ContentDetailEvent.Media.ShowCharacters) },
            onNavigate = { id -> onNavigate(Screen.Character(id)) }
        )
        profiles(
            list = anime.personMain,
            title = Res.string.text_authors,
            onShow = { onEvent(ContentDetailEvent.Media.ShowAuthors) },
            onNavigate = { id -> onNavigate(Screen.Person(id.toLong())) }
        )
        // The section is left out entirely when there are no screenshots, so no title or arrow
        // appears with an empty row.
        if (anime.screenshots.isNotEmpty())
            item {
                Screenshots(
                    list = anime.screenshots,
                    onShow = remember(onEvent) {
                        { index -> onEvent(ContentDetailEvent.Media.ShowImage(index)) }
                    },
                    onShowAll = remember(onEvent) {
                        { onEvent(ContentDetailEvent.Media.Anime.ShowScreenshots) }
                    }
                )
            }
        // This is the same rule as the screenshots section. It passes the flat video list, while
        // the full panel below uses the grouped map.
        if (anime.video.isNotEmpty())
            item {
                Video(
                    list = anime.video,
                    onShow = remember(onEvent) {
                        { onEvent(ContentDetailEvent.Media.Anime.ShowVideo) }
                    }
                )
            }
    }

    // Each full-screen panel below is driven by one flag in state. Its close callback sends the
    // same event that opened it from the detail list.
    Comments(
        comments = comments,
        visible = state.showComments,
        state = commentState,
        onVisible = { onEvent(ContentDetailEvent.ShowComments) },
        onNavigate = onNavigate
    )
    RelatedFull(
        related = anime.related,
        chronology = anime.chronology,
        franchises = anime.franchiseList,
        visible = state.showRelated,
        onVisible = { onEvent(ContentDetailEvent.Media.ShowRelated) },
        onNavigate = onNavigate
    )
    SimilarFull(
        similar = anime.similar,
        state = similarState,
        visible = state.showSimilar,
        onVisible = { onEvent(ContentDetailEvent.Media.ShowSimilar) },
        onNavigate = remember(onNavigate) {
            { id -> onNavigate(Screen.Anime(id)) }
        }
    )
    Statistics(
        stats = anime.stats,
        visible = state.showStats,
        onVisible = remember(onEvent) {
            { onEvent(ContentDetailEvent.Media.ShowStats) }
        }
    )
    // Characters take precedence over authors. If both showCharacters and showAuthors are true,
    // the list, title, scroll state and close event all follow characters, and authors are not
    // shown until showCharacters is false.
    ProfilesFull(
        list = if (state.showCharacters) anime.charactersAll else anime.personAll,
        visible = state.showCharacters || state.showAuthors,
        title = stringResource(
            if (state.showCharacters) Res.string.text_characters
            else Res.string.text_authors
        ),
        state = if (state.showCharacters) charactersState else authorsState,
        onVisible = remember(onEvent, state) {
            {
                if (state.showCharacters) onEvent(ContentDetailEvent.Media.ShowCharacters)
                else onEvent(ContentDetailEvent.Media.ShowAuthors)
            }
        },
        onNavigate = remember(onNavigate, state) {
            { id ->
                if (state.showCharacters) onNavigate(Screen.Character(id))
                else onNavigate(Screen.Person(id.toLong()))
            }
        }
    )
    // This is the four-parameter overload with the isVisible flag, not the preview row above.
    // Closing it sends the same ShowScreenshots event that the preview's arrow sends.
    Screenshots(
        list = anime.screenshots,
        isVisible = state.showScreenshots,
        onShowScreenshot = remember(onEvent) {
            { index -> onEvent(ContentDetailEvent.Media.ShowImage(index)) }
        },
        onHide = remember(onEvent) {
            { onEvent(ContentDetailEvent.Media.Anime.ShowScreenshots) }
        }
    )
    // A tap on any screenshot sends ShowImage with its index. This dialog's close callback sends
    // ShowImage with no argument, so the event's default value is used.
    DialogImages(
        data = anime.screenshots,
        open = state.screenshot,
        visible = state.showScreenshot,
        onVisible = remember(onEvent) {
            { onEvent(ContentDetailEvent.Media.ShowImage()) }
        }
    )
    DialogPoster(
        url = anime.poster,
        visible = state.showPoster,
        onVisible = remember(onEvent) {
            { onEvent(ContentDetailEvent.Media.ShowPoster) }
        }
    )
    // This is the grouped overload. It gets videoGrouped keyed by VideoKind rather than the flat
    // list used in the preview row.
    Video(
        video = anime.videoGrouped,
        isVisible = state.showVideo,
        onHide = remember(onEvent) {
            { onEvent(ContentDetailEvent.Media.Anime.ShowVideo) }
        }
    )

    // Only one of these four can show at a time, in this order of priority. If showRate and
    // showSheet are both true, only the rate dialog appears.
    if (state.showRate)
        // Create passes the anime id and the chosen type. Update and delete pass the existing rate
        // id as a string. Each trailing block sends ChangeRate back to the anime model.
        DialogEditRate(
            state = newRate.value,
            type = LinkedType.ANIME,
            rated = currentRate != null,
            onEvent = rateModel::onEvent,
            onCreate = { type ->
                rateModel.create(anime.id, type) {
                    onEvent(ContentDetailEvent.Media.ChangeRate)
                }
            },
            onUpdate = {
                rateModel.update(currentRate?.id?.toString() ?: "null") {
                    onEvent(ContentDetailEvent.Media.ChangeRate)
                }
            },
            onDelete = {
                rateModel.delete(currentRate?.id?.toString() ?: "null") {
                    onEvent(ContentDetailEvent.Media.ChangeRate)
                }
            },
            onDismiss = { onEvent(ContentDetailEvent.Media.ShowRate) }
        )
    else if (state.showSheet)
        BottomSheet(
            url = anime.url,
            canShowLinks = anime.links.isNotEmpty(),
            onEvent = onEvent
        )
    else if (state.showLinks)
        LinksSheet(
            list = anime.links,
            hide = { onEvent(ContentDetailEvent.Media.ShowLinks) }
        )
    else if (state.showSheetContent)
        // The showFansubbers flag picks both the list and its label. When it is false, the
        // fandubbers are shown under the voices title.
        SheetColumn(
            list = if (state.showFansubbers) anime.fansubbers else anime.fandubbers,
            label = stringResource(
                if (state.showFansubbers) Res.string.text_subtitles
                else Res.string.text_voices
            ),
            onHide = remember(onEvent, state) {
                {
                    // state is a remember key so this lambda sends the event matching the flag
                    // that is current now.
                    if (state.showFansubbers) onEvent(ContentDetailEvent.Media.ShowFansubbers)
                    else onEvent(ContentDetailEvent.Media.ShowFandubbers)
                }
            }
        )
}

/**
 * This preview row sits inside the detail list's item block and is not itself scrollable
 * vertically.
 */
@Composable
private fun Screenshots(
    list: List<String>,
    onShow: (Int) -> Unit,
    onShowAll: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParagraphTitle(
                title = stringResource(Res.string.text_screenshots),
                modifier = Modifier.padding(bottom = 4.dp)
            )
            // The arrow opens the full screenshots panel through onShowAll. It carries no content
            // description.
            IconButton(onClick = onShowAll) {
                Icon(
                    imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
                    contentDescription = null
                )
            }
        }
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The preview row shows only the first screenshots
            val screenshots = list.take(6)
            // take keeps a prefix of the list, so a row index is also the index into the full
            // list. With 10 screenshots, items 0 to 5 show, and tapping the fourth sends
            // ShowImage(3) for the same image in DialogImages.
            itemsIndexed(screenshots) { index, _ ->
                ScreenshotItem(
                    data = screenshots,
                    index = index,
                    onShowScreenshot = onShow
                )
            }
        }
    }
}

/**
 * Unlike the screenshots row, this shows every video with no cap. A tap opens the video's URL
 * directly rather than sending an event.
 */
@Composable
private fun Video(
    list: List<Video>,
    onShow: () -> Unit
) {
    // The handler is read once here and passed down, so each card does not look up the composition
    // local itself.
    val uriHandler = LocalUriHandler.current
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParagraphTitle(
                title = stringResource(Res.string.text_video),
                modifier = Modifier.padding(bottom = 4.dp)
            )
            IconButton(onClick = onShow) {
                Icon(
                    imageVector = Icons.AutoMirrored.Default.KeyboardArrowRight,
                    contentDescription = null
                )
            }
        }
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Items are keyed by URL, so the list must hold distinct URLs, because lazy layouts
            // require unique keys.
            items(list, key = { it.url }) { video ->
                VideoRowItem(
                    video = video,
                    uriHandler = uriHandler
                )
            }
        }
    }
}

/**
 * Full-screen screenshot grid that slides in from the right edge. Its width offset `it` starts it
 * fully off screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Screenshots(
    list: List<String>,
    isVisible: Boolean,
    onShowScreenshot: (Int) -> Unit,
    onHide: () -> Unit
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        // The back handler is placed inside the animated content, so it exists only while the
        // panel is composed. isBackEnabled stops it from taking back presses while the exit
        // animation runs.
        NavigationBackHandler(
            state = rememberNavigationEventState(
                currentInfo = NavigationEventInfo.None
            ),
            isBackEnabled = isVisible,
            onBackCompleted = onHide
        )
        // With 160dp adaptive columns and 12dp side padding, a 400dp-wide screen leaves 376dp and
        // fits two columns, since floor((376 + 4) / (160 + 4)) = 2.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(Res.string.text_screenshots),
                            style = MaterialTheme.typography.headlineSmall
                        )
                    },
                    navigationIcon = { NavigationIcon(onClick = onHide) }
                )
            }
        ) { values ->
            LazyVerticalGrid(
                modifier = Modifier.fillMaxSize(),
                columns = GridCells.Adaptive(160.dp),
                contentPadding = PaddingValues(
                    start = 12.dp,
                    top = values.calculateTopPadding() + 8.dp,
                    end = 12.dp,
                    bottom = 12.dp
                ),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The URL string is the item key, so screenshot URLs must be distinct. The index
                // still refers to the position in the full list.
                itemsIndexed(list, key = { _, item -> item }) { index, _ ->
                    ScreenshotGridItem(
                        data = list,
                        index = index,
                        onShowScreenshot = onShowScreenshot
                    )
                }
            }
        }
    }
}

/**
 * Full-screen video grid grouped by kind, with the same slide-in and back handling as the
 * screenshots panel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Video(
    video: Map<VideoKind, List<Video>>,
    isVisible: Boolean,
    onHide: () -> Unit
) {
    AnimatedVisibility(
        visible = isVisible,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        val uriHandler = LocalUriHandler.current
        NavigationBackHandler(
            state = rememberNavigationEventState(
                currentInfo = NavigationEventInfo.None
            ),
            isBackEnabled = isVisible,
            onBackCompleted = onHide
        )
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(Res.string.text_video),
                            style = MaterialTheme.typography.headlineSmall
                        )
                    },
                    navigationIcon = { NavigationIcon(onClick = onHide) }
                )
            }
        ) { values ->
            LazyVerticalGrid(
                columns = GridCells.Adaptive(120.dp),
                contentPadding = PaddingValues(
                    start = 8.dp,
                    top = values.calculateTopPadding(),
                    end = 8.dp,
                    bottom = 0.dp
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Kinds with no videos are dropped so no heading appears without cards. The
                // remaining groups are added in the map's iteration order.
                video
                    .filter { it.value.isNotEmpty() }
                    .forEach { (type, content) ->
                        item(
                            key = type.name,
                            span = { GridItemSpan(maxLineSpan) }
                        ) {
                            ParagraphTitle(
                                title = stringResource(type.title),
                                modifier = Modifier.padding(bottom = 4.dp)
                            )
                        }
                        // Cards follow their heading in the same grid. They take the remaining
                        // cells row by row until the next heading forces a new line.
                        items(content, key = { it.url }) { item ->
                            VideoGridItem(
                                video = item,
                                uriHandler = uriHandler
                            )
                        }
                    }
            }
        }
    }
}

/**
 * Preview-row variant with a fixed 240dp width. Through the 16:9 ratio in Screenshot, it is 135dp
 * tall.
 */
@Composable
private fun ScreenshotItem(data: List<String>, index: Int, onShowScreenshot: (Int) -> Unit) =
    Screenshot(data[index], Modifier.width(240.dp)) { onShowScreenshot(index) }

/**
 * Grid variant that fills its cell width. Its height follows the 16:9 ratio, so a 186dp cell is
 * about 105dp tall.
 */
@Composable
private fun ScreenshotGridItem(data: List<String>, index: Int, onShowScreenshot: (Int) -> Unit) =
    Screenshot(data[index], Modifier.fillMaxWidth()) { onShowScreenshot(index) }

@Composable
private fun Screenshot(url: String, modifier: Modifier, onClick: () -> Unit) {
    // Order matters in this modifier chain. aspectRatio sets the size first, then clip rounds the
    // corners, and clickable is applied to the clipped shape, so the ripple stays inside it.
    AnimatedAsyncImage(
        url,
        modifier.aspectRatio(16f / 9f).clip(MaterialTheme.shapes.medium).clickable(onClick = onClick),
        ContentScale.Crop
    )
}

/**
 * The row card is fixed at 200dp wide, so its 16:9 thumbnail is 112.5dp tall.
 */
@Composable
private fun VideoRowItem(video: Video, uriHandler: UriHandler) = VideoCard(video, uriHandler, Modifier.width(200.dp))

@Composable
private fun VideoGridItem(video: Video, uriHandler: UriHandler) = VideoCard(video, uriHandler, Modifier.fillMaxWidth())

@Composable
private fun VideoCard(video: Video, uriHandler: UriHandler, modifier: Modifier) {
    // Any exception thrown while opening the URL is caught and dropped, so a failed open leaves
    // the screen unchanged instead of crashing.
    Card(onClick = { runCatching { uriHandler.openUri(video.url) } }, modifier = modifier) {
        AnimatedAsyncImage(video.imageUrl, Modifier.fillMaxWidth().aspectRatio(16f / 9f), ContentScale.Crop)
        // The caption is omitted when the name is null, and longer names are cut to two lines with
        // an ellipsis.
        video.name?.let {
            Text(it, Modifier.padding(8.dp), maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium)
        }
    }
}
