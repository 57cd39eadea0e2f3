/*
 * Builds the full-screen overlay pages for a title's details: related works, similar titles, lists
 * of people, and score and status statistics. Each page goes through Overlay, which slides a
 * Scaffold in from the side and sends both the system back gesture and the app bar arrow to the
 * same hide callback. The pages fill a LazyColumn from the Scaffold's padding. Group headers are
 * added through header only for non-empty groups, and rows mostly go through ContentRow, which
 * turns a tap into a navigation callback.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigationevent.NavigationEventInfo
import androidx.navigationevent.compose.NavigationBackHandler
import androidx.navigationevent.compose.rememberNavigationEventState
import org.cyvolor.talrano.shared.models.ui.Franchise
import org.cyvolor.talrano.shared.models.ui.Related
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.RelationKind
import org.cyvolor.talrano.shared.utils.extensions.toContent
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_chronology
import talrano.composeapp.generated.resources.text_related
import talrano.composeapp.generated.resources.text_scores
import talrano.composeapp.generated.resources.text_similar
import talrano.composeapp.generated.resources.text_statistics
import talrano.composeapp.generated.resources.text_statuses
import org.cyvolor.talrano.shared.models.ui.Statistics as StatisticsData

/**
 * A full-screen page that slides in over the screen; back and its arrow both call [onHide].
 */
@Composable
internal fun Overlay(
    visible: Boolean,
    title: String,
    onHide: () -> Unit,
    content: @Composable (PaddingValues) -> Unit
) {
    // An offset lambda returning the full width makes the page enter and leave across its whole
    // width.
    AnimatedVisibility(
        visible = visible,
        enter = slideInHorizontally { it },
        exit = slideOutHorizontally { it }
    ) {
        // The handler is composed only while the overlay's content is, and isBackEnabled stops it
        // from catching back during the exit animation.
        NavigationBackHandler(
            state = rememberNavigationEventState(currentInfo = NavigationEventInfo.None),
            isBackEnabled = visible,
            onBackCompleted = onHide
        )
        // The Scaffold's inner padding goes straight to the page, which converts it with
        // toContent.
        Scaffold(
            topBar = {
                TopAppBar(title = { Text(title) }, navigationIcon = { NavigationIcon(onHide) })
            },
            content = content
        )
    }
}

/**
 * Anime and manga pass [related], [chronology] and [franchises]; characters and people pass their
 * works grouped in [relatedMap].
 */
@Composable
fun RelatedFull(
    related: List<Related> = emptyList(),
    chronology: List<Content> = emptyList(),
    franchises: Map<RelationKind, List<Franchise>> = emptyMap(),
    relatedMap: Map<LinkedType, List<Related>> = emptyMap(),
    visible: Boolean,
    onVisible: () -> Unit,
    onNavigate: (Screen) -> Unit
) {
    Overlay(visible, stringResource(Res.string.text_related), onVisible) { padding ->
        LazyColumn(contentPadding = padding.toContent()) {
            // Sections are laid out in order: plain related works under the generic title, then
            // each relatedMap group under its type's title in the map's order, then the
            // chronology, then the franchises.
            relatedItems(Res.string.text_related, related, onNavigate)
            relatedMap.forEach { (type, list) -> relatedItems(type.title, list, onNavigate) }
            // The chronology header is shown only when there is at least one entry.
            header(Res.string.text_chronology, chronology.isNotEmpty())
            items(chronology) {
                ContentRow(it.title, it.poster, it.season.asComposableString()) {
                    // Chronology entries navigate through their kind's linked type.
                    onNavigate(it.kind.linkedType.navigateTo(it.id))
                }
            }
            // Franchise groups are ordered by their kind's order, not by the map's order, and an
            // empty group adds no header.
            franchises.entries.sortedBy { it.key.order }.forEach { (kind, list) ->
                header(kind.title, list.isNotEmpty())
                items(list) {
                    ContentRow(it.title, it.imgUrl, it.year.asComposableString()) {
                        onNavigate(it.format.navigateTo(it.id))
                    }
                }
            }
        }
    }
}

