/*
 * Maps the LanguageCode enum to and from its JSON string for Apollo, so responses and variables
 * use the same raw strings.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.LanguageCode

/**
 * Reads LanguageCode by its raw value (unknown values give UNKNOWN__) and writes its rawValue.
 */
public object LanguageCode_ResponseAdapter : Adapter<LanguageCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LanguageCode {
    // If nextString returns null, the !! throws, so only non-null strings reach safeValueOf.
    val rawValue = reader.nextString()!!
    return LanguageCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LanguageCode,
  ) {
    writer.value(value.rawValue)
  }
}
