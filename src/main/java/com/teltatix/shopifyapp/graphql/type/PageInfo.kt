package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Returns information about pagination in a connection.
 */
class PageInfo {
  /**
   * Holds only the schema type descriptor; the name must match the schema exactly.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("PageInfo").build()
  }
}
