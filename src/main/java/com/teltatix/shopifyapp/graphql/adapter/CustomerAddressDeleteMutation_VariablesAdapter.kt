/*
 * Writes the two string variables of CustomerAddressDeleteMutation (customerAccessToken and id)
 * into a JSON object that the caller has already opened.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.CustomerAddressDeleteMutation

/**
 * Writes the variables of CustomerAddressDeleteMutation.
 */
object CustomerAddressDeleteMutation_VariablesAdapter : Adapter<CustomerAddressDeleteMutation> {
  /**
   * Reading variables is not supported; this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAddressDeleteMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerAddressDeleteMutation
  ) {
    writer.name("customerAccessToken")
    // Both values are required Strings, so each key is always written and never null.
    StringAdapter.toJson(writer, customScalarAdapters, value.customerAccessToken)
    writer.name("id")
    // id is sent unchanged as a JSON string, in whatever form the caller supplied it.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
