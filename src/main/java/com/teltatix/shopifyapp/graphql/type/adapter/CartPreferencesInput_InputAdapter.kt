/*
 * Serializes a CartPreferencesInput into GraphQL variables JSON and refuses to parse one. toJson
 * writes only the fields whose Optional is Present and hands each to a composed adapter. It writes
 * name/value pairs only, so the caller must already have opened the surrounding object.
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
import com.teltatix.shopifyapp.graphql.type.CartPreferencesInput

internal object CartPreferencesInput_InputAdapter : Adapter<CartPreferencesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreferencesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartPreferencesInput,
  ) {
    // An Absent delivery omits the key entirely. Present(null) still writes "delivery": null,
    // because nullable() sits inside present().
    if (value.delivery is Optional.Present) {
      writer.name("delivery")
      CartDeliveryPreferenceInput_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.delivery)
    }
    if (value.wallet is Optional.Present) {
      // Example: wallet = Present(listOf("a", "b")) is unwrapped by present(), and list() writes
      // it as "wallet": ["a", "b"].
      writer.name("wallet")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.wallet)
    }
  }
}
