/*
 * Maps the DeliveryAddressValidationStrategy enum to and from its JSON string for Apollo, and is
 * used both when parsing responses and when writing variables.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.DeliveryAddressValidationStrategy

/**
 * Reads DeliveryAddressValidationStrategy by its raw value (unknown values give UNKNOWN__) and writes its rawValue.
 */
public object DeliveryAddressValidationStrategy_ResponseAdapter : Adapter<DeliveryAddressValidationStrategy> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeliveryAddressValidationStrategy {
    // A null from the reader throws at the !!, so only non-null strings reach safeValueOf.
    val rawValue = reader.nextString()!!
    return DeliveryAddressValidationStrategy.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeliveryAddressValidationStrategy,
  ) {
    // toJson writes the enum's rawValue string, not its Kotlin constant name.
    writer.value(value.rawValue)
  }
}
