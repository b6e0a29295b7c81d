/*
 * Serializes the ten address parts of a CartDeliveryAddressInput as JSON object fields, skipping
 * any field left Absent. Nine fields pass through NullableStringAdapter and countryCode goes
 * through CountryCode_ResponseAdapter. Every branch names the key before writing its value.
 * Callers such as CartAddressInput_InputAdapter reach this adapter through obj(), which supplies
 * the surrounding braces, so toJson writes only the fields. fromJson throws because this type is
 * never read from responses.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.teltatix.shopifyapp.graphql.type.CartDeliveryAddressInput

public object CartDeliveryAddressInput_InputAdapter : Adapter<CartDeliveryAddressInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartDeliveryAddressInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartDeliveryAddressInput,
  ) {
    // Each present() wrapper unwraps Optional.Present and passes the inner value to the string
    // adapter. That adapter writes a JSON string, or a JSON null for Present(null).
    if (value.address1 is Optional.Present) {
      writer.name("address1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address1)
    }

    if (value.address2 is Optional.Present) {
      writer.name("address2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.address2)
    }

    if (value.city is Optional.Present) {
      writer.name("city")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.city)
    }

    if (value.company is Optional.Present) {
      writer.name("company")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.company)
    }

    // Unlike the other address parts, the country code is not a plain string. Its adapter is made
    // nullable so that Present(null) still writes null.
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      CountryCode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.countryCode)
    }

    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.firstName)
    }

    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lastName)
    }

    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }

    if (value.provinceCode is Optional.Present) {
      writer.name("provinceCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.provinceCode)
    }

    // If every field is Absent, nothing is written here, and the enclosing object comes out empty
    // as {}.
    if (value.zip is Optional.Present) {
      writer.name("zip")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.zip)
    }
  }
}
