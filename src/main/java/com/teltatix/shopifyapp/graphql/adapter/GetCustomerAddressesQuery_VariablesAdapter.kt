/*
 * Writes the single customerAccessToken variable of GetCustomerAddressesQuery into a JSON object
 * that the caller has already opened.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.GetCustomerAddressesQuery

/**
 * Writes the variables of GetCustomerAddressesQuery.
 */
object GetCustomerAddressesQuery_VariablesAdapter : Adapter<GetCustomerAddressesQuery> {
  /**
   * Reading variables is not supported; this always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerAddressesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCustomerAddressesQuery
  ) {
    writer.name("customerAccessToken")
    // The token is required and is written as a plain JSON string.
    StringAdapter.toJson(writer, customScalarAdapters, value.customerAccessToken)
  }
}
