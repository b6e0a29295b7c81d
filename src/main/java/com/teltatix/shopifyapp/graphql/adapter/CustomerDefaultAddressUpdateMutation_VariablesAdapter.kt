/*
 * Writes the two required string variables of CustomerDefaultAddressUpdateMutation
 * (customerAccessToken and addressId) into a JSON object that the caller has already opened.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.CustomerDefaultAddressUpdateMutation

/**
 * Writes the variables of CustomerDefaultAddressUpdateMutation.
 */
object CustomerDefaultAddressUpdateMutation_VariablesAdapter : Adapter<CustomerDefaultAddressUpdateMutation> {
  /**
   * Variables only go to the server, so parsing them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDefaultAddressUpdateMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerDefaultAddressUpdateMutation
  ) {
    writer.name("customerAccessToken")
    // The token is written as a plain string ahead of addressId; neither value is checked or
    // changed here.
    StringAdapter.toJson(writer, customScalarAdapters, value.customerAccessToken)
    writer.name("addressId")
    // The key here is addressId, not id as in the delete and update address mutations.
    StringAdapter.toJson(writer, customScalarAdapters, value.addressId)
  }
}
