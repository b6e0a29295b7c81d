package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue must match the schema spelling, since safeValueOf compares it exactly.
 */
enum class DeliveryAddressValidationStrategy(
  val rawValue: String,
) {
  COUNTRY_CODE_ONLY("COUNTRY_CODE_ONLY"),
  STRICT("STRICT"),
  /**
   * Example value representing an unknown enum value, or a field with no value defined in the
   * schema.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: EnumType = EnumType(
      "DeliveryAddressValidationStrategy",
      listOf("COUNTRY_CODE_ONLY", "STRICT")
    )

    fun knownValues(): Array<DeliveryAddressValidationStrategy> = arrayOf(
        COUNTRY_CODE_ONLY,
        STRICT,
    )

    /**
     * Returns UNKNOWN__ for any unmatched string, so a new strategy from the server never throws.
     */
    fun safeValueOf(rawValue: String): DeliveryAddressValidationStrategy {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
