/*
 * Gathers an anime's data: two GraphQL queries through apollo, combined into an AnimeT, plus its
 * franchise and similar titles from REST endpoints through client. mapToAnime passes these, the
 * favourite flag and the comments flow to AnimeMapper to build the UI Anime.
 */
package org.cyvolor.talrano.shared.network.client

import androidx.paging.PagingData
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.cyvolor.talrano.generated.darkshiki.AnimeExtraQuery
import org.cyvolor.talrano.generated.darkshiki.AnimeMainQuery
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.ui.Anime
import org.cyvolor.talrano.shared.models.ui.AnimeT
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.mappers.AnimeMapper
import org.cyvolor.talrano.shared.network.client.Network.apollo
import org.cyvolor.talrano.shared.network.client.Network.api
import org.cyvolor.talrano.shared.network.client.Network.client

class AnimeRepository internal constructor() {
    /** One emission with both queries' data; fails (throws) when the anime is missing or a query fails. */
    fun getAnimeRawData(id: String): Flow<AnimeT> = flow {
        // The flow is cold, so each collection runs both queries again, main first and then extra;
        // dataOrThrow throws when a response carries no data.
        val main = apollo.query(AnimeMainQuery(id)).execute().dataOrThrow().anime
            ?: throw NoSuchElementException("anime $id")
        val extra = apollo.query(AnimeExtraQuery(id)).execute().dataOrThrow().anime
            ?: throw NoSuchElementException("anime $id")
        // The topic id is null when the anime has no topic or its id is not numeric.
        emit(AnimeT(main, extra, main.topic?.id?.toLongOrNull()))
    }

    /**
     * AnimeMapper.create takes comments before favoured, the reverse of this signature's order.
     */
    fun mapToAnime(
        data: AnimeT,
        franchise: Franchise,
        similar: List<AnimeBasic>,
        favoured: Boolean,
        comments: Flow<PagingData<Comment>>,
    ): Anime = AnimeMapper.create(data.main, data.extra, franchise, similar, comments, favoured)

    /**
     * The response body is deserialized as a Franchise.
     */
    suspend fun getFranchise(id: String): Franchise = client.get(api("animes/$id/franchise")).body()

    suspend fun getSimilar(id: String): List<AnimeBasic> = client.get(api("animes/$id/similar")).body()
}
