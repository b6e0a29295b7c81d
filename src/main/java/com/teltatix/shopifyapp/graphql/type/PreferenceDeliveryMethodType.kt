package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * The preference available for delivery method types.
 */
enum class PreferenceDeliveryMethodType(val rawValue: String) {
  /**
   * Shipping delivery option is preferred
   */
  SHIPPING("SHIPPING"),
  /**
   * Local pick up option is preferred.
   */
  PICK_UP("PICK_UP"),
  /**
   * Pick up at pickup point option is preferred.
   */
  PICKUP_POINT("PICKUP_POINT"),
  /**
   * An unknown value was returned that is not part of the schema at compile time
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An unlisted raw value yields UNKNOWN__ instead of throwing, so callers must handle
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PreferenceDeliveryMethodType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Lists schema values without UNKNOWN__. Keep it in step with knownValues().
     */
    val type: EnumType = EnumType("PreferenceDeliveryMethodType", listOf("SHIPPING", "PICK_UP", "PICKUP_POINT"))

    fun knownValues(): Array<PreferenceDeliveryMethodType> {
      return arrayOf(
        SHIPPING,
        PICK_UP,
        PICKUP_POINT
      )
    }
  }
}
