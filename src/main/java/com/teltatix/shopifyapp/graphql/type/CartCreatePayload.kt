package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Return type for `cartCreate` mutation.
 */
class CartCreatePayload {
  companion object {
    /**
     * Built with its name alone and no interfaces, unlike Cart.
     */
    val type: ObjectType = ObjectType.Builder("CartCreatePayload").build()
  }
}
