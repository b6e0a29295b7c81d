/*
 * Writes the single customerAccessToken variable of GetCustomerQuery into a JSON object that the
 * caller has already opened.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.GetCustomerQuery

/**
 * Writes the variables of GetCustomerQuery.
 */
object GetCustomerQuery_VariablesAdapter : Adapter<GetCustomerQuery> {
  /**
   * Variables only flow out, so parsing them always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomerQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCustomerQuery
  ) {
    writer.name("customerAccessToken")
    // The token is a required String, so this key is always written.
    StringAdapter.toJson(writer, customScalarAdapters, value.customerAccessToken)
  }
}
