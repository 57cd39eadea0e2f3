// A stand-in for the darkshiki service (not the real one): its made-up data, kept and changed in memory.
@file:Suppress("UNCHECKED_CAST")

package org.cyvolor.talrano.stubs

import java.io.File
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.longOrNull

typealias Obj = MutableMap<String, Any?>

/** The service's time zone: dates are written and schedules computed in it. */
val ZONE: ZoneOffset = ZoneOffset.ofHours(3)

fun now(): String = OffsetDateTime.now(ZONE).truncatedTo(ChronoUnit.SECONDS).toString()

fun parseJson(text: String): Any? = Json.parseToJsonElement(text).toAny()

private fun JsonElement.toAny(): Any? = when (this) {
    is JsonNull -> null
    is JsonPrimitive -> if (isString) content else booleanOrNull ?: longOrNull ?: double
    is JsonArray -> mapTo(mutableListOf()) { it.toAny() }
    is JsonObject -> entries.associateTo(linkedMapOf()) { it.key to it.value.toAny() }
}

fun toJson(value: Any?): String = StringBuilder().also { it.json(value) }.toString()

private fun StringBuilder.json(value: Any?) {
    when (value) {
        null -> append("null")
        is String -> {
            append('"')
            value.forEach { c ->
                when {
                    c == '"' -> append("\\\"")
                    c == '\\' -> append("\\\\")
                    c == '\n' -> append("\\n")
                    c < ' ' -> append(String.format("\\u%04x", c.code))
                    else -> append(c)
                }
            }
            append('"')
        }
        is Number, is Boolean -> append(value)
        is Map<*, *> -> {
            append('{')
            value.entries.forEachIndexed { i, (k, v) -> if (i > 0) append(','); json(k.toString()); append(':'); json(v) }
            append('}')
        }
        is Iterable<*> -> {
            append('[')
            value.forEachIndexed { i, v -> if (i > 0) append(','); json(v) }
            append(']')
        }
        else -> json(value.toString())
    }
}

val Obj.id: Long get() = (this["id"] as Number).toLong()
fun Obj.str(key: String): String? = this[key] as String?
fun Obj.int(key: String): Int = (this[key] as Number?)?.toInt() ?: 0
fun Obj.long(key: String): Long? = (this[key] as Number?)?.toLong()
fun Obj.num(key: String): Double = (this[key] as Number?)?.toDouble() ?: 0.0
fun Obj.bool(key: String): Boolean = this[key] as Boolean? ?: false
fun Obj.obj(key: String): Obj = getOrPut(key) { linkedMapOf<String, Any?>() } as Obj
fun Obj.objs(key: String): MutableList<Obj> = getOrPut(key) { mutableListOf<Obj>() } as MutableList<Obj>
fun Obj.strings(key: String): List<String> = (this[key] as List<String>?).orEmpty()

/** A list of ids, as Longs, that can be changed. */
fun Obj.ids(key: String): MutableList<Long> {
    val list = getOrPut(key) { mutableListOf<Any?>() } as MutableList<Any?>
    list.replaceAll { (it as Number).toLong() }
    return list as MutableList<Long>
}

/** The whole data set, loaded from darkshiki.json; every change stays in memory. */
class StandInData(file: File) {
    private val root = parseJson(file.readText()) as Obj

    fun table(name: String): MutableList<Obj> = root.objs(name)
    val animes get() = table("animes")
    val mangas get() = table("mangas")
    val characters get() = table("characters")
    val people get() = table("people")
    val users get() = table("users")
    val clubs get() = table("clubs")
    val topics get() = table("topics")
    val comments get() = table("comments")
    val messages get() = table("messages")

    fun find(table: String, id: Any?): Obj? = id?.toString()?.toLongOrNull()?.let { n -> table(table).find { it.id == n } }
    fun anime(id: Any?) = find("animes", id)
    fun manga(id: Any?) = find("mangas", id)
    fun character(id: Any?) = find("characters", id)
    fun person(id: Any?) = find("people", id)
    fun user(id: Any?) = find("users", id)
    fun club(id: Any?) = find("clubs", id)
    fun topic(id: Any?) = find("topics", id)
    fun userByNickname(nickname: String) = users.find { it.str("nickname").equals(nickname, true) }

    fun isRanobe(manga: Obj) = manga.str("kind") in RANOBE_KINDS

    /** The title a rate, history entry, message or favourite points at ("Anime", "Manga", "Ranobe"). */
    fun title(type: String?, id: Any?): Obj? = when (type) {
        "Anime" -> anime(id)
        "Manga", "Ranobe" -> manga(id)
        else -> null
    }

