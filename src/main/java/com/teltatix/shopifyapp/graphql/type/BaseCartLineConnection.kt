/*
 * Describes the GraphQL object type BaseCartLineConnection, built with no declared interfaces.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

class BaseCartLineConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder("BaseCartLineConnection").build()
  }
}
