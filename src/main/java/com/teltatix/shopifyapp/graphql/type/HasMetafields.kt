package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 * Only the interface name is registered; no implementing types are listed here.
 */
class HasMetafields {
  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: InterfaceType = InterfaceType.Builder("HasMetafields")
      .build()
  }
}
