package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An auto-generated type for paginating through multiple Collections.
 */
class CollectionConnection {
  /**
   * Companion holds the schema type descriptor; no other members are declared.
   */
  companion object {
    /**
     * The name string must match the schema type name exactly.
     */
    val type: ObjectType = ObjectType.Builder("CollectionConnection").build()
  }
}
