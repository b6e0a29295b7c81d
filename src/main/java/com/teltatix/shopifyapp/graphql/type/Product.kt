package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * The `Product` object lets you manage products in a merchant’s store.
 *
 * Products are the goods and services that merchants offer to customers.
 */
class Product {
  companion object {
    /**
     * Lists the interfaces Product implements, so fragments on them can apply to Product.
     */
    val type: ObjectType = ObjectType.Builder("Product")
        .interfaces(listOf(HasMetafields.type, Node.type, OnlineStorePublishable.type, Trackable.type)).build()
  }
}
