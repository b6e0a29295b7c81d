/*
 * Holds one metafield as key, value and type strings, all required.
 */
package com.teltatix.shopifyapp.graphql.type

data class CartInputMetafieldInput(
  val key: String,
  val `value`: String,
  val type: String,
)
