package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Listing DisplayableError as an interface lets fragments on that interface apply to this type.
 */
class CustomerUserError {
  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: ObjectType = ObjectType.Builder("CustomerUserError")
      .interfaces(listOf(DisplayableError.type))
      .build()
  }
}
