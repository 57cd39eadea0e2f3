/*
 * Maps the server's external-link kind strings to Kotlin constants, one per raw value, with
 * UNKNOWN__ standing in for any string outside the list. The companion holds three parallel views
 * of the same set: the schema EnumType, the knownEntries list and the entries array that
 * safeValueOf searches. Adding a kind means adding it to the constants, the EnumType list and
 * knownEntries together, or the three views disagree.
 */
package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.EnumType

/**
 * Shikimori's ExternalLink kinds
 */
enum class ExternalLinkKindEnum(
  val rawValue: String,
) {
  /**
   * Each constant's name equals its rawValue, so the Kotlin name and the wire string are the same
   * here.
   */
  official_site("official_site"),
  wikipedia("wikipedia"),
  anime_news_network("anime_news_network"),
  myanimelist("myanimelist"),
  anime_db("anime_db"),
  world_art("world_art"),
  kinopoisk("kinopoisk"),
  kage_project("kage_project"),
  twitter("twitter"),
  smotret_anime("smotret_anime"),
  crunchyroll("crunchyroll"),
  amazon("amazon"),
  hidive("hidive"),
  hulu("hulu"),
  ivi("ivi"),
  kinopoisk_hd("kinopoisk_hd"),
  wink("wink"),
  netflix("netflix"),
  okko("okko"),
  youtube("youtube"),
  readmanga("readmanga"),
  mangalib("mangalib"),
  remanga("remanga"),
  mangaupdates("mangaupdates"),
  mangadex("mangadex"),
  mangafox("mangafox"),
  mangachan("mangachan"),
  mangahub("mangahub"),
  novel_tl("novel_tl"),
  ruranobe("ruranobe"),
  ranobelib("ranobelib"),
  novelupdates("novelupdates"),
  vndb("vndb"),
  mobygames("mobygames"),
  gamefaqs_game("gamefaqs_game"),
  vgmdb_product("vgmdb_product"),
  indiedb_game("indiedb_game"),
  howlongtobeat("howlongtobeat"),
  igdb_game("igdb_game"),
  pcgamingwiki("pcgamingwiki"),
  steam("steam"),
  gog("gog"),
  humblestore("humblestore"),
  itchio("itchio"),
  playstation_jp("playstation_jp"),
  playstation_na("playstation_na"),
  playstation_eu("playstation_eu"),
  lutris("lutris"),
  wine("wine"),
  mobygames_game("mobygames_game"),
  acdb_source("acdb_source"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds the 51 raw values in declaration order, without UNKNOWN__.
     */
    val type: EnumType = EnumType("ExternalLinkKindEnum", listOf("official_site", "wikipedia",
        "anime_news_network", "myanimelist", "anime_db", "world_art", "kinopoisk", "kage_project",
        "twitter", "smotret_anime", "crunchyroll", "amazon", "hidive", "hulu", "ivi",
        "kinopoisk_hd", "wink", "netflix", "okko", "youtube", "readmanga", "mangalib", "remanga",
        "mangaupdates", "mangadex", "mangafox", "mangachan", "mangahub", "novel_tl", "ruranobe",
        "ranobelib", "novelupdates", "vndb", "mobygames", "gamefaqs_game", "vgmdb_product",
        "indiedb_game", "howlongtobeat", "igdb_game", "pcgamingwiki", "steam", "gog", "humblestore",
        "itchio", "playstation_jp", "playstation_na", "playstation_eu", "lutris", "wine",
        "mobygames_game", "acdb_source"))

    /**
     * Each access allocates a new 51-element list of the same constants as the EnumType, again
     * without UNKNOWN__.
     */
    val knownEntries: List<ExternalLinkKindEnum>
      get() = listOf(official_site, wikipedia,
        anime_news_network, myanimelist, anime_db, world_art, kinopoisk, kage_project, twitter,
        smotret_anime, crunchyroll, amazon, hidive, hulu, ivi, kinopoisk_hd, wink, netflix, okko,
        youtube, readmanga, mangalib, remanga, mangaupdates, mangadex, mangafox, mangachan,
        mangahub, novel_tl, ruranobe, ranobelib, novelupdates, vndb, mobygames, gamefaqs_game,
        vgmdb_product, indiedb_game, howlongtobeat, igdb_game, pcgamingwiki, steam, gog, humblestore,
        itchio, playstation_jp, playstation_na, playstation_eu, lutris, wine, mobygames_game,
        acdb_source)

    @Deprecated("Use knownEntries instead", replaceWith =
        ReplaceWith("this.knownEntries"))
    /**
     * Copies knownEntries into a fresh array, so it leaves out UNKNOWN__ as well.
     */
    fun knownValues(): Array<ExternalLinkKindEnum> = knownEntries.toTypedArray()

    /**
     * Scans all 52 entries in order, comparing exactly and case-sensitively: "official_site"
     * returns official_site, "Official_Site" or any unlisted kind returns UNKNOWN__, and
     * "UNKNOWN__" matches the fallback constant directly.
     */
    fun safeValueOf(rawValue: String): ExternalLinkKindEnum =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
