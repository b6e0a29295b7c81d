package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * IDs map to kotlin.String, matching how the ID scalar is serialized.
 */
class GraphQLID {
  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
