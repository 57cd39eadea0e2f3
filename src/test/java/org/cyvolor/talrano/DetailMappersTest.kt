/*
 * Checks the fallbacks of three data-to-UI mappings with hand-built data: a character and a person
 * through mapper, and a franchise through toMappedList. The flow argument of mapper is emptyFlow
 * here.
 */
package org.cyvolor.talrano

import kotlinx.coroutines.flow.emptyFlow
import org.cyvolor.talrano.shared.models.data.AnimeBasic
import org.cyvolor.talrano.shared.models.data.BasicInfo
import org.cyvolor.talrano.shared.models.data.Character
import org.cyvolor.talrano.shared.models.data.Franchise
import org.cyvolor.talrano.shared.models.data.FranchiseLink
import org.cyvolor.talrano.shared.models.data.FranchiseNode
import org.cyvolor.talrano.shared.models.data.MangaBasic
import org.cyvolor.talrano.shared.models.data.PartialDate
import org.cyvolor.talrano.shared.models.data.Person
import org.cyvolor.talrano.shared.models.data.PersonRoles
import org.cyvolor.talrano.shared.models.data.Work
import org.cyvolor.talrano.shared.models.ui.mappers.dark.toMappedList
import org.cyvolor.talrano.shared.models.ui.mappers.mapper
import org.cyvolor.talrano.shared.network.response.AsyncData
import org.cyvolor.talrano.shared.utils.ResourceText.StaticString
import org.cyvolor.talrano.shared.utils.enums.Kind
import org.cyvolor.talrano.shared.utils.enums.LinkedType
import org.cyvolor.talrano.shared.utils.enums.RelationKind
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fallbacks of what the character, person and related pages show, when the service leaves things out. */
@RunWith(RobolectricTestRunner::class)
class DetailMappersTest {
    @Test fun missingNamesAndUnknownKindsFallBackAndWorksAreGroupedByWhatOpensThem() {
        val character = Character(
            id = 7, name = "Nameless", russian = "",
            animes = listOf(AnimeBasic(1, "Odd", kind = "strange", roles = listOf("Main", "Cameo"))),
            mangas = listOf(MangaBasic(2, "Book", russian = "Книга", kind = "light_novel", role = "Supporting"),
                MangaBasic(3, "Odd Book", kind = "strange", url = "/animes/3")),
        ).mapper(emptyFlow())
        // The empty russian falls back to the name.
        assertEquals("Nameless", character.russian)
        val related = character.relatedList
        // Animes come first, then mangas, each titled by russian when set and by name otherwise.
        assertEquals(listOf("Odd", "Книга", "Odd Book"), related.map { it.title })
        // An anime's roles are joined with a comma and a space; a manga without a role gets an
        // empty text.
        assertEquals(listOf("Main, Cameo", "Supporting", ""), related.map { it.relationText })
        // The unknown kind strange becomes TV, and light_novel stays LIGHT_NOVEL.
        assertEquals(listOf(Kind.TV, Kind.LIGHT_NOVEL, Kind.TV), related.map { it.kind })
        // Manga 3's url starts with /animes, so it joins the ANIME group with anime 1, while the
        // light novel goes to RANOBE.
        assertEquals(mapOf(LinkedType.ANIME to listOf("1", "3"), LinkedType.RANOBE to listOf("2")),
            character.relatedMap.mapValues { (_, list) -> list.map { it.id } })
    }

    @Test fun aPersonGoesToTheFirstOfItsListsKeepsOnlyPairedRolesAndShowsPartialDates() {
        val voiced = BasicInfo(8, "Voiced")
        val person = Person(
            id = 5, name = "P", mangaka = true, producer = true, mangakaFavoured = true,
            birthOn = PartialDate(day = 30, month = 7), deceasedOn = PartialDate(year = 1988),
            grouppedRoles = listOf(listOf("Story", "2"), listOf("Broken")),
            roles = listOf(PersonRoles(listOf(voiced)), PersonRoles(listOf(voiced, BasicInfo(9, "Other", "Другой")))),
            works = listOf(Work(manga = MangaBasic(4, "M", kind = "manga"), role = "Story"), Work(role = "Nothing")),
        ).mapper(emptyFlow())
        // mangaka and producer are both set, and the kind is mangaka.
        assertEquals("mangaka", person.personKind)
        assertEquals(AsyncData.Success(true), person.favoured)
        // A date without a year gives day and month, and a year alone gives just the year.
        assertEquals(StaticString("30 July"), person.birthday)
        assertEquals(StaticString("1988"), person.deathday)
        // Only two-element role lists are kept, so ["Broken"] is dropped.
        assertEquals(listOf(listOf("Story", "2")), person.grouppedRoles)
        // Character 8 appears in both role groups but once in the result; Other shows its russian.
        assertEquals(listOf("Voiced", "Другой"), person.characters.map { it.title })
        // The work with neither anime nor manga is dropped; M's kind manga puts it under MANGA.
        assertEquals(mapOf(LinkedType.MANGA to listOf("M")), person.relatedMap.mapValues { (_, list) -> list.map { it.title } })
    }

    @Test fun aFranchiseKeepsTheCurrentTitlesLinksGroupedInTheirOrder() {
        val franchise = Franchise(
            currentId = 1,
            nodes = listOf(FranchiseNode(1, "One", url = "/animes/1"), FranchiseNode(2, "Two", url = "/animes/2", kind = "tv"),
                FranchiseNode(3, "Three", url = "/mangas/3", kind = "manga"), FranchiseNode(4, "Four", url = "/animes/4")),
            links = listOf(FranchiseLink(1, 3, "adaptation"), FranchiseLink(1, 2, "sequel"), FranchiseLink(1, 4, "unheard_of"),
                FranchiseLink(2, 4, "sequel")),
        ).toMappedList()
        // The keys come out as SEQUEL, ADAPTATION, OTHER although the links list adaptation first,
        // and unheard_of becomes OTHER.
        assertEquals(listOf(RelationKind.SEQUEL, RelationKind.ADAPTATION, RelationKind.OTHER), franchise.keys.toList())
        // Link 2 to 4 starts at node 2, not currentId 1, so only Two counts as a sequel.
        assertEquals(listOf("Two"), franchise.getValue(RelationKind.SEQUEL).map { it.title })
        // Node 3's url starts with /mangas, which makes its format MANGA.
        assertEquals(LinkedType.MANGA, franchise.getValue(RelationKind.ADAPTATION).single().format)
        // Node 4 has no kind and falls back to TV.
        assertEquals(Kind.TV, franchise.getValue(RelationKind.OTHER).single().type)
    }
}
