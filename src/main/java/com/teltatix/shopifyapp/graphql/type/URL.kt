/*
 * Describes the URL custom scalar to Apollo by name.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * A valid URL.
 */
class URL {
  companion object {
    /**
     * The second argument names the Kotlin class URL values map to, here Any.
     */
    val type: CustomScalarType = CustomScalarType("URL", "kotlin.Any")
  }
}
