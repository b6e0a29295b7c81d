package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.Optional

/**
 * A delivery preference that targets a specific type of delivery.
 */
data class CartDeliveryPreferenceInput(
  val deliveryMethod: Optional<List<PreferenceDeliveryMethodType>?> = Optional.Absent,
  val pickupHandle: Optional<List<String>?> = Optional.Absent,
  val coordinates: Optional<CartDeliveryCoordinatesPreferenceInput?> = Optional.Absent,
)
