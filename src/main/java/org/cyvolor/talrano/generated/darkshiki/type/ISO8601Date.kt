package org.cyvolor.talrano.generated.darkshiki.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * Raw String value that confirm to ISO 8601 date format standard, but may be invalid (can be "2022-00-30")
 */
class ISO8601Date {
  companion object {
    /**
     * Mapped to kotlin.Any with no adapter, so callers receive the raw value and must not assume
     * it is a valid date.
     */
    val type: CustomScalarType = CustomScalarType("ISO8601Date", "kotlin.Any")
  }
}
