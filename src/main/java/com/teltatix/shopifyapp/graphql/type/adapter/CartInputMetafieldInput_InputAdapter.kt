/*
 * Writes a CartInputMetafieldInput as three string pairs, for a caller that wraps the adapter, for
 * example with obj(), to supply the braces.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.CartInputMetafieldInput

/**
 * Writes a metafield's key, value and type; all three are required.
 */
public object CartInputMetafieldInput_InputAdapter : Adapter<CartInputMetafieldInput> {
  /**
   * This is an input type, so reading it always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartInputMetafieldInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartInputMetafieldInput,
  ) {
    writer.name("key")
    // Each string is written unchanged, and always in the order key, value, type.
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    writer.name("type")
    // Wrapped by obj(), the key "k", value "v" and type "t" give
    // {"key":"k","value":"v","type":"t"}.
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
