/*
 * Collects the data for one manga's detail page. Two GraphQL queries give its main and extra
 * parts, and REST calls give the franchise and similar titles. mapToManga joins all of these with
 * the favourite state and a comments pager into the UI model. The caller gathers the parts, and
 * the repository keeps no state between calls.
 */
package org.cyvolor.talrano.shared.network.client

import androidx.paging.PagingData
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.cyvolor.talrano.generated.darkshiki.MangaExtraQuery
import org.cyvolor.talrano.generated.darkshiki.MangaMainQuery
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.ui.Manga
import org.cyvolor.talrano.shared.models.ui.MangaT
import org.cyvolor.talrano.shared.models.ui.Comment
import org.cyvolor.talrano.shared.models.ui.mappers.MangaMapper
import org.cyvolor.talrano.shared.network.client.Network.apollo
import org.cyvolor.talrano.shared.network.client.Network.api
import org.cyvolor.talrano.shared.network.client.Network.client

class MangaRepository internal constructor() {
    /** One emission with both queries' data; fails (throws) when the manga is missing or a query fails. */
    fun getMangaRawData(id: String): Flow<MangaT> = flow {
        // The two queries run one after the other. A null manga in either answer becomes
        // NoSuchElementException, so the flow fails instead of emitting partial data.
        val main = apollo.query(MangaMainQuery(id)).execute().dataOrThrow().manga
            ?: throw NoSuchElementException("manga $id")
        val extra = apollo.query(MangaExtraQuery(id)).execute().dataOrThrow().manga
            ?: throw NoSuchElementException("manga $id")
        // The topic id arrives as text; a missing or non-numeric id becomes null.
        emit(MangaT(main, extra, main.topic?.id?.toLongOrNull()))
    }

    fun mapToManga(
        data: MangaT,
        franchise: Franchise,
        similar: List<MangaBasic>,
        favoured: Boolean,
        comments: Flow<PagingData<Comment>>,
    ): Manga = MangaMapper.create(data.main, data.extra, franchise, similar, comments, favoured)

    /**
     * Like every call on the client, a non-2xx answer throws.
     */
    suspend fun getFranchise(id: String): Franchise = client.get(api("mangas/$id/franchise")).body()

    suspend fun getSimilar(id: String): List<MangaBasic> = client.get(api("mangas/$id/similar")).body()
}
