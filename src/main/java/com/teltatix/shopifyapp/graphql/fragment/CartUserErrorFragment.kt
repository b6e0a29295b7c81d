/*
 * Carries one cart user error: a nullable code, a required message and a nullable field list.
 */
package com.teltatix.shopifyapp.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.teltatix.shopifyapp.graphql.type.CartErrorCode

data class CartUserErrorFragment(
  val code: CartErrorCode?,
  val message: String,
  val field: List<String>?
) : Fragment.Data
