package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * The properties required for the cart customer and a selected address option
 */
data class CartSelectableAddressInput(
  /**
   * The address to be used on a cart
   */
  val address: CartAddressInput,
  /**
   * The address of the cart is the customer's selected address
   */
  val selected: Optional<Boolean?> = Optional.Absent,
  /**
   * A unique flag for a customer entered address for one time use only
   */
  val oneTimeUse: Optional<Boolean?> = Optional.Absent,
  val validationStrategy: Optional<DeliveryAddressValidationStrategy?> = Optional.Absent,
)
