/*
 * Maps the CustomerErrorCode enum to and from its JSON string for Apollo, so error codes in
 * responses become typed constants.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode

/**
 * Reads CustomerErrorCode by its raw value (unknown values give UNKNOWN__) and writes its rawValue.
 */
public object CustomerErrorCode_ResponseAdapter : Adapter<CustomerErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerErrorCode {
    // The !! makes a null from the reader throw, so this adapter only handles non-null strings and
    // a null fails the parse.
    val rawValue = reader.nextString()!!
    return CustomerErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerErrorCode,
  ) {
    writer.value(value.rawValue)
  }
}
