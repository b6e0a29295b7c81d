/*
 * Writes a CartBuyerIdentityInput as JSON object fields, emitting each of its six fields only when
 * it is Optional.Present. Each branch calls writer.name before writing the value, because the
 * JsonWriter needs the key first. The order of the branches fixes the order of keys in the output.
 * fromJson throws on any input because the adapter only serializes.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.teltatix.shopifyapp.graphql.type.CartBuyerIdentityInput

public object CartBuyerIdentityInput_InputAdapter : Adapter<CartBuyerIdentityInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartBuyerIdentityInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartBuyerIdentityInput,
  ) {
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }

    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }

    if (value.companyLocationId is Optional.Present) {
      writer.name("companyLocationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.companyLocationId)
    }

    // The country code goes through CountryCode_ResponseAdapter made nullable, so Present(null)
    // still writes null.
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      CountryCode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.countryCode)
    }

    if (value.customerAccessToken is Optional.Present) {
      writer.name("customerAccessToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.customerAccessToken)
    }

    // Preferences are written as a nested object by CartPreferencesInput_InputAdapter, because of
    // the obj() wrapper.
    if (value.preferences is Optional.Present) {
      writer.name("preferences")
      CartPreferencesInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.preferences)
    }
  }
}
