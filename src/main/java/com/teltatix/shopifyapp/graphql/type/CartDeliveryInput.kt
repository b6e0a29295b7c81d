package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * The delivery requirements for a cart.
 */
data class CartDeliveryInput(
  /**
   * A list of addresses for delivery.
   */
  val addresses: Optional<List<CartSelectableAddressInput>?> = Optional.Absent,
)