@Composable
fun SimilarFull(
    similar: List<Content>,
    state: LazyListState,
    visible: Boolean,
    onVisible: () -> Unit,
    onNavigate: (String) -> Unit
) {
    // The list state comes from the caller, so the scroll position outlives the overlay's content,
    // which leaves composition when it is hidden.
    Overlay(visible, stringResource(Res.string.text_similar), onVisible) { padding ->
        LazyColumn(state = state, contentPadding = padding.toContent()) {
            items(similar) {
                // Only the id is passed on; the caller decides which screen it opens.
                ContentRow(it.title, it.poster, it.season.asComposableString()) { onNavigate(it.id) }
            }
        }
    }
}

@Composable
fun ProfilesFull(
    list: List<BasicContent>,
    visible: Boolean,
    title: String,
    state: LazyListState,
    onVisible: () -> Unit,
    onNavigate: (String) -> Unit
) {
    Overlay(visible, title, onVisible) { padding ->
        LazyColumn(state = state, contentPadding = padding.toContent()) {
            items(list) {
                // People are shown with round 48.dp avatars instead of posters.
                ListItem(
                    onClick = { onNavigate(it.id) },
                    leadingContent = {
                        AnimatedAsyncImage(it.poster, Modifier.size(48.dp).clip(CircleShape), ContentScale.Crop)
                    }
                ) {
                    Text(it.title)
                }
            }
        }
    }
}

/**
 * The users' scores, then the lists the title is in; each bar is a share of all votes.
 */
@Composable
fun Statistics(stats: Pair<StatisticsData?, StatisticsData?>, visible: Boolean, onVisible: () -> Unit) {
    Overlay(visible, stringResource(Res.string.text_statistics), onVisible) { padding ->
        LazyColumn(contentPadding = padding.toContent(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Scores come first, then statuses; a null side is skipped entirely, header included.
            listOf(Res.string.text_scores to stats.first, Res.string.text_statuses to stats.second)
                .forEach { (title, data) ->
                    if (data == null) return@forEach
                    header(title, true)
                    // Each entry of the stats map becomes one row, in the map's iteration order.
                    items(data.stats.entries.toList()) { (label, value) ->
                        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(label.asComposableString(), Modifier.width(120.dp), style = MaterialTheme.typography.labelLarge)
                            LinearProgressIndicator(
                                progress = { (value.toFloatOrNull() ?: 0f) / data.count.coerceAtLeast(1) },
                                modifier = Modifier.weight(1f)
                            )
                            Text(value, style = MaterialTheme.typography.labelLarge)
                        }
                    }
                }
        }
    }
}

/**
 * Shared by the related list and every relatedMap group, so each one gets a header only when it
 * has rows.
 */
private fun LazyListScope.relatedItems(title: StringResource, list: List<Related>, onNavigate: (Screen) -> Unit) {
    header(title, list.isNotEmpty())
    items(list) {
        ContentRow(it.title, it.imageUrl, it.relationText) { onNavigate(it.type.navigateTo(it.id)) }
    }
}

private fun LazyListScope.header(title: StringResource, show: Boolean) {
    // Adds one item or nothing; the string is resolved inside the item because LazyListScope
    // itself is not composable.
    if (show) item { ParagraphTitle(stringResource(title)) }
}

@Composable
private fun ContentRow(title: String, poster: String, supporting: String, onClick: () -> Unit) {
    // A 48.dp-wide poster at 2:3 is 72.dp tall; the title is cut to two lines.
    ListItem(
        onClick = onClick,
        supportingContent = { Text(supporting) },
        leadingContent = {
            AnimatedAsyncImage(
                poster,
                Modifier.width(48.dp).aspectRatio(2f / 3f).clip(MaterialTheme.shapes.small),
                ContentScale.Crop
            )
        }
    ) {
        Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
