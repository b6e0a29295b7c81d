package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * The input fields to update a cart's addresses.
 *
 * @param deliveryAddress The delivery address of the buyer that is interacting with the cart.
 * @param copyFromCustomerAddressId The ID of a customer address that is associated with the buyer to be applied on this cart.
 */
data class CartAddressInput(
  val deliveryAddress: Optional<CartDeliveryAddressInput?> = Optional.Absent,
  val copyFromCustomerAddressId: Optional<String?> = Optional.Absent
)
