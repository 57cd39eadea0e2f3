/*
 * Loads catalog pages for every section and manages the signed-in user's favourites, using
 * Network's shared REST client and GraphQL client. Anime, characters and people come from REST
 * endpoints. Manga and ranobe pages come from one GraphQL query. getCatalog picks the loader for a
 * section and maps its results to BasicContent for the catalog lists. FiltersState becomes request
 * parameters, with empty choices left out. Favourite calls depend on the token and user id kept in
 * preferences.
 */
package org.cyvolor.talrano.shared.network.client

import com.apollographql.apollo.api.Optional
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import org.cyvolor.talrano.generated.darkshiki.MangaListQuery
import org.cyvolor.talrano.generated.darkshiki.type.MangaKindEnum
import org.cyvolor.talrano.generated.darkshiki.type.MangaStatusEnum
import org.cyvolor.talrano.generated.darkshiki.type.OrderEnum
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.models.data.Calendar
import org.cyvolor.talrano.shared.models.data.Character
import org.cyvolor.talrano.shared.models.data.Favourites
import org.cyvolor.talrano.shared.models.data.Person
import org.cyvolor.talrano.shared.models.states.FiltersState
import org.cyvolor.talrano.shared.models.ui.list.BasicContent
import org.cyvolor.talrano.shared.models.ui.mappers.dark.toContent
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.models.ui.mappers.toBasicContent
import org.cyvolor.talrano.shared.network.client.Network.api
import org.cyvolor.talrano.shared.network.client.Network.apollo
import org.cyvolor.talrano.shared.network.client.Network.client
import org.cyvolor.talrano.shared.network.client.Network.token
import org.cyvolor.talrano.shared.utils.enums.CatalogItem
import org.cyvolor.talrano.shared.utils.enums.CatalogOrder
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.di.preferences

class ContentRepository internal constructor() {
    /**
     * The client sets expectSuccess, so a non-2xx answer throws instead of being decoded.
     */
    suspend fun getCharacter(id: String): Character = client.get(api("characters/$id")).body()

    suspend fun getPerson(id: Long): Person = client.get(api("people/$id")).body()

    /** Whether the signed-in user keeps the title in a favourite list; false when signed out. */
    suspend fun isFavoured(id: String, type: LinkedType): Boolean {
        // Without a token there is nothing to ask, so a signed-out user gets false and no request
        // is made.
        if (token() == null) return false
        // Loads every favourite list of the stored user id in one request, then searches the lists
        // locally.
        val favourites: Favourites = client.get(api("users/${preferences.userId}/favourites")).body()
        val list = when (type) {
            LinkedType.ANIME -> favourites.animes
            // Manga and ranobe share one pool, so a title in either list counts as favoured for
            // both types.
            LinkedType.MANGA, LinkedType.RANOBE -> favourites.mangas + favourites.ranobe
            LinkedType.CHARACTER -> favourites.characters
            // A person counts as favoured if listed in any of the four person lists.
            LinkedType.PERSON -> with(favourites) { people + mangakas + seyu + producers }
        }
        // Ids are compared as text, so item id 42 matches "42" but not "042".
        return list.any { it.id.toString() == id }
    }

    /**
     * Adds the title to (or, when [favoured], removes it from) the user's favourites and returns the
     * new state; [kind] is a person's list: "seyu", "mangaka", "producer" or "person".
     */
    suspend fun toggleFavourite(id: String, type: LinkedType, favoured: Boolean, kind: String? = null): Boolean {
        // The person list name is appended only when adding. For example, id "5", PERSON, kind
        // "seyu" and favoured false give POST favorites/Person/5/seyu. The same call with favoured
        // true gives DELETE favorites/Person/5.
        val path = api("favorites/${type.apiType()}/$id" + if (kind != null && !favoured) "/$kind" else "")
        if (favoured) client.delete(path) else client.post(path)
        // The new state is inferred from the request rather than read back; a failed request
        // throws before this line.
        return !favoured
    }

    suspend fun getAnimes(page: Int, limit: Int, filters: FiltersState = FiltersState(), isAnnounce: Boolean = false): List<AnimeBasic> =
        client.get(api("animes")) {
            parameter("page", page)
            parameter("limit", limit)
            // The order goes as its lowercase name, e.g. AIRED_ON becomes "aired_on".
            parameter("order", filters.order.name.lowercase())
            // A blank search leaves the parameter out instead of sending it empty.
            filters.search.ifBlank { null }?.let { parameter("search", it) }
            filters.studio?.let { parameter("studio", it.id) }
            // Only anime kinds from the shared filter set are sent, as one comma-joined list of
            // lowercase names. With none left, no kind parameter goes out. Statuses below follow
            // the same rule, and announce replaces them with ANONS alone.
            filters.kinds.filter { it.linkedType == LinkedType.ANIME }.ifEmpty { null }
                ?.let { kinds -> parameter("kind", kinds.joinToString(",") { it.name.lowercase() }) }
            (if (isAnnounce) setOf(Status.ANONS) else filters.statuses).ifEmpty { null }
                ?.let { statuses -> parameter("status", statuses.joinToString(",") { it.name.lowercase() }) }
        }.body()

