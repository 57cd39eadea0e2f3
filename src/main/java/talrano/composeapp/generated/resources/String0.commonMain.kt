/*
 * Declares one lazily built StringResource per text key. Each resource points at two entries in
 * packed string files: an English-qualified one under values-en and an unqualified one under
 * values, each addressed by a start position and a length. A key's StringResource is created the
 * first time its property is read and is reused after that. The collector function at the end
 * reads every property, which forces all of them to be built. It then registers each one under its
 * bare key in a map the caller supplies, so a resource can be found by its key string as well as
 * through its property.
 */
package talrano.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Common prefix joined onto every file path below. Both values-en/strings.commonMain.cvr and
 * values/strings.commonMain.cvr resolve under it, so all paths in this file follow any change to
 * it. It is private, so only this file's paths use it.
 */
private const val MD: String = "composeResources/talrano.composeapp.generated.resources/"

/**
 * The first constructor argument is the id, which is the key with a "string:" prefix. The second
 * is the bare key, which must equal the map key used for this resource in the collector below. The
 * set holds two ResourceItems: the one tagged LanguageQualifier("en"), and the one with no
 * qualifiers in values/, which the library can pick when the English item does not match. Each
 * item's two Long arguments are its offset and size in that file. Here the English entry covers 79
 * up to 107 (79 + 28) and the default entry covers 189 up to 217.
 */
public val Res.string.app_name: StringResource by lazy { StringResource("string:app_name", "app_name", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 79L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 189L, 28L))) }

/**
 * Entries in each file sit one position apart, so each offset equals the previous entry's offset
 * plus its size plus one. The English entry is 79 + 28 + 1 = 108, and the default entry is 189 +
 * 28 + 1 = 218. Offsets are absolute, so if any entry in a .cvr file changes size, every later
 * offset in that file must be updated with it.
 */
public val Res.string.blank: StringResource by lazy { StringResource("string:blank", "blank", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 108L, 13L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 218L, 13L))) }

/**
 * The two lengths differ here (34 in English, 42 in the default file). That shows the two files
 * hold separate texts, so a length must never be copied from one item to the other.
 */
public val Res.string.duration_D: StringResource by lazy { StringResource("string:duration_D", "duration_D", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 122L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 232L, 42L))) }

/**
 * The English entry follows duration_D at 122 + 34 + 1 = 157, and the default entry at 232 + 42 +
 * 1 = 275.
 */
public val Res.string.duration_F: StringResource by lazy { StringResource("string:duration_F", "duration_F", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 157L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 275L, 50L))) }

public val Res.string.duration_S: StringResource by lazy { StringResource("string:duration_S", "duration_S", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 192L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 326L, 42L))) }

/**
 * The positions continue from duration_S: 192 + 34 + 1 = 227 in the English file and 326 + 42 + 1
 * = 369 in the default file. Because default texts run longer, the distance between the two
 * offsets grows from 110 at app_name to 142 here.
 */
public val Res.string.kind_anime_cm: StringResource by lazy { StringResource("string:kind_anime_cm", "kind_anime_cm", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 227L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 369L, 41L))) }

public val Res.string.kind_anime_movie: StringResource by lazy { StringResource("string:kind_anime_movie", "kind_anime_movie", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 253L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 411L, 40L))) }

public val Res.string.kind_anime_music: StringResource by lazy { StringResource("string:kind_anime_music", "kind_anime_music", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 286L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 452L, 36L))) }

public val Res.string.kind_anime_ona: StringResource by lazy { StringResource("string:kind_anime_ona", "kind_anime_ona", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 319L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 489L, 26L))) }

/**
 * Both items have size 26, as kind_anime_ona's do. Equal sizes do not make the two texts
 * interchangeable; each item is still read from its own file.
 */
public val Res.string.kind_anime_ova: StringResource by lazy { StringResource("string:kind_anime_ova", "kind_anime_ova", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 346L, 26L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 516L, 26L))) }

public val Res.string.kind_anime_pv: StringResource by lazy { StringResource("string:kind_anime_pv", "kind_anime_pv", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 373L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 543L, 49L))) }

