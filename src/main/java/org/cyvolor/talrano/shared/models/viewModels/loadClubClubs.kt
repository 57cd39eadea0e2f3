package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.data.ClubBasic
import org.cyvolor.talrano.shared.network.client.Network

/**
 * Requests one page of clubs linked to this club, sized by the paging load size.
 */
internal suspend inline fun loadClubClubs(
    model:ClubViewModel,
    page:Int,
    params:PagingSource.LoadParams<Int>,
): List<ClubBasic> = Network.clubs.getClubClubs(model.contentId,page,params.loadSize)
