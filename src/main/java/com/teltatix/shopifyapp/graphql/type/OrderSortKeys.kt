package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * The set of valid sort keys for the Order query.
 */
enum class OrderSortKeys(val rawValue: String) {
  /**
   * Sort by the `processed_at` value.
   */
  PROCESSED_AT("PROCESSED_AT"),
  /**
   * Sort by the `total_price` value.
   */
  TOTAL_PRICE("TOTAL_PRICE"),
  /**
   * Sort by the `id` value.
   */
  ID("ID"),
  /**
   * Sort by relevance to the search terms when the `query` parameter is specified on the connection.
   * Don't use this sort key when no search query is specified.
   */
  RELEVANCE("RELEVANCE"),
  /**
   * An unknown value was returned that is not part of the schema at compile time
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches case-sensitively, so an unlisted key such as "processed_at" maps to UNKNOWN__.
     * UNKNOWN__ is never a valid key to send back.
     */
    fun safeValueOf(rawValue: String): OrderSortKeys {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Lists the schema values only, without UNKNOWN__. Update it together with knownValues() and
     * the constants.
     */
    val type: EnumType = EnumType("OrderSortKeys", listOf("PROCESSED_AT", "TOTAL_PRICE", "ID", "RELEVANCE"))

    /**
     * Returns every constant except UNKNOWN__, in declaration order.
     */
    fun knownValues(): Array<OrderSortKeys> {
      return arrayOf(
        PROCESSED_AT,
        TOTAL_PRICE,
        ID,
        RELEVANCE
      )
    }
  }
}
