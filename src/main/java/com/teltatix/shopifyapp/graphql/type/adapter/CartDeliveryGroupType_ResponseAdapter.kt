/*
 * Converts a CartDeliveryGroupType to and from the plain JSON string that stands for it.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.CartDeliveryGroupType

/**
 * Reads CartDeliveryGroupType by its raw value (unknown values give UNKNOWN__) and writes its rawValue.
 */
public object CartDeliveryGroupType_ResponseAdapter : Adapter<CartDeliveryGroupType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartDeliveryGroupType {
    // The !! means that a JSON null here ends in a NullPointerException, so on its own this
    // adapter handles only non-null values.
    val rawValue = reader.nextString()!!
    return CartDeliveryGroupType.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartDeliveryGroupType,
  ) {
    // Writes a bare string value with no name, so the caller must already have written the field
    // name.
    writer.value(value.rawValue)
  }
}
