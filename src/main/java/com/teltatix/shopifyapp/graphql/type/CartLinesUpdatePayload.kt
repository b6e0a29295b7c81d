/*
 * Builds the Apollo ObjectType for CartLinesUpdatePayload once, with no interfaces listed.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

class CartLinesUpdatePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CartLinesUpdatePayload").build()
  }
}
