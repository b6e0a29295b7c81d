package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class CartDeliveryGroupType(val rawValue: String) {
  /**
   * The group, which is the grouping of cart lines, applies to a delivery subscription.
   */
  SUBSCRIPTION("SUBSCRIPTION"),
  /**
   * The group, which is the grouping of cart lines, applies to items that are not part of a delivery
   * subscription.
   */
  ONE_TIME_PURCHASE("ONE_TIME_PURCHASE"),
  /**
   * Auto generated constant for unknown values encountered by the client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only schema values; the client-side UNKNOWN__ fallback is left out.
     */
    val type = EnumType(name = "CartDeliveryGroupType", values =
        listOf("SUBSCRIPTION", "ONE_TIME_PURCHASE"))

    /**
     * Never throws: any string that matches no constant's rawValue, such as a value added to the
     * schema later, maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CartDeliveryGroupType {
      CartDeliveryGroupType.values().forEach {
        if (it.rawValue == rawValue) return it
      }

      return UNKNOWN__
    }

    /**
     * Excludes UNKNOWN__, unlike values().
     */
    fun knownValues(): Array<CartDeliveryGroupType> =
        arrayOf(SUBSCRIPTION, ONE_TIME_PURCHASE)
  }
}
