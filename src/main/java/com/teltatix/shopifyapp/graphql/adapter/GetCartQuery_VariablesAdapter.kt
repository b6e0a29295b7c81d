/*
 * Writes the three variables of GetCartQuery (id, country and language) as name/value pairs into a
 * JSON object that the caller has already opened.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.GetCartQuery
import com.teltatix.shopifyapp.graphql.type.adapter.CountryCode_ResponseAdapter
import com.teltatix.shopifyapp.graphql.type.adapter.LanguageCode_ResponseAdapter

/**
 * Writes the variables of GetCartQuery.
 */
object GetCartQuery_VariablesAdapter : Adapter<GetCartQuery> {
  /**
   * Reading variables is not supported; this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCartQuery
  ) {
    writer.name("id")
    // The cart id is required and goes out as a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("country")
    // The country is written as its rawValue, so CountryCode.AU becomes "AU".
    CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.country)
    writer.name("language")
    LanguageCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
