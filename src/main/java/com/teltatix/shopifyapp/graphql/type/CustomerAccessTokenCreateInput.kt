package com.teltatix.shopifyapp.graphql.type

/**
 * The input fields required to create a customer access token.
 *
 * @param email The email associated to the customer.
 * @param password The login password to be used by the customer.
 */
data class CustomerAccessTokenCreateInput(
  val email: String,
  val password: String,
)
