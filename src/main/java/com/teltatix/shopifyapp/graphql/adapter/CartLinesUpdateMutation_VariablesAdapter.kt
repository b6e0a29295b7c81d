/*
 * Writes the four variables of CartLinesUpdateMutation (cartId, lines, country and language) as
 * name/value pairs into a JSON object that the caller has already opened.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.CartLinesUpdateMutation
import com.teltatix.shopifyapp.graphql.type.adapter.CartLineUpdateInput_InputAdapter
import com.teltatix.shopifyapp.graphql.type.adapter.CountryCode_ResponseAdapter
import com.teltatix.shopifyapp.graphql.type.adapter.LanguageCode_ResponseAdapter

/**
 * Writes the variables of CartLinesUpdateMutation.
 */
object CartLinesUpdateMutation_VariablesAdapter : Adapter<CartLinesUpdateMutation> {
  /**
   * Variables flow only to the server, so reading them back always fails with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLinesUpdateMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartLinesUpdateMutation
  ) {
    writer.name("cartId")
    // cartId is required and is written as a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    writer.name("lines")
    // Each CartLineUpdateInput becomes one nested object, produced by obj(), inside the lines
    // array, in the same order as value.lines; an empty list writes [].
    CartLineUpdateInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.lines)
    writer.name("country")
    // The country is written as its rawValue, so CountryCode.GB becomes "GB".
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("language")
    LanguageCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
