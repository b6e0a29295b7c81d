/*
 * Because toJson writes no braces, a caller must wrap this adapter, for example with obj(), to put
 * an AttributeInput into its own JSON object.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.AttributeInput

/**
 * Writes an attribute's key and value; both are required.
 */
public object AttributeInput_InputAdapter : Adapter<AttributeInput> {
  /**
   * Input types are only written, so reading one always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AttributeInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AttributeInput,
  ) {
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    // Once wrapped by obj(), key "size" and value "M" give {"key":"size","value":"M"}, with the
    // key always written first.
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
