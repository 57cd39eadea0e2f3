package org.cyvolor.talrano.shared.models.ui

import org.cyvolor.talrano.generated.darkshiki.AnimeExtraQuery
import org.cyvolor.talrano.generated.darkshiki.AnimeMainQuery
import org.cyvolor.talrano.generated.darkshiki.MangaExtraQuery
import org.cyvolor.talrano.generated.darkshiki.MangaMainQuery

/** An anime as loaded, before mapping: both queries' data and the topic of its comments. */
data class AnimeT(
    val main: AnimeMainQuery.Data.Anime,
    val extra: AnimeExtraQuery.Data.Anime,
    val topicId: Long?,
)

/** A manga as loaded, before mapping: both queries' data and the topic of its comments. */
data class MangaT(
    val main: MangaMainQuery.Data.Manga,
    val extra: MangaExtraQuery.Data.Manga,
    val topicId: Long?,
)
