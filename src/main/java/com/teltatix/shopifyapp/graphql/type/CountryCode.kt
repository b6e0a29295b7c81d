package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * The code designating a country, as ISO 3166-1 alpha-2. Only the countries the app uses are
 * listed; any other code maps to UNKNOWN__.
 */
enum class CountryCode(val rawValue: String) {
  AU("AU"),
  CA("CA"),
  DE("DE"),
  FR("FR"),
  GB("GB"),
  JP("JP"),
  US("US"),
  VN("VN"),
  /**
   * An unknown value was returned that is not part of the schema at compile time
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): CountryCode {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    val type: EnumType = EnumType("CountryCode", listOf("AU", "CA", "DE", "FR", "GB", "JP", "US", "VN"))

    fun knownValues(): Array<CountryCode> = arrayOf(AU, CA, DE, FR, GB, JP, US, VN)
  }
}
