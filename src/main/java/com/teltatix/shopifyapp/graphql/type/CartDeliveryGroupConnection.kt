/*
 * Exposes an Apollo ObjectType descriptor named CartDeliveryGroupConnection, built once in the
 * companion.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CartDeliveryGroupConnection {
  companion object {
    val type = ObjectType.Builder("CartDeliveryGroupConnection").build()
  }
}
