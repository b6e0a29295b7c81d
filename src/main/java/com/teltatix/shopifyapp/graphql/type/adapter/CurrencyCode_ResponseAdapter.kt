/*
 * Maps the CurrencyCode enum to and from its JSON string for Apollo, so parsed responses and
 * written variables use the same raw strings.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.CurrencyCode

/**
 * Reads CurrencyCode by its raw value (unknown values give UNKNOWN__) and writes its rawValue.
 */
public object CurrencyCode_ResponseAdapter : Adapter<CurrencyCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CurrencyCode {
    // If nextString returns null, the !! throws, so this adapter only handles non-null values and
    // a null fails the parse.
    val rawValue = reader.nextString()!!
    return CurrencyCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CurrencyCode,
  ) {
    writer.value(value.rawValue)
  }
}
