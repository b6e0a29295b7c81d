/*
 * Writes the single input variable of CustomerCreateMutation as a nested JSON object inside the
 * object that the caller has already opened.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.CustomerCreateMutation
import com.teltatix.shopifyapp.graphql.type.adapter.CustomerCreateInput_InputAdapter

/**
 * Writes the variables of CustomerCreateMutation.
 */
object CustomerCreateMutation_VariablesAdapter : Adapter<CustomerCreateMutation> {
  /**
   * Variables are never read back, so this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCreateMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerCreateMutation
  ) {
    writer.name("input")
    // obj() supplies the braces for the nested object; the fields inside it come from
    // CustomerCreateInput_InputAdapter.
    CustomerCreateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
