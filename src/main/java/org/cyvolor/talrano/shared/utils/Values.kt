package org.cyvolor.talrano.shared.utils

/** External link kinds shown on a title, with the name shown for each. */
val EXTERNAL_LINK_KINDS: Map<String, String> = mapOf(
    "official_site" to "Official site",
    "wikipedia" to "Wikipedia",
    "anime_news_network" to "Anime News Network",
    "myanimelist" to "MyAnimeList",
    "anime_db" to "AniDB",
    "world_art" to "World Art",
    "kinopoisk" to "Kinopoisk",
    "kage_project" to "Kage Project",
    "twitter" to "X (Twitter)",
    "crunchyroll" to "Crunchyroll",
    "amazon" to "Amazon",
    "hidive" to "HIDIVE",
    "hulu" to "Hulu",
    "ivi" to "Ivi",
    "kinopoisk_hd" to "Kinopoisk HD",
    "wink" to "Wink",
    "netflix" to "Netflix",
    "okko" to "Okko",
    "youtube" to "YouTube",
    "readmanga" to "ReadManga",
    "mangalib" to "MangaLib",
    "remanga" to "ReManga",
    "mangaupdates" to "MangaUpdates",
    "mangadex" to "MangaDex",
    "novel_tl" to "Novel.tl",
    "ruranobe" to "RuRanobe",
    "ranobelib" to "RanobeLib",
    "novelupdates" to "NovelUpdates"
)

/** Russian role names of the people shown as a title's main authors. */
val ROLES_RUSSIAN: List<String> = listOf(
    "Режиссёр",
    "Автор оригинала",
    "Сюжет",
    "Рисовка",
    "Сюжет и рисовка"
)

/** Image cache sizes offered in the settings, in megabytes. */
val CACHE_LIST: List<Int> = listOf(100, 250, 500, 1000)
