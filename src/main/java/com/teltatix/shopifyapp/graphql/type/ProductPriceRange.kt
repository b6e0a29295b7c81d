/*
 * Holds Apollo's schema description of the ProductPriceRange object type, declaring no interfaces.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

class ProductPriceRange {
  companion object {
    val type: ObjectType = ObjectType.Builder("ProductPriceRange").build()
  }
}
