/*
 * Checks how Formatter turns the API's raw dates, scores, seasons, episode counts and HTML links
 * into display text. It also checks how the list mappers fall back on empty or unknown fields. The
 * tests pin the default locale to US so month names are English, and restore it afterwards.
 */
package org.cyvolor.talrano

import java.util.Locale
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.models.ui.mappers.dark.toContent
import org.cyvolor.talrano.shared.models.ui.mappers.toBasicContent
import org.cyvolor.talrano.shared.utils.ResourceText.StaticString
import org.cyvolor.talrano.shared.utils.ResourceText.StringResource
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.Status
import org.cyvolor.talrano.shared.utils.ui.Formatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.season_fall
import talrano.composeapp.generated.resources.season_spring
import talrano.composeapp.generated.resources.season_winter

/** The texts the lists and pages show for the API's raw dates, scores, seasons, episodes and links. */
class FormatterTest {
    private val locale = Locale.getDefault()

    @Before fun english() = Locale.setDefault(Locale.US)

    @After fun restore() = Locale.setDefault(locale)

    @Test fun datesKeepOnlyTheirValidPartsAndOtherTextStaysAsItIs() {
        assertEquals("April 5, 2019", Formatter.convertDate("2019-04-05"))
        // full = false switches to the short month name.
        assertEquals("Apr 5, 2019", Formatter.convertDate("2019-04-05", full = false))
        // Day 00 drops the day; the invalid 30 February drops it the same way.
        assertEquals("April 2027", Formatter.convertDate("2027-04-00"))
        assertEquals("February 2022", Formatter.convertDate("2022-02-30"))
        // Month 00 leaves only the year, even with a valid day.
        assertEquals("2022", Formatter.convertDate("2022-00-30"))
        assertEquals("Jun 20, 2026", Formatter.convertDate("2026-06-20T12:00:00+03:00", full = false))
        // Only the date prefix is checked, as the time part depends on the time zone.
        assertTrue(Formatter.getNextEpisode("2026-06-20T12:00:00+03:00").startsWith("Jun 20, 2026, "))
        assertEquals("", Formatter.convertDate(null))
        // Text that is not a date comes back unchanged, and null gives an empty string.
        assertEquals("soon", Formatter.convertDate("soon"))
    }

    @Test fun scoresHaveAtMostTwoDecimalsAndNoneIsADash() {
        assertEquals("8.41", Formatter.convertScore(8.41))
        // A score given as text is parsed too; 8.10 loses its trailing zero.
        assertEquals("8.1", Formatter.convertScore("8.10"))
        assertEquals("9", Formatter.convertScore(9))
        // 7.456 rounds to 7.46.
        assertEquals("7.46", Formatter.convertScore(7.456))
        // Zero, null and unparsable text all show a dash.
        listOf(0, null, "n/a").forEach { assertEquals("-", Formatter.convertScore(it)) }
    }

    @Test fun tvSeriesGetASeasonOtherKindsAndPartialDatesOnlyTheYear() {
        assertEquals(StringResource(Res.string.season_spring, listOf("2019")), Formatter.getSeason("2019-04-05", "tv"))
        // tv_13 counts as TV.
        assertEquals(StringResource(Res.string.season_fall, listOf("2019")), Formatter.getSeason("2019-10-01", "tv_13"))
        // December belongs to the next year's winter, so 2019-12-20 gives winter 2020.
        assertEquals(StringResource(Res.string.season_winter, listOf("2020")), Formatter.getSeason("2019-12-20", "tv"))
        // A non-TV kind gets only the year, as does a date with month 00.
        assertEquals(StaticString("2021"), Formatter.getSeason("2021-07-16", "movie"))
        assertEquals(StaticString("2022"), Formatter.getSeason("2022-00-30", "tv"))
        assertEquals(StaticString(""), Formatter.getSeason(null, "tv"))
        assertEquals("24", Formatter.getFullEpisodes(24, "released"))
        // Zero episodes on an ongoing title show a question mark.
        assertEquals("?", Formatter.getFullEpisodes(0, "ongoing"))
    }

    @Test fun linksSplitIntoTheFirstPageTheOtherPagesAndTheImages() {
        // The Triple holds the other pages, the images, and the first page link. The image linked
        // and embedded at the same address appears only once.
        assertEquals(
            Triple(emptyList<String>(), listOf("/images/news-5001.png"), "/animes/2"),
            Formatter.getLinks("""<a href="/animes/2">Путь</a> <a href="/images/news-5001.png"><img src="/images/news-5001.png"></a>""")
        )
        // Single-quoted hrefs are read too, and /mangas/21 goes to the other pages.
        assertEquals(
            Triple(listOf("/mangas/21"), listOf("/images/news-5002.png"), "/animes/4"),
            Formatter.getLinks("""<a href="/animes/4">Чайная</a> <a href='/mangas/21'>Ранобэ</a> <img src="/images/news-5002.png">""")
        )
        // Text without links gives two empty lists and a null first page.
        assertEquals(Triple(emptyList<String>(), emptyList<String>(), null), Formatter.getLinks("<p>Без ссылок</p>"))
    }

    @Test fun listItemsFallBackToTheNameAndTheFirstKindAndStatus() {
        val anime = AnimeBasic(9, "Night Mail", russian = "", kind = "tv_99", status = "hiatus", score = "0.0", airedOn = "2022-00-30").toContent()
        // An empty russian falls back to the name, and a 0.0 score shows a dash.
        assertEquals(listOf("Night Mail", "-"), listOf(anime.title, anime.score))
        // tv_99 maps to TV and the unknown hiatus falls back to ANONS.
        assertEquals(Kind.TV to Status.ANONS, anime.kind to anime.status)
        assertEquals(StaticString("2022"), anime.season)
        assertEquals("Mira Soll", BasicInfo(101, "Mira Soll").toBasicContent().title)
        // toBasicContent takes the russian name when given and the name otherwise.
        assertEquals("Мира Солл", BasicInfo(101, "Mira Soll", "Мира Солл").toBasicContent().title)
    }
}
