package com.teltatix.shopifyapp.graphql.type

/**
 * A delivery preference that identifies where a buyer wants to receive an order.
 *
 * @param latitude The latitude coordinate, specified as a decimal.
 * @param longitude The longitude coordinate, specified as a decimal.
 * @param countryCode The [country code][CountryCode] for the country that the coordinates belong to,
 * for example `US`.
 */
data class CartDeliveryCoordinatesPreferenceInput(
  val latitude: Double,
  val longitude: Double,
  val countryCode: CountryCode,
)
