package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Mapped to kotlin.Any, so no numeric type is enforced for these values.
 */
class Decimal {
  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: CustomScalarType = CustomScalarType("Decimal", "kotlin.Any")
  }
}
