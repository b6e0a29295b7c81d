/*
 * Defines a GraphQL query for the Apollo runtime that fetches one customer, found by an access
 * token, with its default address id and up to 50 addresses. Apollo gets the operation text, name
 * and id from the companion constants and writes the one variable through the variables adapter.
 * It parses the JSON reply through the response adapter into the nested Data, Customer, Addresses
 * and Node classes.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.GetCustomerAddressesQuery_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.GetCustomerAddressesQuery_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.GetCustomerAddressesQuerySelections
import com.teltatix.shopifyapp.graphql.type.QueryRoot

data class GetCustomerAddressesQuery(
  val customerAccessToken: String
) : Query<GetCustomerAddressesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which writes customerAccessToken into the JSON
   * writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    GetCustomerAddressesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCustomerAddressesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryRoot.type).selections(GetCustomerAddressesQuerySelections.__root).build()

  /**
   * customer is nullable, so callers must handle a reply with no customer.
   */
  data class Data(
    val customer: Customer?
  ) : Query.Data

  data class Customer(
    val id: String,
    val defaultAddress: DefaultAddress?,
    val addresses: Addresses
  )

  /**
   * Only the id is fetched; matching it against Node.id values shows which listed address is the
   * default.
   */
  data class DefaultAddress(
    val id: String
  )

  /**
   * Holds at most 50 entries, because the document requests first: 50 and fetches no further
   * pages.
   */
  data class Addresses(
    val nodes: List<Node>
  )

  data class Node(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val province: String?,
    val country: String?,
    val zip: String?,
    val phone: String?
  )

  companion object {
    const val OPERATION_ID: String = "17127aedde63e6990ac739c407939832ea85ca746faa15c727f2b928f1ab93ea"

    /**
     * ${'$'} yields a literal dollar sign, so Kotlin does not treat $customerAccessToken as a
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCustomerAddresses(${'$'}customerAccessToken: String!) { customer(customerAccessToken: ${'$'}customerAccessToken) { id defaultAddress { id } addresses(first: 50) { nodes { id firstName lastName company address1 address2 city province country zip phone } } } }"

    const val OPERATION_NAME: String = "GetCustomerAddresses"
  }
}