/**
 * The English entry starts at 373 + 25 + 1 = 399, after kind_anime_pv. The default entry starts at
 * 543 + 49 + 1 = 593, the pv default size being 49 against 25 in English.
 */
public val Res.string.kind_anime_special: StringResource by lazy { StringResource("string:kind_anime_special", "kind_anime_special", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 399L, 38L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 593L, 54L))) }

/**
 * The property is declared before the _13, _24, _48 and _special variants, yet its entries come
 * after all of them in both files. kind_anime_tv_special ends at 537 + 45 = 582, so this entry
 * starts at 583, and in the default file at 787 + 61 + 1 = 849. Declaration order therefore does
 * not predict file position, so each offset has to be checked on its own line.
 */
public val Res.string.kind_anime_tv: StringResource by lazy { StringResource("string:kind_anime_tv", "kind_anime_tv", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 583L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 849L, 41L))) }

/**
 * The entry follows kind_anime_special directly: 399 + 38 + 1 = 438 in English and 593 + 54 + 1 =
 * 648 in the default file.
 */
public val Res.string.kind_anime_tv_13: StringResource by lazy { StringResource("string:kind_anime_tv_13", "kind_anime_tv_13", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 438L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 648L, 48L))) }

public val Res.string.kind_anime_tv_24: StringResource by lazy { StringResource("string:kind_anime_tv_24", "kind_anime_tv_24", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 471L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 697L, 44L))) }

public val Res.string.kind_anime_tv_48: StringResource by lazy { StringResource("string:kind_anime_tv_48", "kind_anime_tv_48", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 504L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 742L, 44L))) }

/**
 * The English entry starts at 504 + 32 + 1 = 537, the default entry at 742 + 44 + 1 = 787. It is
 * the last of the kind_anime_tv group before the unsuffixed kind_anime_tv entry.
 */
public val Res.string.kind_anime_tv_special: StringResource by lazy { StringResource("string:kind_anime_tv_special", "kind_anime_tv_special", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 537L, 45L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 787L, 61L))) }

/**
 * The manga kinds resume after kind_anime_tv in the files: 583 + 33 + 1 = 617 in English and 849 +
 * 41 + 1 = 891 in the default file.
 */
public val Res.string.kind_manga_doujin: StringResource by lazy { StringResource("string:kind_manga_doujin", "kind_manga_doujin", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 617L, 37L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 891L, 49L))) }

public val Res.string.kind_manga_manga: StringResource by lazy { StringResource("string:kind_manga_manga", "kind_manga_manga", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 655L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 941L, 40L))) }

public val Res.string.kind_manga_manhua: StringResource by lazy { StringResource("string:kind_manga_manhua", "kind_manga_manhua", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 688L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 982L, 45L))) }

public val Res.string.kind_manga_manhwa: StringResource by lazy { StringResource("string:kind_manga_manhwa", "kind_manga_manhwa", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 722L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1028L, 41L))) }

public val Res.string.kind_manga_one_shot: StringResource by lazy { StringResource("string:kind_manga_one_shot", "kind_manga_one_shot", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 756L, 39L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1070L, 43L))) }

/**
 * Both items have size 47. The offsets continue from kind_manga_one_shot: 756 + 39 + 1 = 796 and
 * 1070 + 43 + 1 = 1114.
 */
public val Res.string.kind_ranobe_light_novel: StringResource by lazy { StringResource("string:kind_ranobe_light_novel", "kind_ranobe_light_novel", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 796L, 47L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1114L, 47L))) }

public val Res.string.kind_ranobe_novel: StringResource by lazy { StringResource("string:kind_ranobe_novel", "kind_ranobe_novel", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 844L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1162L, 45L))) }

/**
 * The English entry starts at 844 + 33 + 1 = 878, after kind_ranobe_novel, and the default entry
 * at 1162 + 45 + 1 = 1208.
 */
public val Res.string.order_aired_on: StringResource by lazy { StringResource("string:order_aired_on", "order_aired_on", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 878L, 42L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1208L, 58L))) }

public val Res.string.order_chapters: StringResource by lazy { StringResource("string:order_chapters", "order_chapters", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 921L, 38L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1267L, 46L))) }

