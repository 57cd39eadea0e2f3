/*
 * Maps a history response to the UI History model, taking title, kind, target id and image from
 * the optional target.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.shared.models.ui.History
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.cyvolor.talrano.shared.models.data.History as HistoryResponse

/**
 * With no target, the title is "", targetId and image are null, and kind falls back to the first
 * Kind entry; an empty russian name also falls back to name.
 */
fun HistoryResponse.mapper(): History = History(
    id = id.toString(),
    targetId = target?.id?.toString(),
    title = target?.let { it.russian.orEmpty().ifEmpty { it.name } } ?: "",
    description = description.fromHtml(),
    date = Formatter.convertDate(createdAt),
    kind = target?.kind?.let { kind -> Kind.entries.firstOrNull { it.name.equals(kind, true) } } ?: Kind.entries.first(),
    image = target?.image?.original
)
