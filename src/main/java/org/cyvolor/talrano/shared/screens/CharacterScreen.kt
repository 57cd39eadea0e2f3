/*
 * Shows the detail screen for one character. A ViewModel built from a SavedStateHandle exposes a
 * response flow and a UI-state flow, which CharacterScreen collects with lifecycle awareness
 * before passing the loaded Character and the ViewModel's onEvent to CharacterView. CharacterView
 * lays out the scrolling body inside ScaffoldContent and then composes the overlays for comments,
 * related entries, seyu, the poster and the bottom sheet, each tied to a flag in CharacterState.
 * User toggles go back up as ContentDetailEvent values, and navigation goes out through
 * onNavigate.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.CharacterState
import org.cyvolor.talrano.shared.models.ui.Character
import org.cyvolor.talrano.shared.models.viewModels.CharacterViewModel
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.BottomSheet
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.DialogPoster
import org.cyvolor.talrano.shared.ui.templates.LinkListener
import org.cyvolor.talrano.shared.ui.templates.Names
import org.cyvolor.talrano.shared.ui.templates.Poster
import org.cyvolor.talrano.shared.ui.templates.ProfilesFull
import org.cyvolor.talrano.shared.ui.templates.RelatedFull
import org.cyvolor.talrano.shared.ui.templates.ScaffoldContent
import org.cyvolor.talrano.shared.ui.templates.description
import org.cyvolor.talrano.shared.ui.templates.profiles
import org.cyvolor.talrano.shared.ui.templates.related
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_description
import talrano.composeapp.generated.resources.text_seyu

@Composable
fun CharacterScreen(
    onNavigate: (Screen) -> Unit,
    back: () -> Unit
) {
    // The factory creates CharacterViewModel with a SavedStateHandle built from the creation
    // extras. viewModel() returns the same instance on every recomposition within this
    // ViewModelStoreOwner, so the initializer runs only when the owner has no instance yet.
    val model: CharacterViewModel = viewModel(
        factory = viewModelFactory {
            initializer { CharacterViewModel(createSavedStateHandle()) }
        }
    )
    val responseState = model.response.collectAsStateWithLifecycle()
    val characterState = model.state.collectAsStateWithLifecycle()
    val openLink = model.openLink
    // url is a provider lambda, not a value. Each call reads responseState at that moment, so it
    // returns the current character url, or null while the response is not Success. The State
    // object stays the same across recompositions, so the lambda is built only once.
    val url = remember(responseState) { { (responseState.value as? Response.Success)?.data?.url } }
    LinkListener(openLink, url)
    // AnimatedScreen shows CharacterView only for a loaded character; onRetry hands it loadData
    // so a failed load can be started again.
    AnimatedScreen(
        response = responseState.value,
        onRetry = model::loadData
    ) { character ->
        CharacterView(character, characterState.value, model::onEvent, onNavigate, back)
    }
}

@Composable
private fun CharacterView(
    character: Character,
    state: CharacterState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit
) {
    // This list state is remembered in CharacterView rather than inside the Comments overlay. The
    // comment list therefore keeps its scroll position when the sheet is hidden and reopened, as
    // long as CharacterView stays composed.
    val listState = rememberLazyListState()
    // Comments are collected once here and shared by the scaffold's loadCondition lambda and by the
    // Comments sheet, so both see the same paging items and load state.
    val comments = character.comments.collectAsLazyPagingItems()
    // loadCondition returns a pair of whether the comment refresh is loading and how many comments
    // are loaded. For example, during the first load with nothing fetched yet it returns (true,
    // 0).
    ScaffoldContent(
        { Text(stringResource(Res.string.text_description)) },
        null,
        favoured = character.favoured,
        onBack = onBack,
        onToggleFavourite = { onEvent(ContentDetailEvent.Character.ToggleFavourite) },
        loadCondition = { (comments.loadState.refresh is LoadState.Loading) to comments.itemCount },
        onEvent = onEvent,
        content = {
            item {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The click lambda is remembered with onEvent as its key, so Poster gets the
                    // same callback on every recomposition unless the event handler itself
                    // changes.
                    Poster(
                        character.poster,
                        onClick = remember(onEvent) { { onEvent(ContentDetailEvent.Media.ShowPoster) } },
                    )
                    // The main name comes from the russian field, and the japanese and alternative
                    // names are passed as secondary values.
                    Names(
                        name = character.russian,
                        japanese = character.japanese,
                        altName = character.altName
                    )
                }
            }
            description(character.description)
            related(
                list = character.relatedList,
                onShow = { onEvent(ContentDetailEvent.Media.ShowRelated) },
                onNavigate = onNavigate
            )
            profiles(
                list = character.seyu,
                title = Res.string.text_seyu,
                onShow = { onEvent(ContentDetailEvent.Character.ShowSeyu) },
                onNavigate = { onNavigate(Screen.Person(it.toLong())) }
            )
        }
    )
    // The overlays below are always composed; each one is shown or hidden by its flag in
    // CharacterState, and its onVisible sends the same event that opened it.
    Comments(
        comments = comments,
        visible = state.showComments,
        state = listState,
        onVisible = remember(onEvent) { { onEvent(ContentDetailEvent.ShowComments) } },
        onNavigate = onNavigate
    )
    // The full related overlay reads relatedMap, while the inline related section in the scaffold
    // reads relatedList.
    RelatedFull(
        relatedMap = character.relatedMap,
        visible = state.showRelated,
        onVisible = remember(onEvent) { { onEvent(ContentDetailEvent.Media.ShowRelated) } },
        onNavigate = onNavigate
    )
    // This overlay gets a fresh remembered list state of its own. Like the inline profiles
    // section, it converts each profile id to Long for Screen.Person, so both entry points open
    // the same person screen.
    ProfilesFull(
        list = character.seyu,
        visible = state.showSeyu,
        title = stringResource(Res.string.text_seyu),
        state = rememberLazyListState(),
        onVisible = remember(onEvent) { { onEvent(ContentDetailEvent.Character.ShowSeyu) } },
        onNavigate = remember(onNavigate) { { onNavigate(Screen.Person(it.toLong())) } }
    )
    // The dialog shows the same poster URL as the inline Poster, and ShowPoster is the event the
    // inline Poster sends when clicked.
    DialogPoster(
        url = character.poster,
        visible = state.showPoster,
        onVisible = remember(onEvent) { { onEvent(ContentDetailEvent.Media.ShowPoster) } }
    )
    // Unlike the overlays above, the bottom sheet is composed only while showSheet is true. It
    // leaves composition when hidden and starts with fresh internal state each time it opens.
    if (state.showSheet) {
        BottomSheet(
            url = character.url,
            onEvent = onEvent
        )
    }
}
