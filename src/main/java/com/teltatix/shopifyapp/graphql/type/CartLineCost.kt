/*
 * Exposes an Apollo ObjectType named CartLineCost that declares no interfaces.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CartLineCost {
  companion object {
    val type: ObjectType = ObjectType.Builder("CartLineCost").build()
  }
}
