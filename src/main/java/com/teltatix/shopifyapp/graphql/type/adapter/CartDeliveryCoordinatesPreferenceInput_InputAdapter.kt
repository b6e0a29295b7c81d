/*
 * Writes a CartDeliveryCoordinatesPreferenceInput as three name/value pairs, for a caller that
 * supplies the surrounding braces, for example through obj().
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.CartDeliveryCoordinatesPreferenceInput

/**
 * Writes latitude, longitude and countryCode; all three are required.
 */
public object CartDeliveryCoordinatesPreferenceInput_InputAdapter :
    Adapter<CartDeliveryCoordinatesPreferenceInput> {
  /**
   * This is an input type, so reading it always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartDeliveryCoordinatesPreferenceInput =
      throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartDeliveryCoordinatesPreferenceInput,
  ) {
    writer.name("latitude")
    // The coordinates are written as JSON numbers exactly as supplied, so 48.5 and 2.25 become
    // "latitude": 48.5 and "longitude": 2.25.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("countryCode")
    // The country is written by its rawValue, so CountryCode.FR becomes "FR".
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.countryCode)
  }
}
