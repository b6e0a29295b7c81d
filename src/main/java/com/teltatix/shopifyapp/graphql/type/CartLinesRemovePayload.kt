/*
 * Builds the Apollo ObjectType for CartLinesRemovePayload once, with no interfaces listed.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CartLinesRemovePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CartLinesRemovePayload").build()
  }
}
