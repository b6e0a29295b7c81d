package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The schema's entry-point for queries. This acts as the public, top-level API from which all queries must start.
 */
class QueryRoot {
  companion object {
    /**
     * Holds only the descriptor for the root query type; the name must match the schema.
     */
    val type: ObjectType = ObjectType.Builder("QueryRoot").build()
  }
}
