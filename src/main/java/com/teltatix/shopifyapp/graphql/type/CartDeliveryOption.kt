/*
 * Exposes an Apollo ObjectType descriptor named CartDeliveryOption, built once in the companion.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CartDeliveryOption {
  companion object {
    val type = ObjectType.Builder("CartDeliveryOption").build()
  }
}
