package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * The preferences associated with the buyer's cart
 */
data class CartPreferencesInput(
  /**
   * The preferences associated with a buyer's delivery
   */
  val delivery: Optional<CartDeliveryPreferenceInput?> = Optional.Absent,
  /**
   * List of digital wallet types that a buyer may choose for completing a cart.
   */
  val wallet: Optional<List<String>?> = Optional.Absent,
)
