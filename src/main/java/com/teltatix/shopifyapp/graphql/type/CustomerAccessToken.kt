package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * A token that identifies a signed-in customer.
 */
class CustomerAccessToken {
  /**
   * Companion holds the schema descriptor; the class declares no fields of its own.
   */
  companion object {
    /**
     * Must match the schema type name "CustomerAccessToken" exactly, including case.
     */
    val type: ObjectType = ObjectType.Builder("CustomerAccessToken").build()
  }
}
