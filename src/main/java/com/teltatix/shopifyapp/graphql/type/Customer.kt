package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A customer account with the shop.
 */
class Customer {
  /**
   * Companion holds the schema descriptor, including the interfaces this type implements.
   */
  companion object {
    /**
     * Declares that Customer implements HasMetafields; this must stay in step with the schema.
     */
    val type: ObjectType = ObjectType.Builder("Customer")
      .interfaces(listOf(
        HasMetafields.type
      ))
      .build()
  }
}
