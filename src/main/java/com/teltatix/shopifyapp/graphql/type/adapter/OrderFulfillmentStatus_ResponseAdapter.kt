/*
 * Maps the OrderFulfillmentStatus enum to and from its JSON string for Apollo, so order status
 * strings in responses become typed constants.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.OrderFulfillmentStatus

/**
 * Reads OrderFulfillmentStatus by its raw value (unknown values give UNKNOWN__) and writes its rawValue.
 */
public object OrderFulfillmentStatus_ResponseAdapter : Adapter<OrderFulfillmentStatus> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderFulfillmentStatus {
    // A null from the reader throws at the !!, so this adapter only handles non-null strings.
    val rawValue = reader.nextString()!!
    return OrderFulfillmentStatus.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OrderFulfillmentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
