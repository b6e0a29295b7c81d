package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An auto-generated type for paginating through multiple Products.
 */
class ProductConnection {
  companion object {
    /**
     * Holds only the schema type descriptor; the name must match the schema exactly.
     */
    val type: ObjectType = ObjectType.Builder("ProductConnection").build()
  }
}
