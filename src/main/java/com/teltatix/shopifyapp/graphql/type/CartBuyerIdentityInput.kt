package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * The input fields to update the buyer information associated with a cart.
 *
 * @param email The email address of the buyer that is interacting with the cart.
 * @param phone The phone number of the buyer that is interacting with the cart.
 * @param companyLocationId The company location of the buyer that is interacting with the
 * cart.
 * @param countryCode The country where the buyer wants to deliver to.
 * @param customerAccessToken A customer access token for the buyer that is interacting with the cart.
 * @param preferences The preferences for the selling products
 */
data class CartBuyerIdentityInput(
  val email: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val companyLocationId: Optional<String?> = Optional.Absent,
  val countryCode: Optional<CountryCode?> = Optional.Absent,
  val customerAccessToken: Optional<String?> = Optional.Absent,
  val preferences: Optional<CartPreferencesInput?> = Optional.Absent
)
