package org.cyvolor.talrano.shared.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.enums.LinkedType

/** A character as its screen shows it; [relatedMap] is [relatedList] grouped by type. */
data class Character(
    val id: String,
    val url: String,
    val poster: String,
    val russian: String?,
    val japanese: String?,
    val altName: String?,
    val description: AnnotatedString,
    val relatedList: List<Related>,
    val relatedMap: Map<LinkedType, List<Related>>,
    val seyu: List<BasicContent>,
    val favoured: AsyncData<Boolean>,
    val comments: Flow<PagingData<Comment>>,
)
