/*
 * Writes the single id variable of GetCollectionImageQuery into a JSON object that the caller has
 * already opened.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.GetCollectionImageQuery

/**
 * Writes the variables of GetCollectionImageQuery.
 */
object GetCollectionImageQuery_VariablesAdapter : Adapter<GetCollectionImageQuery> {
  /**
   * Variables are only written, never parsed, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionImageQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCollectionImageQuery
  ) {
    writer.name("id")
    // The id is a required String, so the key is always present and never null.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
