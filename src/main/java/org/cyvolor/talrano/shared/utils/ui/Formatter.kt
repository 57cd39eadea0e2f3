package org.cyvolor.talrano.shared.utils.ui

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import org.cyvolor.talrano.shared.utils.ResourceText
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.WatchStatus
import org.jetbrains.compose.resources.StringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.season_fall
import talrano.composeapp.generated.resources.season_spring
import talrano.composeapp.generated.resources.season_summer
import talrano.composeapp.generated.resources.season_winter

/** Turns the API's raw values into the texts the screens show. */
object Formatter {
    /**
     * Matches a leading four-digit year with an optional month and day of one or two digits, and
     * ignores any text after them; "2022-3" gives 2022 and 3.
     */
    private val DATE = Regex("""^(\d{4})(?:-(\d{1,2}))?(?:-(\d{1,2}))?""")
    private val HREF = Regex("""<a\s[^>]*?href\s*=\s*["']([^"']+)["']""", RegexOption.IGNORE_CASE)
    private val IMAGE = Regex("""<img\s[^>]*?src\s*=\s*["']([^"']+)["']""", RegexOption.IGNORE_CASE)
    private val IMAGE_FILE = Regex("""\.(jpe?g|png|gif|webp)(\?.*)?$""", RegexOption.IGNORE_CASE)

    /**
     * An ISO timestamp gives its local date and, if [full], its time; an ISO date gives the date,
     * written out in full if [full]. A date with an invalid day or month (such as "2022-00-30")
     * keeps only the parts that are valid. Anything else is returned as it is.
     */
    fun convertDate(date: Any?, full: Boolean = true): String {
        val text = date?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return ""
        // Only text with an offset parses here; a bare date fails and falls through to the date
        // parts.
        runCatching { OffsetDateTime.parse(text) }.getOrNull()?.let {
            val local = it.atZoneSameInstant(ZoneId.systemDefault())
            val formatter = if (full) DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
            else DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
            return local.format(formatter)
        }
        // Text that does not start with a four-digit year is returned as it is.
        val (year, month, day) = parts(text) ?: return text
        // A day in 1..31 can still be invalid for its month, as in "2021-02-30"; then only the
        // month and year are shown.
        if (month != null && day != null) runCatching { LocalDate.of(year, month, day) }.getOrNull()?.let {
            return it.format(DateTimeFormatter.ofLocalizedDate(if (full) FormatStyle.LONG else FormatStyle.MEDIUM))
        }
        if (month != null) return YearMonth.of(year, month).format(DateTimeFormatter.ofPattern("LLLL yyyy"))
        return "$year"
    }

    /** A score with at most two decimals, or "-" when there is none. */
    fun convertScore(score: Any?): String {
        val value = when (score) {
            is Number -> score.toDouble()
            is String -> score.toDoubleOrNull()
            else -> null
        }
        // Zero and negative scores count as no score.
        if (value == null || value <= 0.0) return "-"
        // 8.5 formats as "8.50" and trims to "8.5", and 7.0 gives "7"; Locale.ROOT keeps the dot
        // as the separator.
        return String.format(Locale.ROOT, "%.2f", value).trimEnd('0').trimEnd('.')
    }

    /** The season and year a TV series started in, or only the year for other kinds and dates. */
    fun getSeason(date: Any?, kind: String?): ResourceText {
        val (year, month) = parts(date?.toString()?.trim().orEmpty()) ?: return ResourceText.StaticString("")
        // Only kinds starting with "tv" get a season; a missing kind or month gives the year
        // alone.
        if (month == null || kind?.startsWith("tv", ignoreCase = true) != true)
            return ResourceText.StaticString("$year")
        val season = when (month) {
            12, 1, 2 -> Res.string.season_winter
            in 3..5 -> Res.string.season_spring
            in 6..8 -> Res.string.season_summer
            else -> Res.string.season_fall
        }
        // December belongs to the next year's winter: 2023-12 gives winter 2024.
        return ResourceText.StringResource(season, listOf("${if (month == 12) year + 1 else year}"))
    }

    /** The number of episodes, or "?" while it is not known (the API gives 0), whatever the [status]. */
    @Suppress("UNUSED_PARAMETER")
    fun getFullEpisodes(episodes: Int, status: String? = null): String = if (episodes > 0) "$episodes" else "?"

    fun getNextEpisode(date: Any?): String = convertDate(date)

    /**
     * An unknown status falls back to WATCHING, the first entry.
     */
    fun getWatchStatus(status: String, type: LinkedType): StringResource =
        type.getWatchStatusTitle(WatchStatus.entries.find { it.name.equals(status, true) } ?: WatchStatus.entries.first())

    /**
     * The links of an HTML text: the links to pages other than the first, the images (the linked
     * full-size ones, else the shown ones), and the first link to a page.
     */
    fun getLinks(html: String): Triple<List<String>, List<String>, String?> {
        val hrefs = HREF.findAll(html).map { it.groupValues[1] }.toList()
        val (imageLinks, links) = hrefs.partition { IMAGE_FILE.containsMatchIn(it) }
        // The shown img sources are used only when no href points at an image file; either list
        // loses its duplicates.
        val images = imageLinks.ifEmpty { IMAGE.findAll(html).map { it.groupValues[1] }.toList() }.distinct()
        // Example: page hrefs a, b, c give links [b, c] and first link a; with no page links, the
        // list is empty and the first link is null.
        return Triple(links.drop(1), images, links.firstOrNull())
    }

    /**
     * A month outside 1..12 or a day outside 1..31 becomes null: "2022-00-30" gives (2022, null,
     * 30), which convertDate shows as "2022".
     */
    private fun parts(text: String): Triple<Int, Int?, Int?>? {
        val match = DATE.find(text) ?: return null
        val (year, month, day) = match.destructured
        return Triple(
            year.toInt(),
            month.toIntOrNull()?.takeIf { it in 1..12 },
            day.toIntOrNull()?.takeIf { it in 1..31 }
        )
    }
}
