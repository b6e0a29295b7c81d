package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.EnumType

/**
 * The state of an order object regarding its shipping and fulfillment state.
 */
enum class OrderFulfillmentStatus(val rawValue: String) {
  /**
   * The order containing the order line items was initially created and none of the line items have been fulfilled.
   */
  UNFULFILLED("UNFULFILLED"),
  /**
   * The order containing the line items has been partially fulfilled (some but not all of the line items have been
   * fulfilled).
   */
  PARTIALLY_FULFILLED("PARTIALLY_FULFILLED"),
  /**
   * The order containing the order line items has been fulfilled (all line items in the order have been fulfilled).
   */
  FULFILLED("FULFILLED"),
  /**
   * The order for the line item was previously fulfilled, but all fulfillments have been canceled and the items were
   * restocked.
   */
  RESTOCKED("RESTOCKED"),
  /**
   * The order containing the line items is awaiting fulfillment.
   */
  PENDING_FULFILLMENT("PENDING_FULFILLMENT"),
  /**
   * The order has been opened and is ready for fulfillment.
   */
  OPEN("OPEN"),
  /**
   * The order has been paid and is in the process of being packaged, readied for shipping, or shipped.
   */
  IN_PROGRESS("IN_PROGRESS"),
  /**
   * The order containing the line items has been withheld by the merchant and transferred to On-Hold status.
   */
  ON_HOLD("ON_HOLD"),
  /**
   * The order containing the line items has been scheduled for fulfillment at a later time.
   */
  SCHEDULED("SCHEDULED"),
  /**
   * An unknown value was returned that is not part of the schema at compile time
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches the raw server string exactly and case-sensitively. Any string not declared here
     * yields UNKNOWN__ rather than throwing, so newer schema values don't break parsing.
     */
    fun safeValueOf(rawValue: String): OrderFulfillmentStatus {
      for (value in values()) {
        if (value.rawValue == rawValue) return value
      }
      return UNKNOWN__
    }

    /**
     * Lists the schema values only, without UNKNOWN__. Keep it in step with the constants above
     * and with knownValues() when the schema changes.
     */
    val type: EnumType = EnumType("OrderFulfillmentStatus", listOf("UNFULFILLED", "PARTIALLY_FULFILLED",
        "FULFILLED", "RESTOCKED", "PENDING_FULFILLMENT", "OPEN", "IN_PROGRESS", "ON_HOLD", "SCHEDULED"))

    /**
     * Returns every constant except UNKNOWN__, in declaration order. A newly added constant must
     * also be added here.
     */
    fun knownValues(): Array<OrderFulfillmentStatus> {
      return arrayOf(
        UNFULFILLED,
        PARTIALLY_FULFILLED,
        FULFILLED,
        RESTOCKED,
        PENDING_FULFILLMENT,
        OPEN,
        IN_PROGRESS,
        ON_HOLD,
        SCHEDULED
      )
    }
  }
}
