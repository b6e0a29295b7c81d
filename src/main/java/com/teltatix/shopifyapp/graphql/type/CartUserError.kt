/*
 * Builds the CartUserError object type and records DisplayableError.type as an interface it
 * implements.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CartUserError {
  companion object {
    val type: ObjectType = ObjectType.Builder("CartUserError")
        .interfaces(listOf(DisplayableError.type)).build()
  }
}
