package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An auto-generated type for paginating through multiple Orders.
 */
class OrderConnection {
  /**
   * Holds only the schema type descriptor; the name must match the schema exactly.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderConnection").build()
  }
}
