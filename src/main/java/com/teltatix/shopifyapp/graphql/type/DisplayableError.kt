package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Interface type that CustomerUserError declares among its interfaces.
 */
class DisplayableError {
  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: InterfaceType = InterfaceType.Builder("DisplayableError")
      .build()
  }
}
