package com.teltatix.shopifyapp.graphql.type

/**
 * The input fields for a custom attribute: a key and its value.
 */
data class AttributeInput(
  val key: String,
  val `value`: String,
)
