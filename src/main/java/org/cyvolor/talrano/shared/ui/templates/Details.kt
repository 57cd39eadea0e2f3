package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.events.ContentDetailEvent
import org.cyvolor.talrano.shared.models.ui.Publisher
import org.cyvolor.talrano.shared.models.ui.Related
import org.cyvolor.talrano.shared.models.ui.Studio
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.navigation.Screen
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_aired_on
import talrano.composeapp.generated.resources.text_description
import talrano.composeapp.generated.resources.text_duration
import talrano.composeapp.generated.resources.text_episodes
import talrano.composeapp.generated.resources.text_kind
import talrano.composeapp.generated.resources.text_next_episode
import talrano.composeapp.generated.resources.text_origin
import talrano.composeapp.generated.resources.text_publisher
import talrano.composeapp.generated.resources.text_rate_chapters
import talrano.composeapp.generated.resources.text_rating
import talrano.composeapp.generated.resources.text_related
import talrano.composeapp.generated.resources.text_released_on
import talrano.composeapp.generated.resources.text_score
import talrano.composeapp.generated.resources.text_similar
import talrano.composeapp.generated.resources.text_statistics
import talrano.composeapp.generated.resources.text_status
import talrano.composeapp.generated.resources.text_studio
import talrano.composeapp.generated.resources.text_subtitles
import talrano.composeapp.generated.resources.text_voices
import talrano.composeapp.generated.resources.text_volumes
import talrano.composeapp.generated.resources.vector_keyboard_arrow_right
import talrano.composeapp.generated.resources.vector_statistics
import talrano.composeapp.generated.resources.vector_subtitles
import talrano.composeapp.generated.resources.vector_voice_actors

@Composable
fun ParagraphTitle(title: String, modifier: Modifier = Modifier) {
    Text(title, modifier, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
}

/**
 * The main name over the other two; a missing or blank name leaves no line.
 */
@Composable
fun Names(name: String?, altName: String?, japanese: String?) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (!name.isNullOrBlank()) Text(name, style = MaterialTheme.typography.titleLarge)
        listOf(altName, japanese).filterNot { it.isNullOrBlank() }.forEach {
            Text(it!!, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

fun LazyListScope.title(title: String) {
    item { Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold) }
}

/**
 * The poster beside its facts. Anime pass episodes, origin and rating; manga pass volumes,
 * chapters and publisher, and an ongoing one has no end date yet.
 */
fun LazyListScope.info(
    poster: String,
    kind: StringResource,
    score: String,
    status: StringResource?,
    airedOn: String,
    releasedOn: String,
    episodes: String? = null,
    volumes: String? = null,
    chapters: String? = null,
    isOnGoing: Boolean = false,
    origin: StringResource? = null,
    rating: StringResource? = null,
    publisher: Publisher? = null,
    onShowPoster: () -> Unit
) {
    item {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Poster(poster, onClick = onShowPoster)
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                InfoRow(Res.string.text_kind, stringResource(kind))
                InfoRow(Res.string.text_score, score)
                status?.let { InfoRow(Res.string.text_status, stringResource(it)) }
                InfoRow(Res.string.text_aired_on, airedOn)
                if (!isOnGoing) InfoRow(Res.string.text_released_on, releasedOn)
                episodes?.let { InfoRow(Res.string.text_episodes, it) }
                volumes?.let { InfoRow(Res.string.text_volumes, it) }
                chapters?.let { InfoRow(Res.string.text_rate_chapters, it) }
                origin?.let { InfoRow(Res.string.text_origin, stringResource(it)) }
                rating?.let { InfoRow(Res.string.text_rating, stringResource(it)) }
                publisher?.let { InfoRow(Res.string.text_publisher, it.name) }
            }
        }
    }
}

fun LazyListScope.genres(genres: List<String>?) {
    if (!genres.isNullOrEmpty()) item {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            genres.forEach { SuggestionChip(onClick = {}, label = { Text(it) }) }
        }
    }
}

