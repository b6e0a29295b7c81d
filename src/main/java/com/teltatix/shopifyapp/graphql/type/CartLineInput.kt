/*
 * Describes one line to add to a cart. Only merchandiseId is required, and fields left Absent are
 * omitted from the request.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.Optional

data class CartLineInput(
  val attributes: Optional<List<AttributeInput>?> = Optional.Absent,
  val quantity: Optional<Int?> = Optional.Absent,
  val merchandiseId: String,
  val sellingPlanId: Optional<String?> = Optional.Absent,
)
