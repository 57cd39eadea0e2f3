/*
 * Maps stored basic content and character roles into UI list models, preferring the Russian title
 * and falling back to the name when it is null or empty. Kind and status strings resolve
 * case-insensitively to enums, with the first entry as the fallback.
 */
package org.cyvolor.talrano.shared.models.ui.mappers.dark

import org.cyvolor.talrano.generated.darkshiki.fragment.CharacterRole
import org.cyvolor.talrano.shared.models.data.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.ui.Formatter

fun BasicContent.toContent(): Content {
    return Content(
        id = id.toString(),
        title = russian.orEmpty().ifEmpty { name },
        poster = image.original,
        kind = Kind.entries.find { it.name.equals(kind, ignoreCase = true) } ?: Kind.entries.first(),
        season = Formatter.getSeason(airedOn, kind),
        score = score?.let { Formatter.convertScore(it) },
        status = Status.entries.find { it.name.equals(status, ignoreCase = true) } ?: Status.entries.first()
    )
}

/**
 * A missing poster or URL becomes an empty string.
 */
fun CharacterRole.toBasicContent(): org.cyvolor.talrano.shared.models.ui.list.BasicContent {
    return org.cyvolor.talrano.shared.models.ui.list.BasicContent(
        id = character.id,
        title = character.russian.orEmpty().ifEmpty { character.name },
        poster = character.poster?.originalUrl ?: ""
    )
}
