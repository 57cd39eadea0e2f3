package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.EnumType

/**
 * Shikimori's anime kind/structure
 */
enum class AnimeKindEnum(
  val rawValue: String,
) {
  /**
   * Tv series
   */
  tv("tv"),
  /**
   * Theatrical or direct-to-video movie
   */
  movie("movie"),
  /**
   * Original Video Animation
   */
  ova("ova"),
  /**
   * Original Net Animation
   */
  ona("ona"),
  /**
   * Special episode(s)
   */
  special("special"),
  /**
   * Television special (one-shot)
   */
  tv_special("tv_special"),
  /**
   * Music video
   */
  music("music"),
  /**
   * Promotional video
   */
  pv("pv"),
  /**
   * Commercial
   */
  cm("cm"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list omits UNKNOWN__, so it only names values the server defines.
     */
    val type: EnumType = EnumType("AnimeKindEnum", listOf("tv", "movie", "ova", "ona", "special",
        "tv_special", "music", "pv", "cm"))

    /**
     * Rebuilt on every access; excludes UNKNOWN__, unlike the built-in entries.
     */
    val knownEntries: List<AnimeKindEnum>
      get() = listOf(tv, movie, ova, ona, special, tv_special, music, pv, cm)

    @Deprecated("Use knownEntries instead", replaceWith =
        ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<AnimeKindEnum> = knownEntries.toTypedArray()

    /**
     * Never throws on an unrecognized string; any raw value not matching a constant, such as
     * "tv_movie", maps to UNKNOWN__ so newer server values still parse.
     */
    fun safeValueOf(rawValue: String): AnimeKindEnum =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
