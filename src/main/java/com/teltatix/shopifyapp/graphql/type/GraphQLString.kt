package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The built-in String scalar maps directly to kotlin.String.
 */
class GraphQLString {
  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
