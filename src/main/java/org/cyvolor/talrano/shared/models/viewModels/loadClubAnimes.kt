package org.cyvolor.talrano.shared.models.viewModels

import androidx.paging.PagingSource

import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.network.client.Network

/**
 * Requests one page of the club's anime, using the paging load size as the page length.
 */
internal suspend inline fun loadClubAnimes(
    model:ClubViewModel,
    page:Int,
    params: PagingSource.LoadParams<Int>,
): List<AnimeBasic> = Network.clubs.getAnime(model.contentId,page,params.loadSize)
