/*
 * Holds Apollo's schema description of the OrderLineItemConnection object type, declaring no
 * interfaces.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

class OrderLineItemConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderLineItemConnection").build()
  }
}
