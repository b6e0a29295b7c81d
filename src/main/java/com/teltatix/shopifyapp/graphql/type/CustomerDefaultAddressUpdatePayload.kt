package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Only the companion's schema type name is defined here; instances carry no data.
 */
class CustomerDefaultAddressUpdatePayload {
  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: ObjectType = ObjectType.Builder("CustomerDefaultAddressUpdatePayload")
      .build()
  }
}
