package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The CartBuyerIdentity represents information about the buyer that is interacting with
 * the cart.
 */
class CartBuyerIdentity {
  companion object {
    /**
     * A plain object type: only the type name is recorded, with no interfaces.
     */
    val type: ObjectType = ObjectType.Builder("CartBuyerIdentity").build()
  }
}
