/*
 * Calls the club REST endpoints: a GET for the club itself, paged GETs for its lists through one
 * generic helper, and POSTs to join or leave. Every call goes through the shared client, with
 * paths built by api.
 */
package org.cyvolor.talrano.shared.network.client

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.models.data.Club
import org.cyvolor.talrano.shared.models.data.ClubBasic
import org.cyvolor.talrano.shared.models.data.ClubImages
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.data.UserBasic
import org.cyvolor.talrano.shared.network.client.Network.api
import org.cyvolor.talrano.shared.network.client.Network.client

class ClubsRepository internal constructor() {
    /** The club; `userRole` is the signed-in user's role in it, null when not a member; comments are on `topicId`. */
    suspend fun getClub(id: Long): Club = client.get(api("clubs/$id")).body()

    /**
     * Every list call goes through page(): getMembers(5, 2, 20) is a GET on clubs/5/members with
     * page=2 and limit=20.
     */
    suspend fun getMembers(id: Long, page: Int, limit: Int): List<UserBasic> = page(id, "members", page, limit)

    suspend fun getImages(id: Long, page: Int, limit: Int): List<ClubImages> = page(id, "images", page, limit)

    suspend fun getAnime(id: Long, page: Int, limit: Int): List<AnimeBasic> = page(id, "animes", page, limit)

    suspend fun getManga(id: Long, page: Int, limit: Int): List<MangaBasic> = page(id, "mangas", page, limit)

    suspend fun getRanobe(id: Long, page: Int, limit: Int): List<MangaBasic> = page(id, "ranobe", page, limit)

    suspend fun getCharacters(id: Long, page: Int, limit: Int): List<BasicInfo> = page(id, "characters", page, limit)

    suspend fun getClubClubs(id: Long, page: Int, limit: Int): List<ClubBasic> = page(id, "clubs", page, limit)

    /** Signed in only (401 otherwise). */
    suspend fun join(id: Long) {
        // No body is sent and the response is not read; ClubViewModel treats a return without an
        // exception as success.
        client.post(api("clubs/$id/join"))
    }

    suspend fun leave(id: Long) {
        client.post(api("clubs/$id/leave"))
    }

    /**
     * inline and reified so that body() can deserialize to List<T> at each call site, where the
     * element type is known.
     */
    private suspend inline fun <reified T> page(id: Long, list: String, page: Int, limit: Int): List<T> =
        client.get(api("clubs/$id/$list")) {
            parameter("page", page)
            parameter("limit", limit)
        }.body()
}
