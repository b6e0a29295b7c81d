/*
 * Maps the OrderSortKeys enum to and from its JSON string for Apollo, so sort keys are written and
 * read as the same raw strings.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.OrderSortKeys

/**
 * Reads OrderSortKeys by its raw value (unknown values give UNKNOWN__) and writes its rawValue.
 */
public object OrderSortKeys_ResponseAdapter : Adapter<OrderSortKeys> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderSortKeys {
    // If nextString returns null, the !! throws, so only non-null strings reach safeValueOf.
    val rawValue = reader.nextString()!!
    return OrderSortKeys.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderSortKeys,
  ) {
    writer.value(value.rawValue)
  }
}