/**
 * The studio and airing facts, the openers of the statistics, similar and (for anime) the
 * fansubber and fandubber sheets, and a preview of the similar titles, which open as [linked].
 * A manga's [publisher] is already among its [info].
 */
fun LazyListScope.summary(
    similar: List<Content>,
    studio: Studio? = null,
    publisher: Publisher? = null,
    duration: String? = null,
    nextEpisodeAt: String? = null,
    linked: LinkedType = LinkedType.ANIME,
    onEvent: (ContentDetailEvent) -> Unit,
    onNavigate: (Screen) -> Unit
) {
    item {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            studio?.let { InfoRow(Res.string.text_studio, it.name, Modifier.clickable { onNavigate(Screen.Catalog(studio = it)) }) }
            if (!duration.isNullOrEmpty()) InfoRow(Res.string.text_duration, duration)
            if (!nextEpisodeAt.isNullOrEmpty()) InfoRow(Res.string.text_next_episode, nextEpisodeAt)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Opener(Res.string.text_statistics, Res.drawable.vector_statistics) { onEvent(ContentDetailEvent.Media.ShowStats) }
                if (linked == LinkedType.ANIME) {
                    Opener(Res.string.text_subtitles, Res.drawable.vector_subtitles) { onEvent(ContentDetailEvent.Media.ShowFansubbers) }
                    Opener(Res.string.text_voices, Res.drawable.vector_voice_actors) { onEvent(ContentDetailEvent.Media.ShowFandubbers) }
                }
            }
        }
    }
    if (similar.isNotEmpty()) item {
        Section(stringResource(Res.string.text_similar), { onEvent(ContentDetailEvent.Media.ShowSimilar) }) {
            items(similar.take(10)) {
                PreviewItem(it.title, it.poster) { onNavigate(linked.navigateTo(it.id)) }
            }
        }
    }
}

fun LazyListScope.description(description: AnnotatedString) {
    if (description.isNotEmpty()) item {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ParagraphTitle(stringResource(Res.string.text_description))
            Text(description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

fun LazyListScope.related(list: List<Related>, onShow: () -> Unit, onNavigate: (Screen) -> Unit) {
    if (list.isNotEmpty()) item {
        Section(stringResource(Res.string.text_related), onShow) {
            items(list.take(10)) {
                PreviewItem(it.title, it.imageUrl, it.relationText) { onNavigate(it.type.navigateTo(it.id)) }
            }
        }
    }
}

fun LazyListScope.profiles(
    list: List<BasicContent>,
    title: StringResource,
    onShow: () -> Unit,
    onNavigate: (String) -> Unit
) {
    if (list.isNotEmpty()) item {
        Section(stringResource(title), onShow) {
            items(list.take(10)) {
                Column(
                    modifier = Modifier.width(80.dp).clickable { onNavigate(it.id) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AnimatedAsyncImage(it.poster, Modifier.size(72.dp).clip(CircleShape), ContentScale.Crop)
                    Text(it.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
    }
}

@Composable
private fun InfoRow(label: StringResource, value: String, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(label), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, style = MaterialTheme.typography.labelLarge)
    }
}

@Composable
private fun Opener(label: StringResource, icon: DrawableResource, onClick: () -> Unit) {
    AssistChip(
        onClick = onClick,
        label = { Text(stringResource(label)) },
        leadingIcon = { VectorIcon(icon, Modifier.size(18.dp)) }
    )
}

/**
 * A titled row of previews whose arrow opens the full list.
 */
@Composable
private fun Section(title: String, onShow: () -> Unit, content: LazyListScope.() -> Unit) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParagraphTitle(title)
            IconButton(onClick = onShow) { VectorIcon(Res.drawable.vector_keyboard_arrow_right) }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), content = content)
    }
}

@Composable
private fun PreviewItem(title: String, poster: String, subtitle: String? = null, onClick: () -> Unit) {
    Column(Modifier.width(110.dp).clickable(onClick = onClick), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        AnimatedAsyncImage(poster, Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(MaterialTheme.shapes.medium), ContentScale.Crop)
        Text(title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.labelLarge)
        subtitle?.let {
            Text(it, maxLines = 1, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
