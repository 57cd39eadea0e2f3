/*
 * Shows a manga's detail page. MangaScreen gets a MangaViewModel, collects its load response and
 * UI state, and passes the loaded Manga to MangaView through AnimatedScreen, along with a reload
 * callback for retries. MangaView creates its own UserRateViewModel for the user's rating and
 * sends that model's UI events to a toast and a rate state. It then lays out the scrolling detail
 * content plus overlays for comments, related titles, profiles, similar titles, statistics and the
 * poster. Each overlay is shown according to a MangaState flag, and every toggle goes back through
 * onEvent, so the view models keep the state.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.MangaState
import org.cyvolor.talrano.shared.models.states.rememberRateState
import org.cyvolor.talrano.shared.models.ui.Manga
import org.cyvolor.talrano.shared.models.viewModels.MangaViewModel
import org.cyvolor.talrano.shared.models.viewModels.UserRateViewModel
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.templates.BottomSheet
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.DialogEditRate
import org.cyvolor.talrano.shared.ui.templates.DialogPoster
import org.cyvolor.talrano.shared.ui.templates.LinkListener
import org.cyvolor.talrano.shared.ui.templates.LinksSheet
import org.cyvolor.talrano.shared.ui.templates.ProfilesFull
import org.cyvolor.talrano.shared.ui.templates.RelatedFull
import org.cyvolor.talrano.shared.ui.templates.ScaffoldContent
import org.cyvolor.talrano.shared.ui.templates.SimilarFull
import org.cyvolor.talrano.shared.ui.templates.Statistics
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.genres
import org.cyvolor.talrano.shared.ui.templates.info
import org.cyvolor.talrano.shared.ui.templates.profiles
import org.cyvolor.talrano.shared.ui.templates.related
import org.cyvolor.talrano.shared.ui.templates.summary
import org.cyvolor.talrano.shared.ui.templates.title
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.cyvolor.talrano.shared.utils.rememberToastState
import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_authors
import talrano.composeapp.generated.resources.text_characters

@Composable
fun MangaScreen(
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    // The initializer runs only when the current ViewModelStoreOwner holds no MangaViewModel yet.
    // createSavedStateHandle gives the view model that owner's saved state.
    val model = viewModel {
        MangaViewModel(createSavedStateHandle())
    }
    val response by model.response.collectAsStateWithLifecycle()
    val state by model.state.collectAsStateWithLifecycle()
    val openLink = model.openLink

    // The URL getter is rebuilt whenever response changes. It returns the manga's URL only once
    // loading has succeeded, and null while loading or after an error.
    LinkListener(link = openLink, getUrl = remember(response) {
        { (response as? Response.Success)?.data?.url }
    })

    // AnimatedScreen chooses what to draw from response and calls the trailing lambda with the
    // loaded Manga as it. Remembering the model::loadData reference keeps the same callback
    // instance across recompositions.
    AnimatedScreen (
        response = response,
        onRetry = remember(model) { model::loadData },
    ) {
        MangaView(
            manga = it,
            state = state,
            onEvent = remember(model) { model::onEvent },
            onNavigate = onNavigate,
            onBack = back
        )
    }
}

@Composable
private fun MangaView(
    manga: Manga,
    state: MangaState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit
) {
    // This second view model comes from the same viewModel owner lookup as MangaViewModel and
    // handles getting, creating, updating and deleting the user rate.
    val model = viewModel {
        UserRateViewModel(createSavedStateHandle())
    }
    // Snapshot of the current user rate, or null when the user has not rated this manga; rated
    // and the update/delete ids below all depend on it.
    val rate = manga.userRate.value
    val newRateState by model.newRate.collectAsStateWithLifecycle()

    // Each overlay keeps its own list state, so its scroll position survives being hidden and
    // shown again. Characters and authors share one ProfilesFull but keep separate states, so
    // switching between them does not carry the scroll position over.
    val commentsState = rememberLazyListState()
    val authorsState = rememberLazyListState()
    val charactersState = rememberLazyListState()
    val similarState = rememberLazyListState()

    // These are the paged comments. They feed both the Comments overlay and the scaffold's
    // loadCondition.
    val items = manga.comments.collectAsLazyPagingItems()
    val toast = rememberToastState()

    val rateState = rememberRateState()

    // Collects the rate view model's UI events for as long as this model instance stays the same.
    // A new instance restarts the collection.
    LaunchedEffect(model) {
        model.rateUiEvent.collect { handleUserRateEvent(toast, rateState, it) }
    }

    // Load the user's existing rate for this manga, if there is one
    LaunchedEffect(Unit) {
        // The Unit key makes this run only on first composition, using the rate captured at that
        // point. A later change to userRate does not run getRate again.
        if (rate != null)
            model.getRate(rate, LinkedType.MANGA)
    }

    // loadCondition returns a pair: whether the comments refresh is still loading, and how many
    // comments are loaded. For example, it gives (true, 0) during the first fetch and (false, 20)
    // once a page of twenty has arrived.
    ScaffoldContent(
        title = { Text(stringResource(manga.kindTitle)) },
        userRate = manga.userRate,
        favoured = manga.favoured,
        onBack = onBack,
        onToggleFavourite = remember(manga, onEvent) {
            { onEvent(ContentDetailEvent.Media.Manga.ToggleFavourite(manga.kindEnum)) }
        },
        loadCondition = remember(items) {
            { (items.loadState.refresh is LoadState.Loading) to items.itemCount }
        },
        onEvent = onEvent,
        content = remember(manga, onEvent, onNavigate) {
            {
                // The content lambda is remembered per manga, onEvent and onNavigate, so the
                // section order below is rebuilt only when one of these changes.
                title(manga.title)
                info(
                    poster = manga.poster,
                    kind = manga.kindString,
                    score = manga.score,
                    status = manga.status,
                    airedOn = manga.airedOn,
                    releasedOn = manga.releasedOn,
                    volumes = manga.volumes,
                    chapters = manga.chapters,
                    isOnGoing = manga.isOngoing,
                    publisher = manga.publisher,
                    onShowPoster = { onEvent(ContentDetailEvent.Media.ShowPoster) }
                )
                genres(manga.genres)
                summary(
                    similar = manga.similar,
                    publisher = manga.publisher,
                    linked = manga.kindEnum.linkedType,
                    onEvent = onEvent,
                    onNavigate = onNavigate
                )
                related(
                    list = manga.related,
                    onShow = { onEvent(ContentDetailEvent.Media.ShowRelated) },
                    onNavigate = onNavigate
                )
                // Character ids go to Screen.Character unchanged, while the author block below
                // converts its id with toLong for Screen.Person.
                profiles(
                    list = manga.charactersMain,
                    title = Res.string.text_characters,
                    onShow = { onEvent(ContentDetailEvent.Media.ShowCharacters) },
                    onNavigate = {
                        onNavigate(Screen.Character(it))
                    }
                )
                profiles(
                    list = manga.personMain,
                    title = Res.string.text_authors,
                    onShow = { onEvent(ContentDetailEvent.Media.ShowAuthors) },
                    onNavigate = {
                        onNavigate(Screen.Person(it.toLong()))
                    }
                )
            }
        }
    )
    Comments(
        comments = items,
        visible = state.showComments,
        state = commentsState,
        onVisible = remember(onEvent) { { onEvent(ContentDetailEvent.ShowComments) } },
        onNavigate = onNavigate
    )
    RelatedFull(
        related = manga.related,
        chronology = manga.chronology,
        franchises = manga.franchiseList,
        visible = state.showRelated,
        onVisible = remember(onEvent) { { onEvent(ContentDetailEvent.Media.ShowRelated) } },
        onNavigate = onNavigate
    )
    // One ProfilesFull serves both characters and authors. showCharacters picks the list, title,
    // scroll state, toggle event and target screen. If showCharacters and showAuthors are both
    // true, characters are shown. The callbacks are keyed on state so they read the current flags.
    ProfilesFull(
        list = if (state.showCharacters) manga.charactersAll
        else manga.personAll,
        visible = state.showCharacters || state.showAuthors,
        title = stringResource(if (state.showCharacters) Res.string.text_characters
        else Res.string.text_authors),
        state = if (state.showCharacters) charactersState
        else authorsState,
        onVisible = remember(onEvent, state) {
            { onEvent(if (state.showCharacters) ContentDetailEvent.Media.ShowCharacters else ContentDetailEvent.Media.ShowAuthors) }
        },
        onNavigate = remember(onNavigate, state) { {
            // Picks the screen when the profile item is chosen: the id goes as-is to a character,
            // or converted to Long for a person.
            onNavigate(
                if (state.showCharacters) Screen.Character(it)
                else Screen.Person(it.toLong())
            )
        }
        }
    )
    // Picking a similar title opens another Manga screen with the chosen id.
    SimilarFull(
        similar = manga.similar,
        state = similarState,
        visible = state.showSimilar,
        onNavigate = remember(onNavigate) { { onNavigate(Screen.Manga(it)) } },
        onVisible = remember(onEvent) { { onEvent(ContentDetailEvent.Media.ShowSimilar) } }
    )
    // The statistics overlay closes by sending ShowStats, just as the poster dialog below closes
    // by sending ShowPoster.
    Statistics(
        stats = manga.stats,
        visible = state.showStats,
        onVisible = remember(onEvent) { { onEvent(ContentDetailEvent.Media.ShowStats) } }
    )
    DialogPoster(
        url = manga.poster,
        visible = state.showPoster,
        onVisible = remember(onEvent) { { onEvent(ContentDetailEvent.Media.ShowPoster) } }
    )

    // In this else-if chain, at most one of the rate dialog, bottom sheet and links sheet is
    // shown. For example, if showRate and showSheet are both true, only DialogEditRate appears.
    if (state.showRate)
        // Creating uses manga.id, while update and delete use the rate's id. Every successful
        // change sends ChangeRate back to MangaViewModel, and dismissing sends ShowRate.
        DialogEditRate(
            state = newRateState,
            type = LinkedType.MANGA,
            rated = rate != null,
            onEvent = remember(model) { model::onEvent },
            onCreate = remember(model, manga, onEvent) {
                { model.create(manga.id, it) { onEvent(ContentDetailEvent.Media.ChangeRate) } }
            },
            onUpdate = remember(model, rate, onEvent) {
                {
                    // rate?.id.toString() turns a null rate into the text "null", so this call
                    // relies on the dialog offering update only when rated is true, meaning
                    // rate was non-null.
                    model.update(rate?.id.toString()) { onEvent(ContentDetailEvent.Media.ChangeRate) }
                }
            },
            onDelete = remember(model, rate, onEvent) {
                {
                    // Delete passes the id in the same way as update, and its completion also
                    // reports ChangeRate.
                    model.delete(rate?.id.toString()) { onEvent(ContentDetailEvent.Media.ChangeRate) }
                }
            },
            onDismiss = remember(onEvent) { { onEvent(ContentDetailEvent.Media.ShowRate) } }
        )
    else if (state.showSheet)
        // The sheet's links entry depends on manga.links being non-empty. All of the sheet's
        // actions go straight to onEvent.
        BottomSheet(
            url = manga.url,
            canShowLinks = manga.links.isNotEmpty(),
            onEvent = onEvent
        )
    else if (state.showLinks)
        // Hiding the sheet sends ShowLinks, which makes the view model toggle the flag that shows
        // this sheet.
        LinksSheet(
            list = manga.links,
            hide = remember(onEvent) { { onEvent(ContentDetailEvent.Media.ShowLinks) } }
        )
}
