/*
 * Maps the DeliveryMethodType enum to and from its JSON string for Apollo, so responses and
 * variables use the same raw strings.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.DeliveryMethodType

/**
 * Reads DeliveryMethodType by its raw value (unknown values give UNKNOWN__) and writes its rawValue.
 */
public object DeliveryMethodType_ResponseAdapter : Adapter<DeliveryMethodType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeliveryMethodType {
    // The !! makes a null from the reader throw, so this adapter only handles non-null strings.
    val rawValue = reader.nextString()!!
    return DeliveryMethodType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeliveryMethodType,
  ) {
    writer.value(value.rawValue)
  }
}
