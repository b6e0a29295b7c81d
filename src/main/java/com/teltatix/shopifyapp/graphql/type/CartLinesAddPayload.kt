/*
 * Exposes an Apollo ObjectType named CartLinesAddPayload that declares no interfaces.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CartLinesAddPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CartLinesAddPayload").build()
  }
}
