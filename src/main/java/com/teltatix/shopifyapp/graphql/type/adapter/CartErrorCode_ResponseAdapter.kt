/*
 * Converts a CartErrorCode to and from the plain JSON string that stands for it.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.CartErrorCode

/**
 * Reads CartErrorCode by its raw value (unknown values give UNKNOWN__) and writes its rawValue.
 */
public object CartErrorCode_ResponseAdapter : Adapter<CartErrorCode> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartErrorCode {
    // A JSON null makes the !! throw a NullPointerException, so this adapter by itself reads only
    // non-null codes.
    val rawValue = reader.nextString()!!
    return CartErrorCode.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartErrorCode,
  ) {
    // Writes only the string value, so the field name must already have been written by the
    // caller.
    writer.value(value.rawValue)
  }
}
