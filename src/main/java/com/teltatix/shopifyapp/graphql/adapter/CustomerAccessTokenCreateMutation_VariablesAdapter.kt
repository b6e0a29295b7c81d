/*
 * Writes the single input variable of CustomerAccessTokenCreateMutation as a nested object inside
 * a JSON object that the caller has already opened.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.CustomerAccessTokenCreateMutation
import com.teltatix.shopifyapp.graphql.type.adapter.CustomerAccessTokenCreateInput_InputAdapter

/**
 * Writes the variables of CustomerAccessTokenCreateMutation.
 */
object CustomerAccessTokenCreateMutation_VariablesAdapter : Adapter<CustomerAccessTokenCreateMutation> {
  /**
   * Variables are only ever written, so parsing them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAccessTokenCreateMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerAccessTokenCreateMutation
  ) {
    writer.name("input")
    // obj() opens and closes the nested object around whatever fields
    // CustomerAccessTokenCreateInput_InputAdapter writes; without obj() those fields would spill
    // into the outer variables object.
    CustomerAccessTokenCreateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
