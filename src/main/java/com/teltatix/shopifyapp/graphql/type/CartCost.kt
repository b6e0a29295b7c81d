package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The costs that the buyer will pay at checkout.
 */
class CartCost {
  companion object {
    /**
     * Only the name is set, so this string must match the schema type name.
     */
    val type: ObjectType = ObjectType.Builder("CartCost").build()
  }
}
