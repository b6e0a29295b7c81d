package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A logical grouping of items that share the same delivery or pickup.
 */
class CartDeliveryGroup {
  companion object {
    /**
     * Descriptor holds only the schema type name; the class has no fields.
     */
    val type = ObjectType.Builder("CartDeliveryGroup").build()
  }
}
