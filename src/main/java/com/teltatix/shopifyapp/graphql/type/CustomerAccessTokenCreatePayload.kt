/*
 * Holds the schema ObjectType for CustomerAccessTokenCreatePayload, built once in the companion
 * without interfaces.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Return type for `customerAccessTokenCreate` mutation.
 */
class CustomerAccessTokenCreatePayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("CustomerAccessTokenCreatePayload").build()
  }
}
