/*
 * Writes a CartLineInput as JSON object fields. Attributes, quantity and sellingPlanId are written
 * only when Present, and merchandiseId is written on every call. fromJson throws because the type
 * is input-only.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.teltatix.shopifyapp.graphql.type.CartLineInput

public object CartLineInput_InputAdapter : Adapter<CartLineInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartLineInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartLineInput,
  ) {
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      AttributeInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.attributes)
    }

    // The quantity is written as a JSON number through NullableIntAdapter. Present(2) writes
    // quantity: 2, and Present(null) writes quantity: null.
    if (value.quantity is Optional.Present) {
      writer.name("quantity")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.quantity)
    }

    // merchandiseId is not wrapped in Optional, so it is written unconditionally with the non-null
    // StringAdapter and has no present() or nullable() wrapper. Its place between the optional
    // branches fixes where its key appears in the output.
    writer.name("merchandiseId")
    StringAdapter.toJson(writer, customScalarAdapters, value.merchandiseId)

    if (value.sellingPlanId is Optional.Present) {
      writer.name("sellingPlanId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sellingPlanId)
    }
  }
}
