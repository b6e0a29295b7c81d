/*
 * Writes the four variables of CartLinesRemoveMutation (cartId, lineIds, country and language) as
 * name/value pairs into a JSON object that the caller has already opened.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.teltatix.shopifyapp.graphql.CartLinesRemoveMutation
import com.teltatix.shopifyapp.graphql.type.adapter.CountryCode_ResponseAdapter
import com.teltatix.shopifyapp.graphql.type.adapter.LanguageCode_ResponseAdapter

/**
 * Writes the variables of CartLinesRemoveMutation.
 */
object CartLinesRemoveMutation_VariablesAdapter : Adapter<CartLinesRemoveMutation> {
  /**
   * Variables are only ever written, so parsing them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartLinesRemoveMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartLinesRemoveMutation
  ) {
    writer.name("cartId")
    // cartId is required and is written as a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.cartId)
    writer.name("lineIds")
    // StringAdapter.list() writes the ids as an array of strings, not objects, so the ids "a" and
    // "b" give "lineIds": ["a","b"]; an empty list gives [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.lineIds)
    writer.name("country")
    // The enum is sent as its raw string, so CountryCode.CA becomes "CA".
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("language")
    LanguageCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
