/*
 * Converts manga list items from the GraphQL query into Content, and maps paged MangaBasic items
 * into BasicContent with the toContent mapper.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import androidx.paging.map
import org.cyvolor.talrano.generated.darkshiki.MangaListQuery
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.list.Content
import org.cyvolor.talrano.shared.models.ui.mappers.dark.toContent
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.ui.Formatter

/**
 * Kind and status match their raw values against enum names while ignoring case, and a missing or
 * unknown value falls back to the first entry; the title uses name when russian is null or empty.
 */
fun MangaListQuery.Data.Manga.mapper() = Content (
    id = id,
    title = russian?.ifEmpty { name } ?: name,
    poster = poster?.mainUrl ?: "",
    kind = kind?.rawValue.let { kind -> Kind.entries.firstOrNull { it.name.equals(kind, true) } } ?: Kind.entries.first(),
    score = score?.let { Formatter.convertScore(it) },
    season = Formatter.getSeason(airedOn?.date, kind?.rawValue),
    status = status?.rawValue.let { status -> Status.entries.firstOrNull { it.name.equals(status, true) } } ?: Status.entries.first()
)

fun PagingData<MangaBasic>.toContent(): PagingData<BasicContent> = this.map { it.toContent() }