/**
 * In both files this entry comes after its _asc and _desc variants, even though it is declared
 * first. order_created_at_desc ends at 1013 + 53 = 1066, so this entry starts at 1067. In the
 * default file it starts at 1391 + 77 + 1 = 1469.
 */
public val Res.string.order_created_at: StringResource by lazy { StringResource("string:order_created_at", "order_created_at", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1067L, 44L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1469L, 64L))) }

/**
 * The entry follows order_chapters: 921 + 38 + 1 = 960 in English and 1267 + 46 + 1 = 1314 in the
 * default file. It is the first of the three order_created_at entries in each file.
 */
public val Res.string.order_created_at_asc: StringResource by lazy { StringResource("string:order_created_at_asc", "order_created_at_asc", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 960L, 52L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1314L, 76L))) }

public val Res.string.order_created_at_desc: StringResource by lazy { StringResource("string:order_created_at_desc", "order_created_at_desc", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1013L, 53L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1391L, 77L))) }

public val Res.string.order_episodes: StringResource by lazy { StringResource("string:order_episodes", "order_episodes", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1112L, 38L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1534L, 50L))) }

/**
 * In both files this entry comes after order_id_desc: 1151 + 33 + 1 = 1185 and 1585 + 37 + 1 =
 * 1623.
 */
public val Res.string.order_id: StringResource by lazy { StringResource("string:order_id", "order_id", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1185L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1623L, 32L))) }

/**
 * The English entry starts at 1112 + 38 + 1 = 1151, right after order_episodes, and the default
 * entry at 1534 + 50 + 1 = 1585.
 */
public val Res.string.order_id_desc: StringResource by lazy { StringResource("string:order_id_desc", "order_id_desc", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1151L, 33L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1585L, 37L))) }

public val Res.string.order_kind: StringResource by lazy { StringResource("string:order_kind", "order_kind", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1214L, 30L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1656L, 38L))) }

public val Res.string.order_name: StringResource by lazy { StringResource("string:order_name", "order_name", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1245L, 30L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1695L, 46L))) }

public val Res.string.order_popularity: StringResource by lazy { StringResource("string:order_popularity", "order_popularity", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1276L, 44L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1742L, 64L))) }

public val Res.string.order_random: StringResource by lazy { StringResource("string:order_random", "order_random", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1321L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1807L, 44L))) }

public val Res.string.order_ranked: StringResource by lazy { StringResource("string:order_ranked", "order_ranked", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1350L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1852L, 48L))) }

public val Res.string.order_status: StringResource by lazy { StringResource("string:order_status", "order_status", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1383L, 32L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1901L, 48L))) }

/**
 * This entry follows its _asc and _desc variants in the files, as order_created_at does. The
 * English entry is at 1473 + 57 + 1 = 1531 and the default entry at 2031 + 81 + 1 = 2113.
 */
public val Res.string.order_updated_at: StringResource by lazy { StringResource("string:order_updated_at", "order_updated_at", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1531L, 44L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2113L, 72L))) }

public val Res.string.order_updated_at_asc: StringResource by lazy { StringResource("string:order_updated_at_asc", "order_updated_at_asc", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1416L, 56L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 1950L, 80L))) }

public val Res.string.order_updated_at_desc: StringResource by lazy { StringResource("string:order_updated_at_desc", "order_updated_at_desc", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1473L, 57L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2031L, 81L))) }

/**
 * The origin entries begin after order_updated_at: 1531 + 44 + 1 = 1576 in English and 2113 + 72 +
 * 1 = 2186 in the default file.
 */
public val Res.string.origin_book: StringResource by lazy { StringResource("string:origin_book", "origin_book", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1576L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2186L, 35L))) }

public val Res.string.origin_card_game: StringResource by lazy { StringResource("string:origin_card_game", "origin_card_game", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1604L, 36L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2222L, 60L))) }

public val Res.string.origin_four_koma_manga: StringResource by lazy { StringResource("string:origin_four_koma_manga", "origin_four_koma_manga", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1641L, 46L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2283L, 46L))) }

public val Res.string.origin_game: StringResource by lazy { StringResource("string:origin_game", "origin_game", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1688L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2330L, 31L))) }

