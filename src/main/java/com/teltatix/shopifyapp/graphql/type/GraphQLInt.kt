package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Schema Int is a signed 32-bit value, the same range as kotlin.Int.
 */
class GraphQLInt {
  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
