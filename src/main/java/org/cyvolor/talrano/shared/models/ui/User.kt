package org.cyvolor.talrano.shared.models.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.utils.enums.FavouriteItem
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.WatchStatus

/**
 * A user's profile: [info] its short facts, [stats] how many anime and manga are in each list,
 * [favourites] its favourites by list and [history] its paged history.
 */
data class User(
    val id: Long,
    val nickname: String,
    val avatar: String,
    val about: AnnotatedString,
    val info: List<AnnotatedString>,
    val lastOnline: String,
    val stats: Map<LinkedType, Map<WatchStatus, Int>>,
    val favourites: Map<FavouriteItem, List<BasicContent>>,
    val history: Flow<PagingData<History>>,
)
