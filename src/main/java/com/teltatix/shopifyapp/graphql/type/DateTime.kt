package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Mapped to kotlin.Any, so callers must convert the value to a date themselves.
 */
class DateTime {
  companion object {
    /**
     * Represents the type of this object in GraphQL.
     */
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
  }
}
