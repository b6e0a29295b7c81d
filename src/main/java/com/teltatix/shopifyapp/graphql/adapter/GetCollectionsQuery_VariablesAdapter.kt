/*
 * Writes the one optional variable of GetCollectionsQuery, first, and only when the caller set it.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.teltatix.shopifyapp.graphql.GetCollectionsQuery

/**
 * Writes the variables of GetCollectionsQuery.
 */
object GetCollectionsQuery_VariablesAdapter : Adapter<GetCollectionsQuery> {
  /**
   * Variables are never read back, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCollectionsQuery
  ) {
    // Absent leaves the first key out entirely, Present(10) writes "first": 10 and Present(null)
    // writes "first": null, so "not set" and "null" stay distinct.
    if (value.first is Optional.Present) {
      writer.name("first")
      // present() unwraps the Optional, and NullableIntAdapter then writes either the number or
      // null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
  }
}
