package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.network.client.Network

/**
 * Requests one page of the club's characters, using the paging load size as the page length.
 */
internal suspend inline fun loadClubCharacters(
    model:ClubViewModel,
    page:Int,
    params: PagingSource.LoadParams<Int>,
): List<BasicInfo> = Network.clubs.getCharacters(model.contentId,page,params.loadSize)
