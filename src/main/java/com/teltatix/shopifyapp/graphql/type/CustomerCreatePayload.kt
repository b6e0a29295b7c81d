/*
 * Holds the schema ObjectType for CustomerCreatePayload, built once in the companion without
 * interfaces.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Return type for `customerCreate` mutation.
 */
class CustomerCreatePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerCreatePayload").build()
  }
}
