/*
 * Defines an Apollo GraphQL mutation that makes one of a customer's saved addresses the default,
 * given a customer access token and an address id. The client sends OPERATION_DOCUMENT, and the
 * variables adapter writes this instance's two properties as that document's variables. The
 * response adapter parses the reply into the nested Data classes, which follow the same selection
 * set that rootField describes. The result carries a nullable customer with its default address
 * id, next to a list of customer user errors.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.CustomerDefaultAddressUpdateMutation_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.CustomerDefaultAddressUpdateMutation_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.CustomerDefaultAddressUpdateMutationSelections
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode

/**
 * Make the default address for a customer.
 */
data class CustomerDefaultAddressUpdateMutation(
  val customerAccessToken: String,
  val addressId: String
) : Mutation<CustomerDefaultAddressUpdateMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Delegates to the variables adapter, which writes customerAccessToken and addressId from this
   * instance, so they line up with the $customerAccessToken and $addressId variables in the
   * document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit =
      CustomerDefaultAddressUpdateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = CustomerDefaultAddressUpdateMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field "data" typed as the schema's Mutation type, which Apollo uses when it
   * reads or writes the normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.teltatix.shopifyapp.graphql.type.Mutation.type
  ).selections(
      selections = CustomerDefaultAddressUpdateMutationSelections.__root
  ).build()

  data class Data(
    val customerDefaultAddressUpdate: CustomerDefaultAddressUpdate?
  ) : Mutation.Data

  /**
   * Callers must handle a null customer and also check customerUserErrors, which is never null but
   * may be empty.
   */
  data class CustomerDefaultAddressUpdate(
    val customer: Customer?,
    val customerUserErrors: List<CustomerUserError>
  )

  data class Customer(
    val id: String,
    val defaultAddress: DefaultAddress?
  )

  data class DefaultAddress(
    val id: String
  )

  /**
   * code and field are nullable, while message is always present.
   */
  data class CustomerUserError(
    val code: CustomerErrorCode?,
    val field: List<String>?,
    val message: String
  )

  companion object {
    /**
     * Fixed identifier returned by id(). The client can send it in place of the full document when
     * persisted queries are in use.
     */
    const val OPERATION_ID: String =
        "88944acdcfa8faca1974987345e400925c8aae7c7b58b2098b2ea7baa4446339"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * ```
     * mutation CustomerDefaultAddressUpdate($customerAccessToken: String!, $addressId: ID!) {
     *   customerDefaultAddressUpdate(customerAccessToken: $customerAccessToken, addressId: $addressId)
     *       {
     *     customer {
     *       id
     *       defaultAddress {
     *         id
     *       }
     *     }
     *     customerUserErrors {
     *       code
     *       field
     *       message
     *     }
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String =
        "mutation CustomerDefaultAddressUpdate(${'$'}customerAccessToken: String!, ${'$'}addressId: ID!) { customerDefaultAddressUpdate(customerAccessToken: ${'$'}customerAccessToken, addressId: ${'$'}addressId) { customer { id defaultAddress { id } } customerUserErrors { code field message } } }"

    /**
     * Returned by name(). It must match the operation name written inside OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CustomerDefaultAddressUpdate"
  }
}
