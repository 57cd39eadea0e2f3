/*
 * Holds a club as its screen shows it: fixed header fields and an HTML-derived description, plus
 * four separately paged flows for members, images, linked clubs and comments.
 */
package org.cyvolor.talrano.shared.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.models.ui.list.BasicContent

data class Club(
    val id: Long,
    val name: String,
    val image: String,
    val description: AnnotatedString,
    val members: Flow<PagingData<UserBasic>>,
    val images: Flow<PagingData<ClubImages>>,
    val clubs: Flow<PagingData<BasicContent>>,
    val comments: Flow<PagingData<Comment>>,
)
