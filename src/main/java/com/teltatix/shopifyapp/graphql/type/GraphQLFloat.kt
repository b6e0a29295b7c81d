package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Schema Float values map to kotlin.Float, which is a 32-bit type.
 */
class GraphQLFloat {
  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Float")
  }
}
