/*
 * Turns a CartCreateMutation into request variables by writing three keys in a fixed order (input,
 * country and language) into a JSON object that the caller has already opened.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.CartCreateMutation
import com.teltatix.shopifyapp.graphql.type.adapter.CartInput_InputAdapter
import com.teltatix.shopifyapp.graphql.type.adapter.CountryCode_ResponseAdapter
import com.teltatix.shopifyapp.graphql.type.adapter.LanguageCode_ResponseAdapter

/**
 * Writes the variables of CartCreateMutation.
 */
object CartCreateMutation_VariablesAdapter : Adapter<CartCreateMutation> {
  /**
   * Variables only go out to the server, so any attempt to parse them back always throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartCreateMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartCreateMutation
  ) {
    writer.name("input")
    // obj() wraps the input adapter, so the cart input's own fields are written as a nested JSON
    // object under the input key.
    CartInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("country")
    // The enum is written as its rawValue string, so CountryCode.DE becomes "DE".
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("language")
    LanguageCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
