// A stand-in for the darkshiki service (not the real one): its REST API, answered from the made-up data.
package org.cyvolor.talrano.stubs

/** An answer other than 200: the status and a message. */
class HttpError(val status: Int, message: String) : Exception(message)

/** A request to the REST API: what it asks for, who asks ([me], null when signed out) and the address it came to ([base]). */
class RestCall(
    val method: String,
    val path: List<String>,
    val query: Map<String, String>,
    val body: Map<String, Any?>,
    val me: Obj?,
    val base: String,
) {
    fun int(name: String, default: Int) = query[name]?.toIntOrNull() ?: default
    val page get() = int("page", 1)
    val limit get() = int("limit", 20)
}

/** One REST answer: the JSON body (null: no content) and its status. */
class RestAnswer(val status: Int, val body: Any?)

class StandInRest(private val data: StandInData) {
    fun answer(call: RestCall): RestAnswer = Shapes(call).route()

    private inner class Shapes(private val call: RestCall) {
        private val me: Obj get() = call.me ?: throw HttpError(401, "Invalid or missing access token")

        private fun abs(path: String?): String = when {
            path == null -> ""
            path.startsWith("/") -> call.base + path
            else -> path
        }

        private fun html(text: String?): String? = text?.replace("=\"/", "=\"${call.base}/")

        private fun image(path: String?) = abs(path).let { mapOf("original" to it, "preview" to it, "x96" to it, "x48" to it) }

        private fun titleUrl(t: Obj, anime: Boolean) =
            abs(if (anime) "/animes/${t.id}" else if (data.isRanobe(t)) "/ranobe/${t.id}" else "/mangas/${t.id}")

        private fun title(t: Obj, anime: Boolean): MutableMap<String, Any?> = linkedMapOf<String, Any?>(
            "id" to t.id, "name" to t.str("name"), "russian" to t.str("russian"), "image" to image(t.str("image")),
            "url" to titleUrl(t, anime), "kind" to t.str("kind"), "score" to t.num("score").toString(), "status" to t.str("status"),
        )

        fun anime(a: Obj) = title(a, true).apply {
            putAll(mapOf("episodes" to a.int("episodes"), "episodes_aired" to a.int("episodesAired"),
                "aired_on" to a.str("airedOn"), "released_on" to a.str("releasedOn")))
        }

        fun manga(m: Obj) = title(m, false).apply {
            putAll(mapOf("volumes" to m.int("volumes"), "chapters" to m.int("chapters"),
                "aired_on" to m.str("airedOn"), "released_on" to m.str("releasedOn")))
        }

        private fun linked(type: String?, id: Any?): Map<String, Any?>? = data.title(type, id)?.let { if (type == "Anime") anime(it) else manga(it) }

        private fun info(t: Obj, kind: String) = mapOf(
            "id" to t.id, "name" to t.str("name"), "russian" to t.str("russian"), "image" to image(t.str("image")), "url" to abs("/$kind/${t.id}"),
        )

        private fun user(u: Obj) = linkedMapOf<String, Any?>(
            "id" to u.id, "nickname" to u.str("nickname"), "avatar" to abs(u.str("image")),
            "image" to abs(u.str("image")).let { mapOf("x160" to it, "x148" to it, "x80" to it, "x64" to it, "x48" to it) },
            "url" to abs("/${u.str("nickname")}"), "last_online_at" to u.str("lastOnlineAt"),
        )

        private fun userFull(u: Obj) = user(u).apply {
            fun counts(type: String) = STATUSES.map { s ->
                mapOf("name" to s, "size" to u.objs("rates").count { it.str("targetType") == type && it.str("status") == s }, "type" to type)
            }
            putAll(mapOf(
                "last_online" to u.str("lastOnlineAt"), "about_html" to html(u.str("about")), "common_info" to u.strings("commonInfo"),
                "stats" to mapOf("statuses" to mapOf("anime" to counts("Anime"), "manga" to counts("Manga"))),
            ))
        }

        private fun club(c: Obj, full: Boolean = false) = linkedMapOf<String, Any?>(
            "id" to c.id, "name" to c.str("name"),
            "logo" to abs(c.str("logo")).let { mapOf("original" to it, "main" to it, "x96" to it, "x73" to it, "x48" to it) },
            "is_censored" to false, "join_policy" to "free", "comment_policy" to "free",
        ).apply {
            if (full) putAll(mapOf(
                "description_html" to html(c.str("description")), "topic_id" to c.long("topicId"),
                "user_role" to call.me?.let { u -> if (u.id in c.ids("admins")) "admin" else if (u.id in c.ids("members")) "member" else null },
            ))
        }

        private fun comment(c: Obj) = mapOf(
            "id" to c.id, "commentable_id" to c.long("topicId"), "commentable_type" to "Topic", "body" to c.str("body"),
            "html_body" to html(c.str("body")), "created_at" to c.str("createdAt"), "updated_at" to c.str("createdAt"),
            "is_offtopic" to c.bool("offtopic"), "is_summary" to false, "user_id" to c.long("userId"),
            "user" to data.user(c.long("userId"))?.let(::user),
        )

        private fun news(t: Obj) = mapOf(
            "id" to t.id, "topic_title" to t.str("title"), "body" to t.str("body"), "html_body" to html(t.str("body")),
            "html_footer" to html(t.str("footer")), "created_at" to t.str("createdAt"),
            "comments_count" to data.comments.count { it.long("topicId") == t.id },
            "forum" to mapOf("id" to 1, "name" to t.str("forum"), "permalink" to t.str("forum")),
            "type" to if (t.str("forum") == "news") "Topics::NewsTopic" else "Topic",
            "linked_id" to t.long("linkedId"), "linked_type" to t.str("linkedType"), "linked" to linked(t.str("linkedType"), t.long("linkedId")),
            "user" to data.user(t.long("userId"))?.let(::user),
        )

        private fun message(m: Obj) = mapOf(
            "id" to m.id, "kind" to m.str("kind"), "read" to m.bool("read"), "body" to m.str("body"), "html_body" to html(m.str("body")),
            "created_at" to m.str("createdAt"), "linked_id" to m.long("linkedId"), "linked_type" to m.str("linkedType"),
            "linked" to linked(m.str("linkedType"), m.long("linkedId")),
            "from" to data.user(m.long("fromId"))?.let(::user), "to" to data.user(m.long("toId"))?.let(::user),
        )

        private fun rate(r: Obj, u: Obj) = linkedMapOf<String, Any?>(
            "id" to r.id, "user_id" to u.id, "target_id" to r.long("targetId"), "target_type" to r.str("targetType"),
            "score" to r.int("score"), "status" to r.str("status"), "rewatches" to r.int("rewatches"), "episodes" to r.int("episodes"),
            "volumes" to r.int("volumes"), "chapters" to r.int("chapters"), "text" to r.str("text"), "text_html" to html(r.str("text")),
            "created_at" to r.str("createdAt"), "updated_at" to r.str("updatedAt"),
        )

        private fun favourite(t: Obj, path: String) =
            mapOf("id" to t.id, "name" to t.str("name"), "russian" to t.str("russian"), "image" to abs(t.str("image")), "url" to abs("/$path/${t.id}"))

        private fun favourites(u: Obj): Map<String, Any?> {
            val f = u.obj("favourites")
            fun list(key: String, table: String, path: String) = f.ids(key).mapNotNull { data.find(table, it)?.let { t -> favourite(t, path) } }
            return mapOf(
                "animes" to list("animes", "animes", "animes"), "mangas" to list("mangas", "mangas", "mangas"),
                "ranobe" to list("ranobe", "mangas", "ranobe"), "characters" to list("characters", "characters", "characters"),
                "people" to list("people", "people", "people"), "mangakas" to list("mangakas", "people", "people"),
                "seyu" to list("seyu", "people", "people"), "producers" to list("producers", "people", "people"),
            )
        }

        private fun character(c: Obj): Map<String, Any?> {
            fun role(t: Obj) = t.objs("characters").find { it.id == c.id }?.str("role")
            fun roles(t: Obj, shape: MutableMap<String, Any?>) = shape.apply { put("roles", listOf(role(t))); put("role", role(t)) }
            return mapOf(
                "id" to c.id, "name" to c.str("name"), "russian" to c.str("russian"), "japanese" to c.str("japanese"),
                "altname" to c.str("altname"), "image" to image(c.str("image")), "url" to abs("/characters/${c.id}"),
                "description_html" to html(c.str("description")), "topic_id" to c.long("topicId"),
                "favoured" to (call.me?.obj("favourites")?.ids("characters")?.contains(c.id) == true),
                "seyu" to c.ids("seyu").mapNotNull { data.person(it)?.let { p -> info(p, "people") } },
                "animes" to data.animes.filter { role(it) != null }.map { roles(it, anime(it)) },
                "mangas" to data.mangas.filter { role(it) != null }.map { roles(it, manga(it)) },
            )
        }

        private fun person(p: Obj): Map<String, Any?> {
            fun roleOf(t: Obj) = t.objs("persons").find { it.id == p.id }?.strings("rolesRu")?.joinToString()
            val works = data.animes.mapNotNull { a -> roleOf(a)?.let { mapOf("anime" to anime(a), "manga" to null, "role" to it) } } +
                data.mangas.mapNotNull { m -> roleOf(m)?.let { mapOf("anime" to null, "manga" to manga(m), "role" to it) } }
            val voiced = data.characters.filter { p.id in it.ids("seyu") }
            val grouped = works.groupingBy { it["role"] as String }.eachCount().map { listOf(it.key, "${it.value}") } +
                (if (voiced.isEmpty()) emptyList() else listOf(listOf("Сэйю", "${voiced.size}")))
            val favourites = call.me?.obj("favourites")
            fun favoured(key: String) = favourites?.ids(key)?.contains(p.id) == true
            return mapOf(
                "id" to p.id, "name" to p.str("name"), "russian" to p.str("russian"), "japanese" to p.str("japanese"),
                "image" to image(p.str("image")), "url" to abs("/people/${p.id}"), "website" to p.str("website"),
                "job_title" to p.str("jobTitle"), "birth_on" to p["birthOn"], "deceased_on" to p["deceasedOn"],
                "groupped_roles" to grouped, "works" to works, "topic_id" to p.long("topicId"),
                "roles" to voiced.map { c -> mapOf("characters" to listOf(info(c, "characters")),
                    "animes" to data.animes.filter { a -> a.objs("characters").any { it.id == c.id } }.map(::anime)) },
                "person_favoured" to favoured("people"), "producer" to p.bool("producer"), "producer_favoured" to favoured("producers"),
                "mangaka" to p.bool("mangaka"), "mangaka_favoured" to favoured("mangakas"), "seyu" to p.bool("seyu"), "seyu_favoured" to favoured("seyu"),
            )
        }

        private fun franchise(t: Obj, isAnime: Boolean): Map<String, Any?> {
            val nodes = data.franchise(t, isAnime)
            val links = nodes.flatMap { (a, n) ->
                n.objs("related").mapNotNull { r ->
                    val target = r.long("anime")?.let { true to it } ?: r.long("manga")?.let { false to it } ?: return@mapNotNull null
                    if (nodes.none { it.first == target.first && it.second.id == target.second }) return@mapNotNull null
                    mapOf("id" to n.id * 1000 + target.second, "source_id" to n.id, "target_id" to target.second,
                        "source" to n.id, "target" to target.second, "weight" to 1, "relation" to r.str("relation"))
                }
            }
            return mapOf("links" to links, "current_id" to t.id, "nodes" to nodes.map { (a, n) ->
                mapOf("id" to n.id, "name" to (n.str("russian") ?: n.str("name")), "image_url" to abs(n.str("image")),
                    "url" to titleUrl(n, a), "year" to n.str("airedOn")?.take(4)?.toIntOrNull(), "kind" to n.str("kind"), "weight" to 1)
            })
        }

        private fun <T> paged(list: List<T>) = list.page(call.page, call.limit)

        private fun ok(body: Any?) = RestAnswer(200, body)

        private fun notFound(): Nothing = throw HttpError(404, "Not found")

        private fun userArg(key: String?): Obj = (data.user(key) ?: key?.let { data.userByNickname(it) }) ?: notFound()

        private fun messagesOf(u: Obj, type: String?) = data.messages.filter { m ->
            when (type) {
                "news" -> m.long("toId") == u.id && m.str("kind") in StandInData.NEWS_KINDS
                "notifications" -> m.long("toId") == u.id && m.str("kind") != "Private" && m.str("kind") !in StandInData.NEWS_KINDS
                "sent" -> m.long("fromId") == u.id && m.str("kind") == "Private"
                else -> m.long("toId") == u.id && m.str("kind") == "Private"
            }
        }

        private fun privateWith(u: Obj) = data.messages.filter { it.str("kind") == "Private" && (it.long("fromId") == u.id || it.long("toId") == u.id) }

        fun route(): RestAnswer {
            val p = call.path.drop(1)
            val q = call.query
            return when {
                call.method == "GET" && p == listOf("animes") ->
                    ok(paged(data.animes.catalog(q["search"], q["kind"], q["status"], q["order"], q["studio"])).map(::anime))
                call.method == "GET" && p.size == 3 && p[0] == "animes" && p[2] == "franchise" -> ok(franchise(data.anime(p[1]) ?: notFound(), true))
                call.method == "GET" && p.size == 3 && p[0] == "animes" && p[2] == "similar" ->
                    ok((data.anime(p[1]) ?: notFound()).ids("similar").mapNotNull { data.anime(it)?.let(::anime) })
                call.method == "GET" && p.size == 3 && p[0] in TITLES && p[2] == "franchise" -> ok(franchise(data.manga(p[1]) ?: notFound(), false))
                call.method == "GET" && p.size == 3 && p[0] in TITLES && p[2] == "similar" ->
                    ok((data.manga(p[1]) ?: notFound()).ids("similar").mapNotNull { data.manga(it)?.let(::manga) })
                call.method == "GET" && p == listOf("calendar") -> ok(data.animes.mapNotNull { a ->
                    data.nextEpisodeAt(a)?.let { mapOf("next_episode" to a.int("episodesAired") + 1, "next_episode_at" to it, "duration" to a["duration"], "anime" to anime(a)) }
                }.sortedBy { it["next_episode_at"] as String })
                call.method == "GET" && p == listOf("characters", "search") ->
                    ok(paged(data.characters.filter { q["search"].isNullOrBlank() || it.matches(q["search"]!!) }).map { info(it, "characters") })
                call.method == "GET" && p.size == 2 && p[0] == "characters" -> ok(character(data.character(p[1]) ?: notFound()))
                call.method == "GET" && p == listOf("people", "search") -> ok(paged(data.people.filter {
                    (q["search"].isNullOrBlank() || it.matches(q["search"]!!)) && (q["kind"].isNullOrBlank() || it.bool(q["kind"]!!))
                }).map { info(it, "people") })
                call.method == "GET" && p.size == 2 && p[0] == "people" -> ok(person(data.person(p[1]) ?: notFound()))
                p.size in 3..4 && p[0] == "favorites" && call.method in setOf("POST", "DELETE") -> favourite(p[1], p[2], p.getOrNull(3))
                call.method == "GET" && p == listOf("comments") -> ok(paged(
                    if (q["commentable_type"] ?: "Topic" != "Topic") emptyList()
                    else data.comments.filter { it.long("topicId") == q["commentable_id"]?.toLongOrNull() }.sortedByDescending { it.str("createdAt") }
                ).map(::comment))
                call.method == "GET" && p == listOf("topics") -> ok(paged(
                    data.topics.filter { q["forum"].isNullOrBlank() || q["forum"] == "all" || it.str("forum") == q["forum"] }
                        .sortedByDescending { it.str("createdAt") }
                ).map(::news))
                call.method == "GET" && p.size == 2 && p[0] == "topics" -> ok(news(data.topic(p[1]) ?: notFound()))
                p.getOrNull(0) == "clubs" && p.size >= 2 -> club(data.club(p[1]) ?: notFound(), p.getOrNull(2))
                p.getOrNull(0) == "users" && p.size >= 2 -> user(p[1], p.getOrNull(2))
                p.getOrNull(0) == "v2" && p.getOrNull(1) == "user_rates" -> rates(p.getOrNull(2)?.toLongOrNull(), p.getOrNull(3))
                p.getOrNull(0) == "dialogs" && call.method == "GET" -> if (p.size == 1) ok(paged(
                    privateWith(me).groupBy { if (it.long("fromId") == me.id) it.long("toId") else it.long("fromId") }
                        .mapNotNull { (other, list) ->
                            val last = list.maxBy { it.str("createdAt")!! }
                            data.user(other)?.let { mapOf("target_user" to user(it), "message" to message(last)) }
                        }.sortedByDescending { (it["message"] as Map<*, *>)["created_at"] as String }
                )) else {
                    val other = userArg(p[1])
                    ok(paged(privateWith(me).filter { it.long("fromId") == other.id || it.long("toId") == other.id }
                        .sortedByDescending { it.str("createdAt") }).map(::message))
                }
                p.getOrNull(0) == "messages" -> messages(p.getOrNull(1))
                else -> notFound()
            }
        }

        private fun favourite(type: String, id: String, kind: String?): RestAnswer {
            val favourites = me.obj("favourites")
            val target = when (type) {
                "Anime" -> data.anime(id)
                "Manga", "Ranobe" -> data.manga(id)
                "Character" -> data.character(id)
                "Person" -> data.person(id)
                else -> null
            } ?: notFound()
            val keys = when (type) {
                "Anime" -> listOf("animes")
                "Manga", "Ranobe" -> listOf(if (data.isRanobe(target)) "ranobe" else "mangas")
                "Character" -> listOf("characters")
                else -> if (call.method == "DELETE") listOf("people", "seyu", "mangakas", "producers")
                else listOf(when (kind) { "seyu" -> "seyu"; "mangaka" -> "mangakas"; "producer" -> "producers"; else -> "people" })
            }
            keys.forEach { key -> favourites.ids(key).let { list -> list.remove(target.id); if (call.method == "POST") list.add(target.id) } }
            val name = target.str("russian") ?: target.str("name")
            return ok(mapOf("success" to true, "notice" to if (call.method == "POST") "$name добавлено в избранное" else "$name удалено из избранного"))
        }

        private fun club(c: Obj, list: String?): RestAnswer = when {
            list == null && call.method == "GET" -> ok(club(c, full = true))
            list == "join" && call.method == "POST" -> {
                c.ids("members").let { if (me.id !in it) it.add(me.id) }
                ok(mapOf("notice" to "Вы вступили в клуб"))
            }
            list == "leave" && call.method == "POST" -> {
                c.ids("members").remove(me.id)
                c.ids("admins").remove(me.id)
                ok(mapOf("notice" to "Вы покинули клуб"))
            }
            call.method != "GET" -> notFound()
            list == "members" -> ok(paged(c.ids("members")).mapNotNull { data.user(it)?.let(::user) })
            list == "images" -> ok(paged(c.objs("images")).map { i ->
                abs(i.str("image")).let { mapOf("id" to i.id, "original_url" to it, "main_url" to it, "preview_url" to it, "can_destroy" to false) }
            })
            list == "animes" -> ok(paged(c.ids("animes")).mapNotNull { data.anime(it)?.let(::anime) })
            list == "mangas" || list == "ranobe" -> ok(paged(c.ids(list)).mapNotNull { data.manga(it)?.let(::manga) })
            list == "characters" -> ok(paged(c.ids("characters")).mapNotNull { data.character(it)?.let { ch -> info(ch, "characters") } })
            list == "clubs" -> ok(paged(c.ids("clubs")).mapNotNull { data.club(it)?.let { cl -> club(cl) } })
            else -> notFound()
        }

        private fun user(key: String, list: String?): RestAnswer {
            if (call.method != "GET") notFound()
            if (key == "whoami" && list == null) return ok(userFull(me))
            val u = userArg(key)
            return when (list) {
                null -> ok(userFull(u))
                "favourites" -> ok(favourites(u))
                "history" -> ok(paged(u.objs("history").sortedByDescending { it.str("createdAt") }).map { h ->
                    mapOf("id" to h.id, "created_at" to h.str("createdAt"), "description" to html(h.str("description")),
                        "target" to linked(h.str("targetType"), h.long("targetId")))
                })
                "anime_rates", "manga_rates" -> {
                    if (u.bool("listsClosed") && call.me?.id != u.id) throw HttpError(403, "The user's lists are closed")
                    val type = if (list == "anime_rates") "Anime" else "Manga"
                    ok(paged(u.objs("rates").filter { it.str("targetType") == type && (q("status") == null || it.str("status") == q("status")) }
                        .sortedByDescending { it.str("updatedAt") }).mapNotNull { r ->
                        val t = data.title(type, r.long("targetId")) ?: return@mapNotNull null
                        rate(r, u).apply {
                            put("user", user(u))
                            put("anime", if (type == "Anime") anime(t) else null)
                            put("manga", if (type == "Manga") manga(t) else null)
                        }
                    })
                }
                "messages" -> {
                    if (me.id != u.id) throw HttpError(403, "Only your own messages")
                    ok(paged(messagesOf(u, q("type")).sortedByDescending { it.str("createdAt") }).map(::message))
                }
                "unread_messages" -> {
                    if (me.id != u.id) throw HttpError(403, "Only your own messages")
                    ok(mapOf("messages" to messagesOf(u, "private").count { !it.bool("read") },
                        "news" to messagesOf(u, "news").count { !it.bool("read") },
                        "notifications" to messagesOf(u, "notifications").count { !it.bool("read") }))
                }
                else -> notFound()
            }
        }

        private fun q(name: String) = call.query[name]?.ifBlank { null }

        @Suppress("UNCHECKED_CAST")
        private fun rates(id: Long?, action: String?): RestAnswer {
            val fields = call.body["user_rate"] as Map<String, Any?>? ?: emptyMap()
            fun Obj.change(fields: Map<String, Any?>) {
                fields["status"]?.let { s -> if (s !in STATUSES) throw HttpError(422, "Unknown status $s"); put("status", s) }
                fields["score"]?.let { s -> val n = s.toString().toIntOrNull() ?: -1; if (n !in 0..10) throw HttpError(422, "Score is 0 to 10"); put("score", n.toLong()) }
                listOf("episodes", "chapters", "volumes", "rewatches").forEach { k ->
                    fields[k]?.let { v -> put(k, (v.toString().toLongOrNull() ?: throw HttpError(422, "$k must be a number")).coerceAtLeast(0)) }
                }
                if (fields.containsKey("text")) put("text", fields["text"]?.toString()?.ifBlank { null })
                put("updatedAt", now())
            }
            if (id == null) {
                if (call.method != "POST") notFound()
                val owner = me
                fields["user_id"]?.toString()?.toLongOrNull()?.let { if (it != owner.id) throw HttpError(403, "Not your list") }
                val type = when (fields["target_type"]) { "Anime" -> "Anime"; "Manga", "Ranobe" -> "Manga"; else -> throw HttpError(422, "Unknown target_type") }
                val target = data.title(type, fields["target_id"]) ?: throw HttpError(422, "Unknown target")
                val rate = data.rateOf(owner, type, target.id) ?: linkedMapOf<String, Any?>(
                    "id" to data.nextId(data.allRates().map { it.second }), "targetType" to type, "targetId" to target.id, "status" to "planned",
                    "score" to 0L, "episodes" to 0L, "chapters" to 0L, "volumes" to 0L, "rewatches" to 0L, "text" to null, "createdAt" to now(),
                ).also { owner.objs("rates").add(it) }
                rate.change(fields)
                return RestAnswer(201, rate(rate, owner))
            }
            val (owner, rate) = data.rate(id) ?: notFound()
            if (call.method == "GET" && action == null) return ok(rate(rate, owner))
            if (owner.id != me.id) throw HttpError(403, "Not your list")
            return when {
                action == null && call.method in setOf("PATCH", "PUT") -> ok(rate(rate.also { it.change(fields) }, owner))
                action == null && call.method == "DELETE" -> RestAnswer(204, null).also { owner.objs("rates").remove(rate) }
                action == "increment" && call.method == "POST" -> {
                    val anime = rate.str("targetType") == "Anime"
                    val total = data.title(rate.str("targetType"), rate.long("targetId"))?.int(if (anime) "episodes" else "chapters") ?: 0
                    val key = if (anime) "episodes" else "chapters"
                    val done = (rate.int(key) + 1).let { if (total > 0) it.coerceAtMost(total) else it }
                    rate.change(mapOf(key to done, "status" to when {
                        total in 1..done -> "completed"
                        rate.str("status") == "planned" -> "watching"
                        else -> rate.str("status")
                    }))
                    RestAnswer(201, rate(rate, owner))
                }
                else -> notFound()
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun messages(what: String?): RestAnswer {
            val mine = data.messages.filter { it.long("toId") == me.id || it.long("fromId") == me.id }
            fun ofType() = messagesOf(me, call.body["type"]?.toString() ?: throw HttpError(422, "type is news or notifications"))
            return when {
                what == null && call.method == "POST" -> {
                    val fields = call.body["message"] as Map<String, Any?>? ?: throw HttpError(422, "message is missing")
                    fields["from_id"]?.toString()?.toLongOrNull()?.let { if (it != me.id) throw HttpError(403, "Not your message") }
                    val to = data.user(fields["to_id"]) ?: throw HttpError(422, "Unknown receiver")
                    val body = fields["body"]?.toString()?.trim().orEmpty().ifEmpty { throw HttpError(422, "Empty message") }
                    val message = linkedMapOf<String, Any?>("id" to data.nextId(data.messages), "kind" to "Private", "fromId" to me.id,
                        "toId" to to.id, "createdAt" to now(), "read" to false, "body" to body.escapeHtml())
                    data.messages.add(message)
                    RestAnswer(201, message(message))
                }
                what == "mark_read" && call.method == "POST" -> {
                    val ids = call.body["ids"]?.toString()?.split(',')?.mapNotNull { it.trim().toLongOrNull() }.orEmpty()
                    val read = call.body["is_read"]?.toString() != "0"
                    mine.filter { it.id in ids && it.long("toId") == me.id }.forEach { it["read"] = read }
                    ok(emptyMap<String, Any>())
                }
                what == "read_all" && call.method == "POST" -> ok(emptyMap<String, Any>()).also { ofType().forEach { it["read"] = true } }
                what == "delete_all" && call.method == "POST" -> ok(emptyMap<String, Any>()).also { ofType().forEach { data.messages.remove(it) } }
                what != null && call.method == "DELETE" -> {
                    val message = mine.find { it.id == what.toLongOrNull() } ?: notFound()
                    data.messages.remove(message)
                    RestAnswer(204, null)
                }
                else -> notFound()
            }
        }
    }

    companion object {
        val STATUSES = listOf("planned", "watching", "rewatching", "completed", "on_hold", "dropped")
        private val TITLES = setOf("mangas", "ranobe")
    }
}

fun String.escapeHtml(): String = replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("\n", "<br>")
