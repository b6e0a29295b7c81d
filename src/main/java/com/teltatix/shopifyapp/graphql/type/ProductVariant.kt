package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A product variant represents a different version of a product, such as differing sizes or differing colors.
 */
class ProductVariant {
  companion object {
    /**
     * Lists the interfaces ProductVariant implements, matching the schema.
     */
    val type: ObjectType = ObjectType.Builder("ProductVariant")
        .interfaces(listOf(HasMetafields.type, Node.type)).build()
  }
}
