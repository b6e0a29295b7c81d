/*
 * Defines an Apollo GraphQL mutation that adds a mailing address for the customer identified by an
 * access token. The id, document text and name come from companion constants. Variable writing
 * goes to the variables adapter and response parsing goes to the response adapter. The root field
 * is built on the schema Mutation type with the generated selections. The nested data classes
 * mirror the response: Data holds an optional result, which holds an optional address and a list
 * of user errors.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.CustomerAddressCreateMutation_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.CustomerAddressCreateMutation_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.CustomerAddressCreateMutationSelections
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode
import com.teltatix.shopifyapp.graphql.type.MailingAddressInput

data class CustomerAddressCreateMutation(
  val customerAccessToken: String,
  val address: MailingAddressInput
) : Mutation<CustomerAddressCreateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes customerAccessToken and address to the request JSON by passing this instance to the
   * variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit =
      CustomerAddressCreateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CustomerAddressCreateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.teltatix.shopifyapp.graphql.type.Mutation.type
  ).selections(CustomerAddressCreateMutationSelections.__root).build()

  /**
   * customerAddress is nullable, while customerUserErrors is a non-null list that may be empty.
   */
  data class CustomerAddressCreate(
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

  /**
   * Only message is guaranteed; code and field may be null.
   */
  data class CustomerUserError(
    val code: CustomerErrorCode?,
    val field: List<String>?,
    val message: String
  )

  data class Data(
    val customerAddressCreate: CustomerAddressCreate?
  ) : Mutation.Data

  companion object {
    /**
     * The id stands for this exact document text, so editing OPERATION_DOCUMENT without changing
     * it puts the two out of step.
     */
    const val OPERATION_ID: String =
        "9d488023d5e235329d0816f455c2d454d675d5344ce6e6c28417c6b610a492c2"

    /**
     * ${'$'} yields a literal dollar sign, so the GraphQL variable names are not read as Kotlin
     * string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CustomerAddressCreate(${'$'}customerAccessToken: String!, ${'$'}address: MailingAddressInput!) { customerAddressCreate(customerAccessToken: ${'$'}customerAccessToken, address: ${'$'}address) { customerAddress { id firstName lastName company address1 address2 city province country zip phone } customerUserErrors { code field message } } }"

    const val OPERATION_NAME: String = "CustomerAddressCreate"
  }
}
