/*
 * Maps a loaded character to its screen model: its anime and manga become related entries, grouped
 * by the screen that opens them, its seyu become list items and its favourite flag a loaded state.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.data.Character
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.models.ui.Character as UiCharacter

/** A character without a Russian name shows its name in its place; a title's relation is the character's role in it. */
fun Character.mapper(comments: Flow<PagingData<Comment>>): UiCharacter {
    // A title with no single role shows all its roles comma-joined, e.g. roles Main and Guest give
    // "Main, Guest"; anime come before manga.
    val related = animes.map { it.toRelated(it.role ?: it.roles.joinToString()) } +
            mangas.map { it.toRelated(it.role ?: it.roles.joinToString()) }
    return UiCharacter(
        id = id.toString(),
        url = url,
        poster = image.original,
        russian = russian?.ifEmpty { null } ?: name,
        japanese = japanese,
        altName = altname,
        description = descriptionHtml.fromHtml(),
        relatedList = related,
        relatedMap = related.groupBy { it.type },
        seyu = seyu.map { it.toBasicContent() },
        favoured = AsyncData.Success(favoured),
        comments = comments
    )
}
