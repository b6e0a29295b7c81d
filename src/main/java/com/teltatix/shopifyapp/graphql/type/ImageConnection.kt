package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Only the type name is registered, and no interfaces are declared for it.
 */
class ImageConnection {
  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: ObjectType = ObjectType.Builder("ImageConnection")
      .build()
  }
}
