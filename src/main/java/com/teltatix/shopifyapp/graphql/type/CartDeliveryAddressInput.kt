package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * The input fields to create and update a cart delivery address.
 *
 * @param address1 A new address of the customer.
 * @param address2 The second line of the address. Typically the number of the apartment,
 * suite, or unit.
 * @param city The name of the city, district, village, or town.
 * @param company A company name to add to the shipping address of the customer.
 * @param countryCode The two-letter country code that represents the country of
 * the address.
 * @param firstName The first name of the customer.
 * @param lastName The last name of the customer.
 * @param phone A phone number to add to the address.
 * @param provinceCode The ISO 3166-2 alpha-2
 * code, without the country prefix.
 * For example, "CA".
 * @param zip The zip or postal code of the address.
 */
data class CartDeliveryAddressInput(
  val address1: Optional<String?> = Optional.Absent,
  val address2: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val company: Optional<String?> = Optional.Absent,
  val countryCode: Optional<CountryCode?> = Optional.Absent,
  val firstName: Optional<String?> = Optional.Absent,
  val lastName: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val provinceCode: Optional<String?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent
)
