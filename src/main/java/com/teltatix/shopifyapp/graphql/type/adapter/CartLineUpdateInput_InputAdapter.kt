/*
 * Writes a CartLineUpdateInput as JSON object fields. The line id always comes first. Then
 * quantity, merchandiseId, attributes and sellingPlanId follow, each only when it is
 * Optional.Present. fromJson always throws because the type is only serialized.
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
import com.teltatix.shopifyapp.graphql.type.CartLineUpdateInput

public object CartLineUpdateInput_InputAdapter : Adapter<CartLineUpdateInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartLineUpdateInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartLineUpdateInput,
  ) {
    // The id is not wrapped in Optional, so it is written on every call with the non-null
    // StringAdapter, even when all other fields are Absent. For example, setting only the id gives
    // an object with a single id key.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    if (value.quantity is Optional.Present) {
      writer.name("quantity")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.quantity)
    }

    // Unlike in CartLineInput, merchandiseId here is optional and uses NullableStringAdapter. It
    // is omitted when Absent and written as null when Present(null).
    if (value.merchandiseId is Optional.Present) {
      writer.name("merchandiseId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.merchandiseId)
    }

    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      AttributeInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.attributes)
    }

    if (value.sellingPlanId is Optional.Present) {
      writer.name("sellingPlanId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sellingPlanId)
    }
  }
}
