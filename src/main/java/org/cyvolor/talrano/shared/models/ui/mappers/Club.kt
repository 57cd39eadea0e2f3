/*
 * Maps club data to its screen model, and turns characters, people and clubs into the
 * title-and-poster items that lists show.
 */
package org.cyvolor.talrano.shared.models.ui.mappers

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.models.data.Club
import org.cyvolor.talrano.shared.models.data.ClubBasic
import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.utils.fromHtml
import org.cyvolor.talrano.shared.models.ui.Club as UiClub

/**
 * The paged lists are built by the caller and passed through unchanged; only the logo, taken at
 * original size, and the HTML description are converted here.
 */
fun Club.mapper(
    members: Flow<PagingData<UserBasic>>,
    images: Flow<PagingData<ClubImages>>,
    clubs: Flow<PagingData<BasicContent>>,
    comments: Flow<PagingData<Comment>>,
): UiClub = UiClub(
    id = id,
    name = name,
    image = logo.original,
    description = descriptionHtml.fromHtml(),
    members = members,
    images = images,
    clubs = clubs,
    comments = comments
)

/** A character or person in a list; the Russian name is preferred. */
fun BasicInfo.toBasicContent(): BasicContent = BasicContent(
    id = id.toString(),
    title = russian.orEmpty().ifEmpty { name },
    poster = image.original
)

/**
 * A club as a list item is titled by its name and shows its logo at original size.
 */
fun ClubBasic.toBasicContent(): BasicContent = BasicContent(
    id = id.toString(),
    title = name,
    poster = logo.original
)
