/*
 * Builds the Collection object type once and declares that it implements HasMetafields, Node,
 * OnlineStorePublishable and Trackable.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Collection {
  companion object {
    val type: ObjectType = ObjectType.Builder("Collection")
        .interfaces(listOf(HasMetafields.type, Node.type, OnlineStorePublishable.type,
        Trackable.type)).build()
  }
}
