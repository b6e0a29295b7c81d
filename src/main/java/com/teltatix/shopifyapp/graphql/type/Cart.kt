package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Represents information about the purchase that will occur.
 */
class Cart {
  companion object {
    /**
     * Cart implements both HasMetafields and Node, so both must stay listed here.
     */
    val type: ObjectType = ObjectType.Builder("Cart").interfaces(listOf(HasMetafields.type,Node.type)).build()
  }
}