public val Res.string.origin_light_novel: StringResource by lazy { StringResource("string:origin_light_novel", "origin_light_novel", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1716L, 42L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2362L, 42L))) }

public val Res.string.origin_manga: StringResource by lazy { StringResource("string:origin_manga", "origin_manga", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1759L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2405L, 36L))) }

public val Res.string.origin_mixed_media: StringResource by lazy { StringResource("string:origin_mixed_media", "origin_mixed_media", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1788L, 42L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2442L, 58L))) }

public val Res.string.origin_music: StringResource by lazy { StringResource("string:origin_music", "origin_music", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1831L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2501L, 36L))) }

public val Res.string.origin_novel: StringResource by lazy { StringResource("string:origin_novel", "origin_novel", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1860L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2538L, 40L))) }

public val Res.string.origin_original: StringResource by lazy { StringResource("string:origin_original", "origin_original", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1889L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2579L, 47L))) }

public val Res.string.origin_other: StringResource by lazy { StringResource("string:origin_other", "origin_other", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1925L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2627L, 36L))) }

public val Res.string.origin_picture_book: StringResource by lazy { StringResource("string:origin_picture_book", "origin_picture_book", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1954L, 43L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2664L, 75L))) }

public val Res.string.origin_radio: StringResource by lazy { StringResource("string:origin_radio", "origin_radio", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 1998L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2740L, 36L))) }

public val Res.string.origin_unknown: StringResource by lazy { StringResource("string:origin_unknown", "origin_unknown", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2027L, 34L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2777L, 50L))) }

public val Res.string.origin_visual_novel: StringResource by lazy { StringResource("string:origin_visual_novel", "origin_visual_novel", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2062L, 43L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2828L, 75L))) }

public val Res.string.origin_web_manga: StringResource by lazy { StringResource("string:origin_web_manga", "origin_web_manga", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2106L, 36L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2904L, 48L))) }

public val Res.string.origin_web_novel: StringResource by lazy { StringResource("string:origin_web_novel", "origin_web_novel", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2143L, 36L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 2953L, 52L))) }

/**
 * The entry follows preference_cache_size_mb in the files: 2180 + 44 + 1 = 2225 and 3006 + 44 + 1
 * = 3051.
 */
public val Res.string.preference_cache_size: StringResource by lazy { StringResource("string:preference_cache_size", "preference_cache_size", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2225L, 45L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3051L, 57L))) }

/**
 * The English entry starts at 2143 + 36 + 1 = 2180, directly after origin_web_novel, and the
 * default entry at 2953 + 52 + 1 = 3006. It comes before preference_cache_size in both files,
 * although it is declared after it.
 */
public val Res.string.preference_cache_size_mb: StringResource by lazy { StringResource("string:preference_cache_size_mb", "preference_cache_size_mb", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2180L, 44L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3006L, 44L))) }

public val Res.string.preference_category_app_view: StringResource by lazy { StringResource("string:preference_category_app_view", "preference_category_app_view", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2271L, 52L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3109L, 72L))) }

public val Res.string.preference_category_system: StringResource by lazy { StringResource("string:preference_category_system", "preference_category_system", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2324L, 42L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3182L, 58L))) }

public val Res.string.preference_dynamic_colors: StringResource by lazy { StringResource("string:preference_dynamic_colors", "preference_dynamic_colors", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2367L, 53L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3241L, 73L))) }

public val Res.string.preference_language: StringResource by lazy { StringResource("string:preference_language", "preference_language", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2421L, 43L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3315L, 67L))) }

/**
 * This entry sits after both the _column and _grid variants in the files. The English entry is at
 * 2509 + 41 + 1 = 2551 and the default entry at 3439 + 49 + 1 = 3489.
 */
public val Res.string.preference_list_view: StringResource by lazy { StringResource("string:preference_list_view", "preference_list_view", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2551L, 40L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3489L, 56L))) }

public val Res.string.preference_list_view_column: StringResource by lazy { StringResource("string:preference_list_view_column", "preference_list_view_column", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2465L, 43L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3383L, 55L))) }

public val Res.string.preference_list_view_grid: StringResource by lazy { StringResource("string:preference_list_view_grid", "preference_list_view_grid", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2509L, 41L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3439L, 49L))) }

