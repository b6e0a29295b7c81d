/*
 * Writes a CartDeliveryInput, whose only field is optional, for a caller that supplies the
 * surrounding braces.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.teltatix.shopifyapp.graphql.type.CartDeliveryInput

/**
 * Writes the cart's delivery addresses when Present.
 */
public object CartDeliveryInput_InputAdapter : Adapter<CartDeliveryInput> {
  /**
   * This is an input type, so reading it always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartDeliveryInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartDeliveryInput,
  ) {
    // Absent leaves addresses out of the JSON, Present(null) writes "addresses": null, and
    // Present(list) writes an array of nested objects.
    if (value.addresses is Optional.Present) {
      writer.name("addresses")
      // The wrappers apply from the inside out: obj() for each address, list() for the array,
      // nullable() for a null list and present() to unwrap the Optional.
      CartSelectableAddressInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.addresses)
    }
  }
}
