/*
 * Defines a GraphQL mutation that deletes one customer address, given an access token and an
 * address id, in the form the Apollo Kotlin runtime uses. The runtime reads the operation text, id
 * and name from the companion constants. It writes the two constructor values as variables through
 * the variables adapter. It then parses the reply through the response adapter into nested Data
 * objects.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.CustomerAddressDeleteMutation_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.CustomerAddressDeleteMutation_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.CustomerAddressDeleteMutationSelections
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode

data class CustomerAddressDeleteMutation(
  val customerAccessToken: String,
  val id: String
) : Mutation<CustomerAddressDeleteMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads this instance's two properties, so renaming them means changing
    // the adapter to match.
    CustomerAddressDeleteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CustomerAddressDeleteMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree under the Mutation root type, taken from the generated selections
   * object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.teltatix.shopifyapp.graphql.type.Mutation.type
  ).selections(CustomerAddressDeleteMutationSelections.__root).build()

  data class Data(
    val customerAddressDelete: CustomerAddressDelete?
  ) : Mutation.Data

  /**
   * customerUserErrors is non-null, so no reported errors arrive as an empty list, not as null.
   */
  data class CustomerAddressDelete(
    val deletedCustomerAddressId: String?,
    val customerUserErrors: List<CustomerUserError>
  )

  data class CustomerUserError(
    val code: CustomerErrorCode?,
    val field: List<String>?,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String = "b8c6e135d51fc040e6e0ac049036eb661fd4f2c01d98200436f23248fc5eb6e0"

    /**
     * ${'$'} writes a literal dollar sign, so the text keeps GraphQL variable names such as $id.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CustomerAddressDelete(${'$'}customerAccessToken: String!, ${'$'}id: ID!) { customerAddressDelete(customerAccessToken: ${'$'}customerAccessToken, id: ${'$'}id) { deletedCustomerAddressId customerUserErrors { code field message } } }"

    const val OPERATION_NAME: String = "CustomerAddressDelete"
  }
}
