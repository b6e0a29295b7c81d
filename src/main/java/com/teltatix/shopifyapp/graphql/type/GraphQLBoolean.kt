package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The built-in Boolean scalar maps directly to kotlin.Boolean.
 */
class GraphQLBoolean {
  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
