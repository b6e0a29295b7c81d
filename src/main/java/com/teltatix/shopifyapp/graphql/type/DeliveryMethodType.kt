package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue must match the schema spelling exactly; safeValueOf does no case folding.
 */
enum class DeliveryMethodType(
  val rawValue: String,
) {
  SHIPPING("SHIPPING"),
  PICK_UP("PICK_UP"),
  RETAIL("RETAIL"),
  LOCAL("LOCAL"),
  PICKUP_POINT("PICKUP_POINT"),
  NONE("NONE"),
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
      "DeliveryMethodType",
      listOf("SHIPPING", "PICK_UP", "RETAIL", "LOCAL", "PICKUP_POINT", "NONE")
    )

    /**
     * NONE is a real schema value and belongs here; only UNKNOWN__ is left out.
     */
    fun knownValues(): Array<DeliveryMethodType> = arrayOf(
        SHIPPING,
        PICK_UP,
        RETAIL,
        LOCAL,
        PICKUP_POINT,
        NONE,
    )

    /**
     * Any unmatched string yields UNKNOWN__; for example "PICKUP" does not match PICK_UP.
     */
    fun safeValueOf(rawValue: String): DeliveryMethodType {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }
  }
}
