/*
 * Serializes a CustomerCreateInput into variables JSON and throws if asked to read one. email and
 * password are always written because they are plain non-null Strings. firstName, lastName, phone
 * and acceptsMarketing are written only when Present. Keys come out in the order of the checks
 * below, so required and optional keys are interleaved.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.teltatix.shopifyapp.graphql.type.CustomerCreateInput

internal object CustomerCreateInput_InputAdapter : Adapter<CustomerCreateInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerCreateInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerCreateInput,
  ) {
    if (value.firstName is Optional.Present) {
      writer.name("firstName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.firstName)
    }
    if (value.lastName is Optional.Present) {
      writer.name("lastName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.lastName)
    }
    // email is required. It is written unconditionally with the non-null StringAdapter, so it can
    // never carry null or be left out.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.phone)
    }
    // password follows the same required rule as email. The string is written exactly as given,
    // with no transformation in this adapter.
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // Example: acceptsMarketing = Absent omits the key, Present(false) writes false, and
    // Present(null) writes null.
    if (value.acceptsMarketing is Optional.Present) {
      writer.name("acceptsMarketing")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.acceptsMarketing)
    }
  }
}
