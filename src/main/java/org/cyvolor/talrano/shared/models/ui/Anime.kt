package org.cyvolor.talrano.shared.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.enums.RelationKind
import org.cyvolor.talrano.shared.utils.enums.VideoKind
import org.jetbrains.compose.resources.StringResource

/**
 * An anime as its screen shows it. The `*Main` lists are the previews of the `*All` lists, [video]
 * the first videos of [videoGrouped]; [franchise], [licenseNameRu] and [licensors] are not shown.
 */
data class Anime(
    val airedOn: String,
    val charactersAll: List<BasicContent>,
    val charactersMain: List<BasicContent>,
    val chronology: List<Content>,
    val comments: Flow<PagingData<Comment>>,
    val description: AnnotatedString,
    val duration: String,
    val episodes: String,
    val fandubbers: List<String>,
    val fansubbers: List<String>,
    val favoured: AsyncData<Boolean>,
    val franchise: String,
    val franchiseList: Map<RelationKind, List<Franchise>>,
    val genres: List<String>?,
    val id: String,
    val kind: StringResource,
    val licenseNameRu: String,
    val licensors: List<String>,
    val links: List<ExternalLink>,
    val nextEpisodeAt: String,
    val origin: StringResource,
    val personAll: List<BasicContent>,
    val personMain: List<BasicContent>,
    val poster: String,
    val rating: StringResource,
    val related: List<Related>,
    val releasedOn: String,
    val score: String,
    val screenshots: List<String>,
    val similar: List<Content>,
    val stats: Pair<Statistics?, Statistics?>,
    val status: StringResource,
    val studio: Studio?,
    val title: String,
    val url: String,
    val userRate: AsyncData<UserRate?>,
    val video: List<Video>,
    val videoGrouped: Map<VideoKind, List<Video>>,
)
