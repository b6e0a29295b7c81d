/*
 * Holds Apollo's schema description of the OrderLineItem object type, declaring no interfaces.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

class OrderLineItem {
  companion object {
    val type: ObjectType = ObjectType.Builder("OrderLineItem").build()
  }
}
