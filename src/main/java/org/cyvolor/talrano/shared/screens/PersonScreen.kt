/*
 * Builds a person's detail screen in Compose. PersonScreen gets PersonViewModel, collects its
 * response and UI-state flows, and passes the current response and loadData to AnimatedScreen,
 * which calls the content lambda with a Person. PersonView lays out a scrollable scaffold of
 * header, roles, related works and characters. It then overlays the comments, full lists, poster
 * dialog and bottom sheet, each shown according to a PersonState flag. User actions go back to
 * model::onEvent as ContentDetailEvent values, so opening a panel is a round trip from event to
 * new state to recomposition, while navigation leaves through onNavigate as Screen values.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.states.PersonState
import org.cyvolor.talrano.shared.models.ui.Person
import org.cyvolor.talrano.shared.models.viewModels.PersonViewModel
import org.cyvolor.talrano.shared.network.response.Response
import org.cyvolor.talrano.shared.ui.templates.BottomSheet
import org.cyvolor.talrano.shared.ui.templates.Comments
import org.cyvolor.talrano.shared.ui.templates.DialogPoster
import org.cyvolor.talrano.shared.ui.templates.LinkListener
import org.cyvolor.talrano.shared.ui.templates.Names
import org.cyvolor.talrano.shared.ui.templates.ParagraphTitle
import org.cyvolor.talrano.shared.ui.templates.Poster
import org.cyvolor.talrano.shared.ui.templates.ProfilesFull
import org.cyvolor.talrano.shared.ui.templates.RelatedFull
import org.cyvolor.talrano.shared.ui.templates.ScaffoldContent
import org.cyvolor.talrano.shared.ui.templates.AnimatedScreen
import org.cyvolor.talrano.shared.ui.templates.profiles
import org.cyvolor.talrano.shared.ui.templates.related
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.stringResource

import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_birthday
import talrano.composeapp.generated.resources.text_characters
import talrano.composeapp.generated.resources.text_deathday
import talrano.composeapp.generated.resources.text_roles

@Composable
fun PersonScreen(
    onNavigate: (Screen) -> Unit,
    back: () -> Unit,
) {
    // The viewModel factory lambda runs only when no model exists yet for the current
    // ViewModelStoreOwner. The SavedStateHandle comes from that owner's creation extras, so the
    // same model survives recomposition.
    val model = viewModel { PersonViewModel(createSavedStateHandle()) }
    val responseState = model.response.collectAsStateWithLifecycle()
    val personState = model.state.collectAsStateWithLifecycle()
    // The URL is read only through this lambda. It yields null unless the response is a Success,
    // so a pending link has no target while loading or after an error.
    LinkListener(model.openLink) { (responseState.value as? Response.Success)?.data?.url }

    AnimatedScreen(
        responseState.value,
        model::loadData,
    ) { person ->
        PersonView(
            person,
            personState.value,
            model::onEvent,
            onNavigate,
            back,
        )
    }
}

@Composable
private fun PersonView(
    person: Person,
    state: PersonState,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit,
    onBack: () -> Unit,
) {
    val listState = rememberLazyListState()
    // Collecting the comments flow once here gives the scaffold's loadCondition and the Comments
    // overlay the same LazyPagingItems, so they report the same load state and item count.
    val comments = person.comments.collectAsLazyPagingItems()
    ScaffoldContent(
        title = { Text(person.jobTitle) },
        favoured = person.favoured,
        onBack = onBack,
        onToggleFavourite = { onEvent(ContentDetailEvent.Person.ToggleFavourite(person.personKind)) },
        loadCondition = { (comments.loadState.refresh is LoadState.Loading) to comments.itemCount },
        onEvent = onEvent,
        content = {
            item { PersonHeader(person) { onEvent(ContentDetailEvent.Media.ShowPoster) } }
            item { Roles(person.grouppedRoles) }
            related(person.relatedList, { onEvent(ContentDetailEvent.Person.ShowWorks) }, onNavigate)
            profiles(
                person.characters, Res.string.text_characters,
                { onEvent(ContentDetailEvent.Media.ShowCharacters) },
                { onNavigate(Screen.Character(it)) }
            )
        },
    )
    // Comments is drawn outside the scaffold's list, and its visibility follows
    // state.showComments. The listState remembered above belongs to this overlay only.
    Comments(comments, state.showComments, listState, { onEvent(ContentDetailEvent.ShowComments) }, onNavigate)

    // A separate rememberLazyListState keeps the full characters list's scroll position apart from
    // the comments list.
    ProfilesFull(
        person.characters,
        state.showCharacters,
        stringResource(Res.string.text_characters),
        rememberLazyListState(),
        { onEvent(ContentDetailEvent.Media.ShowCharacters) },
        { onNavigate(Screen.Character(it)) },
    )
    RelatedFull(relatedMap = person.relatedMap, visible = state.showWorks, onVisible = { onEvent(ContentDetailEvent.Person.ShowWorks) }, onNavigate = onNavigate)
    DialogPoster(person.image, state.showPoster) { onEvent(ContentDetailEvent.Media.ShowPoster) }
    // The sheet is composed only while showSheet is true, so none of its internal state outlives a
    // close.
    if (state.showSheet) {
        BottomSheet(person.url, person.website, false, onEvent)
    }
}

@Composable
private fun PersonHeader(person: Person, onOpenPoster: () -> Unit) {
    // The poster is fixed at 130dp wide with a 2:3 aspect ratio, which gives 130 × 3 / 2 = 195dp
    // of height. The text column takes the remaining width through weight(1f).
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Poster(
            url = person.image,
            modifier = Modifier
                .width(130.dp)
                .aspectRatio(2f / 3f),
            contentScale = ContentScale.Crop,
            onClick = onOpenPoster,
        )
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Names(person.russian, person.english, person.japanese)
            // The divider appears only if at least one date exists, so names are never followed by
            // a divider with nothing below it.
            if (person.birthday != null || person.deathday != null) HorizontalDivider()
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each date line is emitted only when that date is non-null. With only a birthday,
                // one LabelInfoItem appears under the divider.
                person.birthday?.let {
                    LabelInfoItem(
                        stringResource(Res.string.text_birthday),
                        it.asComposableString(),
                    )
                }
                person.deathday?.let {
                    LabelInfoItem(
                        stringResource(Res.string.text_deathday),
                        it.asComposableString(),
                    )
                }
            }
        }
    }
}

/**
 * Stacks a small, light label in onSurfaceVariant above a larger semibold value, left-aligned. The
 * caller's modifier applies to the outer Column.
 */
@Composable
fun LabelInfoItem(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.labelMedium.copy(
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Light,
            ),
        )
        Text(
            text = value,
            style = MaterialTheme.typography.labelLarge.copy(
                fontWeight = FontWeight.SemiBold,
            ),
        )
    }
}

@Composable
private fun Roles(list: List<List<String>>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ParagraphTitle(stringResource(Res.string.text_roles))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            list.forEachIndexed { index, roles ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = roles[0],
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    Text(
                        text = roles[1],
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    )
                }
                // Dividers go only between rows. For three rows, indices 0 and 1 get one and index
                // 2 does not. An empty list draws just the title.
                if (index < list.size - 1) HorizontalDivider()
            }
        }
    }
}