    fun nextId(vararg objects: List<Obj>): Long = (objects.flatMap { it }.maxOfOrNull { it.id } ?: 0) + 1

    fun allRates(): List<Pair<Obj, Obj>> = users.flatMap { user -> user.objs("rates").map { user to it } }

    fun rate(id: Long): Pair<Obj, Obj>? = allRates().find { it.second.id == id }

    /** The rate of [user] for a title; "Ranobe" rates are kept as "Manga". */
    fun rateOf(user: Obj?, type: String, targetId: Long): Obj? =
        user?.objs("rates")?.find { it.str("targetType") == type && it.long("targetId") == targetId }

    /** Every title of the franchise of [title] (both anime and manga), through its relations. */
    fun franchise(title: Obj, isAnime: Boolean): List<Pair<Boolean, Obj>> {
        val seen = linkedMapOf<Pair<Boolean, Long>, Obj>()
        fun walk(anime: Boolean, t: Obj) {
            if (seen.put(anime to t.id, t) != null) return
            t.objs("related").forEach { r ->
                r.long("anime")?.let { a -> anime(a)?.let { walk(true, it) } }
                r.long("manga")?.let { m -> manga(m)?.let { walk(false, it) } }
            }
        }
        walk(isAnime, title)
        return seen.map { (key, t) -> key.first to t }
    }

    /** When an ongoing anime shows its next episode, from its weekly "DAY HH:MM" broadcast. */
    fun nextEpisodeAt(anime: Obj): String? {
        val broadcast = anime.str("broadcast")?.split(" ") ?: return null
        if (anime.str("status") != "ongoing") return null
        val time = LocalTime.parse(broadcast[1])
        val day = DayOfWeek.valueOf(broadcast[0])
        val now = OffsetDateTime.now(ZONE)
        var next = now.with(TemporalAdjusters.nextOrSame(day)).with(time).truncatedTo(ChronoUnit.MINUTES)
        if (next.isBefore(now)) next = next.plusWeeks(1)
        return next.toString()
    }

    companion object {
        val RANOBE_KINDS = setOf("light_novel", "novel")
        val NEWS_KINDS = setOf("Anons", "Ongoing", "Released", "Episode", "SiteNews")

        /** Where the data file is: the JVM property `darkshiki.data`, else stubs/darkshiki.json under the project. */
        fun defaultFile(): File = File(System.getProperty("darkshiki.data") ?: "stubs/darkshiki.json")
    }
}

/** Titles filtered and ordered as the catalogue asks: search, kinds and statuses (comma lists), order. */
fun List<Obj>.catalog(search: String?, kinds: String?, statuses: String?, order: String?, studio: String? = null): List<Obj> {
    val kindList = kinds?.split(',')?.filter { it.isNotBlank() }.orEmpty()
    val statusList = statuses?.split(',')?.filter { it.isNotBlank() }.orEmpty()
    return filter { t -> search.isNullOrBlank() || t.matches(search) }
        .filter { t -> kindList.isEmpty() || kindList.any { t.isOfKind(it) } }
        .filter { t -> statusList.isEmpty() || t.str("status") in statusList }
        .filter { t -> studio == null || t.ids("studios").any { it.toString() == studio } }
        .ordered(order)
}

fun Obj.matches(search: String): Boolean =
    listOf("name", "russian", "japanese", "nickname").any { str(it)?.contains(search.trim(), ignoreCase = true) == true }

private fun Obj.isOfKind(kind: String): Boolean {
    val episodes = int("episodes")
    return when (kind) {
        "tv_13" -> str("kind") == "tv" && episodes in 1..16
        "tv_24" -> str("kind") == "tv" && episodes in 17..28
        "tv_48" -> str("kind") == "tv" && episodes > 28
        else -> str("kind") == kind
    }
}

fun List<Obj>.ordered(order: String?): List<Obj> = when (order) {
    "name" -> sortedBy { it.str("name") }
    "aired_on" -> sortedByDescending { it.str("airedOn") }
    "kind" -> sortedBy { it.str("kind") }
    "status" -> sortedBy { it.str("status") }
    "id" -> sortedBy { it.id }
    "id_desc" -> sortedByDescending { it.id }
    "random" -> shuffled()
    "popularity" -> sortedByDescending { it.int("popularity") }
    else -> sortedByDescending { it.num("score") }
}

/** Page [page] (from 1) of [limit] items. */
fun <T> List<T>.page(page: Int, limit: Int): List<T> = drop((page.coerceAtLeast(1) - 1) * limit.coerceAtLeast(1)).take(limit.coerceAtLeast(1))