/**
 * The English entry starts at 2551 + 40 + 1 = 2592, after preference_list_view, and the default
 * entry at 3489 + 56 + 1 = 3546.
 */
public val Res.string.preference_start_page: StringResource by lazy { StringResource("string:preference_start_page", "preference_start_page", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2592L, 45L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3546L, 77L))) }

/**
 * In both files this entry comes last among the preference_theme entries. It follows
 * preference_theme_system at 2768 + 39 + 1 = 2808 and 3786 + 55 + 1 = 3842.
 */
public val Res.string.preference_theme: StringResource by lazy { StringResource("string:preference_theme", "preference_theme", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2808L, 36L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3842L, 64L))) }

public val Res.string.preference_theme_dark: StringResource by lazy { StringResource("string:preference_theme_dark", "preference_theme_dark", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2691L, 37L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3689L, 45L))) }

/**
 * This entry is first among the theme variants in the files, placed before preference_theme_dark.
 * The English entry is at 2592 + 45 + 1 = 2638 and the default entry at 3546 + 77 + 1 = 3624.
 */
public val Res.string.preference_theme_dark_amoled: StringResource by lazy { StringResource("string:preference_theme_dark_amoled", "preference_theme_dark_amoled", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2638L, 52L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3624L, 64L))) }

public val Res.string.preference_theme_light: StringResource by lazy { StringResource("string:preference_theme_light", "preference_theme_light", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2729L, 38L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3735L, 50L))) }

public val Res.string.preference_theme_system: StringResource by lazy { StringResource("string:preference_theme_system", "preference_theme_system", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2768L, 39L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3786L, 55L))) }

/**
 * Both items have size 20. The entry follows preference_theme: 2808 + 36 + 1 = 2845 and 3842 + 64
 * + 1 = 3907.
 */
public val Res.string.rating_g: StringResource by lazy { StringResource("string:rating_g", "rating_g", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2845L, 20L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3907L, 20L))) }

/**
 * The default entry is almost twice the English size (59 against 31). It starts at 3907 + 20 + 1 =
 * 3928.
 */
public val Res.string.rating_none: StringResource by lazy { StringResource("string:rating_none", "rating_none", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2866L, 31L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3928L, 59L))) }

/**
 * In the files this entry comes after rating_pg_13: 2898 + 28 + 1 = 2927 and 3988 + 24 + 1 = 4013.
 */
public val Res.string.rating_pg: StringResource by lazy { StringResource("string:rating_pg", "rating_pg", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2927L, 21L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4013L, 21L))) }

/**
 * Here the default item (24) is shorter than the English item (28), so neither file is uniformly
 * longer. The positions are 2866 + 31 + 1 = 2898 and 3928 + 59 + 1 = 3988.
 */
public val Res.string.rating_pg_13: StringResource by lazy { StringResource("string:rating_pg_13", "rating_pg_13", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2898L, 28L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 3988L, 24L))) }

/**
 * This is the last of the rating entries in both files, placed after rating_r_plus and rating_rx.
 * The positions are 2975 + 25 + 1 = 3001 and 4061 + 21 + 1 = 4083.
 */
public val Res.string.rating_r: StringResource by lazy { StringResource("string:rating_r", "rating_r", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3001L, 24L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4083L, 24L))) }

/**
 * The entry follows rating_pg: 2927 + 21 + 1 = 2949 and 4013 + 21 + 1 = 4035.
 */
public val Res.string.rating_r_plus: StringResource by lazy { StringResource("string:rating_r_plus", "rating_r_plus", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2949L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4035L, 25L))) }

public val Res.string.rating_rx: StringResource by lazy { StringResource("string:rating_rx", "rating_rx", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 2975L, 25L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4061L, 21L))) }

/**
 * The relation kinds begin after rating_r: 3001 + 24 + 1 = 3026 in English and 4083 + 24 + 1 =
 * 4108 in the default file.
 */
public val Res.string.relation_kind_adaptation: StringResource by lazy { StringResource("string:relation_kind_adaptation", "relation_kind_adaptation", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3026L, 48L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4108L, 56L))) }

/**
 * With size 105, this is the longest default item declared here. The next default offset is 4165 +
 * 105 + 1 = 4271.
 */
