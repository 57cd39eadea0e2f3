package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.data.Comment
import org.cyvolor.talrano.shared.network.client.Network

/**
 * Both id and type may be null and are handed to getComments unchanged, with loadSize as page
 * length.
 */
internal suspend inline fun loadClubComments(
    id:Long?,
    type:String?,
    page:Int,
    params: PagingSource.LoadParams<Int>,
): List<Comment> = Network.topics.getComments(
    id,
    type,
    page,
    params.loadSize
)
