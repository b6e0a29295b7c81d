/*
 * Holds the cart fields passed as a GraphQL input through Apollo; every field defaults to
 * Optional.Absent, so a field is sent only if the caller sets it.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) differs from Absent: the field is sent as an explicit null instead of
 * being left out.
 */
data class CartInput(
  val attributes: Optional<List<AttributeInput>?> = Optional.Absent,
  val lines: Optional<List<CartLineInput>?> = Optional.Absent,
  val discountCodes: Optional<List<String>?> = Optional.Absent,
  val giftCardCodes: Optional<List<String>?> = Optional.Absent,
  val note: Optional<String?> = Optional.Absent,
  val buyerIdentity: Optional<CartBuyerIdentityInput?> = Optional.Absent,
  val delivery: Optional<CartDeliveryInput?> = Optional.Absent,
  val metafields: Optional<List<CartInputMetafieldInput>?> = Optional.Absent,
)
