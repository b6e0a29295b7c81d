/*
 * Describes the GraphQL interface BaseCartLine as an Apollo InterfaceType that also implements the
 * Node interface.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class BaseCartLine {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("BaseCartLine")
        .interfaces(listOf(

            Node.type)).build()
  }
}