public val Res.string.relation_kind_alternative_setting: StringResource by lazy { StringResource("string:relation_kind_alternative_setting", "relation_kind_alternative_setting", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3075L, 69L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4165L, 105L))) }

/**
 * The English entry starts at 3075 + 69 + 1 = 3145. Both alternative entries have English size 69,
 * but their default sizes differ (105 and 101).
 */
public val Res.string.relation_kind_alternative_version: StringResource by lazy { StringResource("string:relation_kind_alternative_version", "relation_kind_alternative_version", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3145L, 69L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4271L, 101L))) }

public val Res.string.relation_kind_character: StringResource by lazy { StringResource("string:relation_kind_character", "relation_kind_character", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3215L, 43L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4373L, 67L))) }

public val Res.string.relation_kind_full_story: StringResource by lazy { StringResource("string:relation_kind_full_story", "relation_kind_full_story", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3259L, 48L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4441L, 84L))) }

public val Res.string.relation_kind_other: StringResource by lazy { StringResource("string:relation_kind_other", "relation_kind_other", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3308L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4526L, 43L))) }

public val Res.string.relation_kind_parent_story: StringResource by lazy { StringResource("string:relation_kind_parent_story", "relation_kind_parent_story", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3344L, 50L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4570L, 86L))) }

public val Res.string.relation_kind_prequel: StringResource by lazy { StringResource("string:relation_kind_prequel", "relation_kind_prequel", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3395L, 41L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4657L, 61L))) }

public val Res.string.relation_kind_sequel: StringResource by lazy { StringResource("string:relation_kind_sequel", "relation_kind_sequel", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3437L, 36L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4719L, 60L))) }

public val Res.string.relation_kind_side_story: StringResource by lazy { StringResource("string:relation_kind_side_story", "relation_kind_side_story", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3474L, 48L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4780L, 68L))) }

public val Res.string.relation_kind_spin_off: StringResource by lazy { StringResource("string:relation_kind_spin_off", "relation_kind_spin_off", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3523L, 42L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4849L, 94L))) }

/**
 * This is the last relation entry in both files. It starts at 3523 + 42 + 1 = 3566 in English and
 * 4849 + 94 + 1 = 4944 in the default file.
 */
public val Res.string.relation_kind_summary: StringResource by lazy { StringResource("string:relation_kind_summary", "relation_kind_summary", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3566L, 41L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4944L, 53L))) }

/**
 * This entry comes after score_10 in the files: 3608 + 40 + 1 = 3649 and 4998 + 48 + 1 = 5047.
 */
public val Res.string.score_1: StringResource by lazy { StringResource("string:score_1", "score_1", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3649L, 35L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5047L, 51L))) }

/**
 * The property is declared after score_1, but in both files its entry comes first, directly after
 * relation_kind_summary. The positions are 3566 + 41 + 1 = 3608 and 4944 + 53 + 1 = 4998.
 */
public val Res.string.score_10: StringResource by lazy { StringResource("string:score_10", "score_10", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3608L, 40L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 4998L, 48L))) }

public val Res.string.score_2: StringResource by lazy { StringResource("string:score_2", "score_2", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3685L, 31L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5099L, 39L))) }

public val Res.string.score_3: StringResource by lazy { StringResource("string:score_3", "score_3", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3717L, 31L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5139L, 51L))) }

public val Res.string.score_4: StringResource by lazy { StringResource("string:score_4", "score_4", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3749L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5191L, 39L))) }

public val Res.string.score_5: StringResource by lazy { StringResource("string:score_5", "score_5", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3777L, 31L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5231L, 51L))) }

public val Res.string.score_6: StringResource by lazy { StringResource("string:score_6", "score_6", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3809L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5283L, 47L))) }

/**
 * Of all the items declared here, this one reaches furthest into each file. The English entry
 * covers 3837 up to 3864 (3837 + 27), and the default entry covers 5331 up to 5370 (5331 + 39).
 */
public val Res.string.score_7: StringResource by lazy { StringResource("string:score_7", "score_7", setOf(ResourceItem(setOf(LanguageQualifier("en")), "${MD}values-en/strings.commonMain.cvr", 3837L, 27L), ResourceItem(emptySet(), "${MD}values/strings.commonMain.cvr", 5331L, 39L))) }

