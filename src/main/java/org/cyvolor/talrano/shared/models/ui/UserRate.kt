package org.cyvolor.talrano.shared.models.ui

import java.time.OffsetDateTime
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.jetbrains.compose.resources.StringResource

/**
 * A rate of the user's lists: [contentId] is the rated title, [fullEpisodes] and [fullChapters]
 * its totals ("?" when unknown), [score] 0 when unrated and [scoreString] what is shown for it.
 */
data class UserRate(
    val chapters: Int,
    val contentId: String,
    val createdAt: OffsetDateTime,
    val episodes: Int,
    val episodesSorting: Int,
    val fullChapters: String,
    val fullEpisodes: String,
    val id: Long,
    val kindEnum: Kind,
    val kindString: StringResource,
    val poster: String,
    val rewatches: Int,
    val score: Int,
    val scoreString: String,
    val status: String,
    val text: String?,
    val title: String,
    val updatedAt: OffsetDateTime,
    val volumes: Int,
)
