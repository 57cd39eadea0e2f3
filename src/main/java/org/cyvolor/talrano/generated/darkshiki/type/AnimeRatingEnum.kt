package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.EnumType

/**
 * MPAA Anime rating
 */
enum class AnimeRatingEnum(
  val rawValue: String,
) {
  /**
   * Without rating
   */
  none("none"),
  /**
   * All Ages
   */
  g("g"),
  /**
   * Children
   */
  pg("pg"),
  /**
   * Teens 13 or older
   */
  pg_13("pg_13"),
  /**
   * 17+ (violence & profanity)
   */
  r("r"),
  /**
   * Mild Nudity
   */
  r_plus("r_plus"),
  /**
   * Hentai
   */
  rx("rx"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Holds the seven server values in declaration order; UNKNOWN__ is left out because it exists
     * only on the client.
     */
    val type: EnumType = EnumType("AnimeRatingEnum", listOf("none", "g", "pg", "pg_13", "r", "r_plus",
        "rx"))

    /**
     * A fresh list each call, without UNKNOWN__, so callers can iterate only real ratings.
     */
    val knownEntries: List<AnimeRatingEnum>
      get() = listOf(none, g, pg, pg_13, r, r_plus, rx)

    @Deprecated("Use knownEntries instead", replaceWith =
        ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<AnimeRatingEnum> = knownEntries.toTypedArray()

    /**
     * Matching is exact and case sensitive: "PG_13" yields UNKNOWN__, not pg_13.
     */
    fun safeValueOf(rawValue: String): AnimeRatingEnum =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
