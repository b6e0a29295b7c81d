/*
 * Changes the existing cart line chosen by id. Fields left Absent are omitted, while
 * Optional.Present(null) sends an explicit null.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.Optional

data class CartLineUpdateInput(
  val id: String,
  val quantity: Optional<Int?> = Optional.Absent,
  val merchandiseId: Optional<String?> = Optional.Absent,
  val attributes: Optional<List<AttributeInput>?> = Optional.Absent,
  val sellingPlanId: Optional<String?> = Optional.Absent,
)
