/*
 * Maps the server's anime lifecycle strings to Kotlin constants. UNKNOWN__ absorbs any string
 * outside the schema list, so safeValueOf returns a constant for every input instead of throwing.
 */
package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.EnumType

/**
 * Anime lifecycle
 */
enum class AnimeStatusEnum(
  val rawValue: String,
) {
  /**
   * Upcoming series
   */
  anons("anons"),
  /**
   * In production series
   */
  ongoing("ongoing"),
  /**
   * Ended series
   */
  released("released"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AnimeStatusEnum", listOf("anons", "ongoing", "released"))

    /**
     * Excludes UNKNOWN__ and builds a new list on each access.
     */
    val knownEntries: List<AnimeStatusEnum>
      get() = listOf(anons, ongoing, released)

    @Deprecated("Use knownEntries instead", replaceWith =
        ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<AnimeStatusEnum> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly and case-sensitively: "released" gives released, while "Released"
     * gives UNKNOWN__; entries includes UNKNOWN__, so "UNKNOWN__" matches itself.
     */
    fun safeValueOf(rawValue: String): AnimeStatusEnum =
        entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