/**
 * Fills the caller's map with every StringResource declared above, each keyed by the bare key that
 * is that resource's second constructor argument. Reading each property here runs its lazy
 * initializer, so after one call all 100 resources exist. MutableMap.put replaces any value
 * already under a key, so a second call on the same map leaves the same 100 entries. Keys already
 * in the map that are not listed here are left untouched. The annotation marks the function as
 * internal resource API, so code elsewhere needs an opt-in to call it.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each string key must match its property's key exactly. A mismatch would store the resource
  // under a key that a lookup for the intended name in this map would not find, while the property
  // itself would keep working.
  map.put("app_name", Res.string.app_name)
  map.put("blank", Res.string.blank)
  map.put("duration_D", Res.string.duration_D)
  map.put("duration_F", Res.string.duration_F)
  map.put("duration_S", Res.string.duration_S)
  // The puts follow the property declaration order, not the order of entries in the files.
  // Insertion order does not affect lookups by key.
  map.put("kind_anime_cm", Res.string.kind_anime_cm)
  map.put("kind_anime_movie", Res.string.kind_anime_movie)
  map.put("kind_anime_music", Res.string.kind_anime_music)
  map.put("kind_anime_ona", Res.string.kind_anime_ona)
  map.put("kind_anime_ova", Res.string.kind_anime_ova)
  map.put("kind_anime_pv", Res.string.kind_anime_pv)
  map.put("kind_anime_special", Res.string.kind_anime_special)
  // kind_anime_tv is inserted before its numbered variants here, although its file entries come
  // after them.
  map.put("kind_anime_tv", Res.string.kind_anime_tv)
  map.put("kind_anime_tv_13", Res.string.kind_anime_tv_13)
  map.put("kind_anime_tv_24", Res.string.kind_anime_tv_24)
  map.put("kind_anime_tv_48", Res.string.kind_anime_tv_48)
  map.put("kind_anime_tv_special", Res.string.kind_anime_tv_special)
  map.put("kind_manga_doujin", Res.string.kind_manga_doujin)
  map.put("kind_manga_manga", Res.string.kind_manga_manga)
  map.put("kind_manga_manhua", Res.string.kind_manga_manhua)
  map.put("kind_manga_manhwa", Res.string.kind_manga_manhwa)
  map.put("kind_manga_one_shot", Res.string.kind_manga_one_shot)
  map.put("kind_ranobe_light_novel", Res.string.kind_ranobe_light_novel)
  map.put("kind_ranobe_novel", Res.string.kind_ranobe_novel)
  map.put("order_aired_on", Res.string.order_aired_on)
  map.put("order_chapters", Res.string.order_chapters)
  // order_created_at is put before its _asc and _desc variants, the reverse of their order in the
  // .cvr files.
  map.put("order_created_at", Res.string.order_created_at)
  map.put("order_created_at_asc", Res.string.order_created_at_asc)
  map.put("order_created_at_desc", Res.string.order_created_at_desc)
  map.put("order_episodes", Res.string.order_episodes)
  // order_id precedes order_id_desc here, again the reverse of the file order.
  map.put("order_id", Res.string.order_id)
  map.put("order_id_desc", Res.string.order_id_desc)
  map.put("order_kind", Res.string.order_kind)
  map.put("order_name", Res.string.order_name)
  map.put("order_popularity", Res.string.order_popularity)
  map.put("order_random", Res.string.order_random)
  map.put("order_ranked", Res.string.order_ranked)
  map.put("order_status", Res.string.order_status)
  map.put("order_updated_at", Res.string.order_updated_at)
  map.put("order_updated_at_asc", Res.string.order_updated_at_asc)
  map.put("order_updated_at_desc", Res.string.order_updated_at_desc)
  // The origin keys start here. Each maps to the property of the same name, which reads its first
  // entry at 1576 in English.
  map.put("origin_book", Res.string.origin_book)
  map.put("origin_card_game", Res.string.origin_card_game)
  map.put("origin_four_koma_manga", Res.string.origin_four_koma_manga)
  map.put("origin_game", Res.string.origin_game)
  map.put("origin_light_novel", Res.string.origin_light_novel)
  map.put("origin_manga", Res.string.origin_manga)
  map.put("origin_mixed_media", Res.string.origin_mixed_media)
  map.put("origin_music", Res.string.origin_music)
  map.put("origin_novel", Res.string.origin_novel)
  map.put("origin_original", Res.string.origin_original)
  map.put("origin_other", Res.string.origin_other)
  map.put("origin_picture_book", Res.string.origin_picture_book)
  map.put("origin_radio", Res.string.origin_radio)
  map.put("origin_unknown", Res.string.origin_unknown)
  map.put("origin_visual_novel", Res.string.origin_visual_novel)
  map.put("origin_web_manga", Res.string.origin_web_manga)
  map.put("origin_web_novel", Res.string.origin_web_novel)
  // preference_cache_size goes in before preference_cache_size_mb, although its file entries sit
  // after the _mb entries.
  map.put("preference_cache_size", Res.string.preference_cache_size)
  map.put("preference_cache_size_mb", Res.string.preference_cache_size_mb)
  map.put("preference_category_app_view", Res.string.preference_category_app_view)
  map.put("preference_category_system", Res.string.preference_category_system)
  map.put("preference_dynamic_colors", Res.string.preference_dynamic_colors)
  map.put("preference_language", Res.string.preference_language)
  map.put("preference_list_view", Res.string.preference_list_view)
  map.put("preference_list_view_column", Res.string.preference_list_view_column)
  map.put("preference_list_view_grid", Res.string.preference_list_view_grid)
  map.put("preference_start_page", Res.string.preference_start_page)
  // preference_theme comes first among the theme keys here but last in the files.
  map.put("preference_theme", Res.string.preference_theme)
  map.put("preference_theme_dark", Res.string.preference_theme_dark)
  map.put("preference_theme_dark_amoled", Res.string.preference_theme_dark_amoled)
  map.put("preference_theme_light", Res.string.preference_theme_light)
  map.put("preference_theme_system", Res.string.preference_theme_system)
  // The rating keys follow in declaration order: g, none, pg, pg_13, r, r_plus, rx.
  map.put("rating_g", Res.string.rating_g)
  map.put("rating_none", Res.string.rating_none)
  map.put("rating_pg", Res.string.rating_pg)
  map.put("rating_pg_13", Res.string.rating_pg_13)
  map.put("rating_r", Res.string.rating_r)
  map.put("rating_r_plus", Res.string.rating_r_plus)
  map.put("rating_rx", Res.string.rating_rx)
  // The relation kind keys start here, beginning with the entry whose English text is at 3026.
  map.put("relation_kind_adaptation", Res.string.relation_kind_adaptation)
  map.put("relation_kind_alternative_setting", Res.string.relation_kind_alternative_setting)
  map.put("relation_kind_alternative_version", Res.string.relation_kind_alternative_version)
  map.put("relation_kind_character", Res.string.relation_kind_character)
  map.put("relation_kind_full_story", Res.string.relation_kind_full_story)
  map.put("relation_kind_other", Res.string.relation_kind_other)
  map.put("relation_kind_parent_story", Res.string.relation_kind_parent_story)
  map.put("relation_kind_prequel", Res.string.relation_kind_prequel)
  map.put("relation_kind_sequel", Res.string.relation_kind_sequel)
  map.put("relation_kind_side_story", Res.string.relation_kind_side_story)
  map.put("relation_kind_spin_off", Res.string.relation_kind_spin_off)
  map.put("relation_kind_summary", Res.string.relation_kind_summary)
  // score_10 is placed between score_1 and score_2, matching its declaration position, while in
  // the files it precedes score_1.
  map.put("score_1", Res.string.score_1)
  map.put("score_10", Res.string.score_10)
  map.put("score_2", Res.string.score_2)
  map.put("score_3", Res.string.score_3)
  map.put("score_4", Res.string.score_4)
  map.put("score_5", Res.string.score_5)
  map.put("score_6", Res.string.score_6)
  // This is the last put, so a call ends with the map holding score_7 and all 99 keys before it.
  map.put("score_7", Res.string.score_7)
}
