/*
 * Converts a CountryCode to and from its JSON string; the variables adapters above also use it to
 * write their country fields.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.CountryCode

/**
 * Reads CountryCode by its raw value (unknown values give UNKNOWN__) and writes its rawValue.
 */
public object CountryCode_ResponseAdapter : Adapter<CountryCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CountryCode {
    // safeValueOf compares strings exactly, so "US" gives US while "us" or "ZZ" gives UNKNOWN__; a
    // JSON null throws at the !!.
    val rawValue = reader.nextString()!!
    return CountryCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountryCode,
  ) {
    // Writes rawValue as a bare string under a name that the caller has already written.
    writer.value(value.rawValue)
  }
}
