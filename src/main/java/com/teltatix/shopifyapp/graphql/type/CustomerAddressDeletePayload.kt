package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Return type for customer address deletion
 */
class CustomerAddressDeletePayload {
  /**
   * Companion holds the schema descriptor for the address-deletion return type.
   */
  companion object {
    /**
     * Name must equal the schema's payload type name exactly, including case.
     */
    val type: ObjectType = ObjectType.Builder("CustomerAddressDeletePayload").build()
  }
}
