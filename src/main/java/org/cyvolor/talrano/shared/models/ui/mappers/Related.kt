package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.BasicContent
import org.cyvolor.talrano.shared.models.ui.Related
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.ui.Formatter

/**
 * A title as a related entry. Its type follows its kind; a title of unknown kind is an anime when
 * it is one or its url says so, else a manga.
 */
fun BasicContent.toRelated(relationText: String = ""): Related {
    // Kind and status are matched by name ignoring case; when nothing matches, the first entry of
    // the enum is used, while the type falls back to anime or manga.
    val matched = Kind.entries.find { it.name.equals(kind, ignoreCase = true) }
    return Related(
        id = id.toString(),
        title = russian.orEmpty().ifEmpty { name },
        imageUrl = image.original,
        kind = matched ?: Kind.entries.first(),
        releaseDate = Formatter.getSeason(airedOn, kind),
        score = Formatter.convertScore(score),
        status = Status.entries.find { it.name.equals(status, ignoreCase = true) } ?: Status.entries.first(),
        relationText = relationText,
        type = matched?.linkedType
            ?: if (this is AnimeBasic || url?.contains("/animes") == true) LinkedType.ANIME else LinkedType.MANGA
    )
}