    /** The anime that aired last first (the calendar's "updated" feed). */
    suspend fun getUpdates(page: Int, limit: Int): List<AnimeBasic> =
        getAnimes(page, limit, FiltersState(order = CatalogOrder.AIRED_ON, statuses = setOf(Status.ONGOING, Status.RELEASED)))

    /** Manga, or with [ranobe] light novels and novels; kinds of the other group in [filters] are ignored. */
    suspend fun getMangas(
        page: Int,
        limit: Int,
        filters: FiltersState = FiltersState(),
        isAnnounce: Boolean = false,
        ranobe: Boolean = false,
    ): List<MangaListQuery.Data.Manga> {
        val group = if (ranobe) LinkedType.RANOBE else LinkedType.MANGA
        // Picked kinds outside the group are ignored. With none left, every kind of the group is
        // used, so ranobe and manga never mix. Each kind is then matched to the GraphQL enum by
        // its lowercase name and dropped if nothing matches.
        val kinds = Kind.entries.filter { it.linkedType == group }
            .let { all -> filters.kinds.filter { it in all }.ifEmpty { all } }
            .mapNotNull { kind -> MangaKindEnum.knownEntries.find { it.rawValue == kind.name.lowercase() } }
        // Statuses are matched the same way; an empty result leaves the status argument absent.
        val statuses = (if (isAnnounce) setOf(Status.ANONS) else filters.statuses)
            .mapNotNull { status -> MangaStatusEnum.knownEntries.find { it.rawValue == status.name.lowercase() } }
        // dataOrThrow throws when the answer carries no data, so failures reach callers as
        // exceptions, just as with the REST calls.
        return apollo.query(
            MangaListQuery(
                page = page,
                limit = limit,
                search = Optional.presentIfNotNull(filters.search.ifBlank { null }),
                kind = Optional.present(kinds),
                status = Optional.presentIfNotNull(statuses.ifEmpty { null }),
                order = Optional.present(OrderEnum.safeValueOf(filters.order.name.lowercase())),
            )
        ).execute().dataOrThrow().mangas
    }

    suspend fun getCharacters(page: Int, limit: Int, search: String = ""): List<BasicInfo> =
        client.get(api("characters/search")) {
            // The search text is sent even when it is empty.
            parameter("search", search)
            parameter("page", page)
            parameter("limit", limit)
        }.body()

    suspend fun getPeople(page: Int, limit: Int, search: String = ""): List<BasicInfo> =
        client.get(api("people/search")) {
            parameter("search", search)
            parameter("page", page)
            parameter("limit", limit)
        }.body()

    /** One page of a catalog section; titles come as `list.Content`, characters and people as `BasicContent`. */
    suspend fun getCatalog(item: CatalogItem, page: Int, limit: Int, filters: FiltersState, isAnnounce: Boolean = false): List<BasicContent> =
        when (item) {
            // Each branch maps its own result type into the common BasicContent.
            CatalogItem.ANIME -> getAnimes(page, limit, filters, isAnnounce).map { it.toContent() }
            CatalogItem.MANGA -> getMangas(page, limit, filters, isAnnounce).map { it.mapper() }
            CatalogItem.RANOBE -> getMangas(page, limit, filters, isAnnounce, ranobe = true).map { it.mapper() }
            // Characters and people use only the search text; kinds, statuses, order and the
            // announce flag are ignored.
            CatalogItem.CHARACTERS -> getCharacters(page, limit, filters.search).map { it.toBasicContent() }
            CatalogItem.PEOPLE -> getPeople(page, limit, filters.search).map { it.toBasicContent() }
        }

    /** The airing schedule: every ongoing anime's next episode. */
    suspend fun getCalendar(): List<Calendar> = client.get(api("calendar")).body()
}

/**
 * Gives the capitalised type names used in favourite paths. The when is exhaustive, so a new
 * LinkedType must add a branch here.
 */
internal fun LinkedType.apiType(): String = when (this) {
    LinkedType.ANIME -> "Anime"
    LinkedType.MANGA -> "Manga"
    LinkedType.RANOBE -> "Ranobe"
    LinkedType.CHARACTER -> "Character"
    LinkedType.PERSON -> "Person"
}
