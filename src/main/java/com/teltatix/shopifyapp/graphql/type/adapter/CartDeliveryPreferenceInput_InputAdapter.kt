/*
 * Writes the three optional fields of a CartDeliveryPreferenceInput as JSON object fields,
 * omitting any that are Absent. fromJson always throws because the type is input-only.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.teltatix.shopifyapp.graphql.type.CartDeliveryPreferenceInput

public object CartDeliveryPreferenceInput_InputAdapter : Adapter<CartDeliveryPreferenceInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartDeliveryPreferenceInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartDeliveryPreferenceInput,
  ) {
    // list() turns the wrapped adapter into one that writes a JSON array, with one element per
    // entry in order. The nullable() outside it lets Present(null) write null for the whole list.
    // An empty list writes [].
    if (value.deliveryMethod is Optional.Present) {
      writer.name("deliveryMethod")
      PreferenceDeliveryMethodType_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.deliveryMethod)
    }

    if (value.pickupHandle is Optional.Present) {
      writer.name("pickupHandle")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.pickupHandle)
    }

    // The coordinates go through obj(), so they appear as one nested object and not as an array.
    if (value.coordinates is Optional.Present) {
      writer.name("coordinates")
      CartDeliveryCoordinatesPreferenceInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.coordinates)
    }
  }
}
