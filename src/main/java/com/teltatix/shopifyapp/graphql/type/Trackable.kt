/*
 * Holds Apollo's schema description of the Trackable interface, which Product lists among its
 * interfaces.
 */
package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.InterfaceType

class Trackable {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Trackable").build()
  }
}
