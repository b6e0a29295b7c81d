/*
 * Writes the three variables of CustomerAddressUpdateMutation (customerAccessToken, id and
 * address) in that order into a JSON object that the caller has already opened.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.CustomerAddressUpdateMutation
import com.teltatix.shopifyapp.graphql.type.adapter.MailingAddressInput_InputAdapter

/**
 * Writes the variables of CustomerAddressUpdateMutation.
 */
object CustomerAddressUpdateMutation_VariablesAdapter : Adapter<CustomerAddressUpdateMutation> {
  /**
   * Variables only flow out, so parsing them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerAddressUpdateMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerAddressUpdateMutation
  ) {
    writer.name("customerAccessToken")
    // The token and id are required Strings and are written as plain JSON strings.
    StringAdapter.toJson(writer, customScalarAdapters, value.customerAccessToken)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("address")
    // obj() wraps the address fields in a nested object, so the address key holds an object rather
    // than a loose list of fields.
    MailingAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
  }
}
