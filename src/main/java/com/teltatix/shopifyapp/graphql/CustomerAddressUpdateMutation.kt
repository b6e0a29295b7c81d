/*
 * Models one GraphQL mutation that updates a customer's mailing address, for use with the Apollo
 * Kotlin runtime. The variables adapter writes the three constructor values as the operation's
 * variables, and the companion constants supply the query text, name and id sent with it. The
 * response adapter parses the reply into the nested Data, CustomerAddressUpdate, CustomerAddress
 * and CustomerUserError classes, whose fields mirror the selection set in the query text.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.CustomerAddressUpdateMutation_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.CustomerAddressUpdateMutation_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.CustomerAddressUpdateMutationSelections
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode
import com.teltatix.shopifyapp.graphql.type.MailingAddressInput

data class CustomerAddressUpdateMutation(
  val customerAccessToken: String,
  val id: String,
  val address: MailingAddressInput
) : Mutation<CustomerAddressUpdateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the adapter, which reads customerAccessToken, id and address from this instance
    // and writes them under the names used in the query's variable list.
    CustomerAddressUpdateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerAddressUpdateMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type, and its child selections
   * come from the selections object that matches the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.teltatix.shopifyapp.graphql.type.Mutation.type
  ).selections(CustomerAddressUpdateMutationSelections.__root)
  .build()

  data class Data(
    val customerAddressUpdate: CustomerAddressUpdate?
  ) : Mutation.Data

  /**
   * customerAddress is nullable, while customerUserErrors is a non-null list that may be empty.
   */
  data class CustomerAddressUpdate(
    val customerAddress: CustomerAddress?,
    val customerUserErrors: List<CustomerUserError>
  )

  data class CustomerAddress(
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

  data class CustomerUserError(
    val code: CustomerErrorCode?,
    val field: List<String>?,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "0b8437f4ce8496c8a14515fd45346b0267bab89cde69e8b764d319725d912447"

    /**
     * Each ${'$'} escape puts a literal dollar sign into the Kotlin string, so the GraphQL
     * variables read as $customerAccessToken, $id and $address.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CustomerAddressUpdate(${'$'}customerAccessToken: String!, ${'$'}id: ID!, ${'$'}address: MailingAddressInput!) { customerAddressUpdate(customerAccessToken: ${'$'}customerAccessToken, id: ${'$'}id, address: ${'$'}address) { customerAddress { id firstName lastName company address1 address2 city province country zip phone } customerUserErrors { code field message } } }"

    const val OPERATION_NAME: String = "CustomerAddressUpdate"
  }
}
