/*
 * Defines the customer access token creation mutation for the Apollo Kotlin client, holding one
 * CustomerAccessTokenCreateInput and exposing fixed operation text, name and id. When executed,
 * serializeVariables writes the input as variables, and the response JSON is parsed by the
 * response adapter into nested Data, CustomerAccessTokenCreate, CustomerAccessToken and
 * CustomerUserError values. rootField supplies the selection tree rooted at the Mutation type.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.CustomerAccessTokenCreateMutation_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.CustomerAccessTokenCreateMutation_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.CustomerAccessTokenCreateMutationSelections
import com.teltatix.shopifyapp.graphql.type.CustomerAccessTokenCreateInput

data class CustomerAccessTokenCreateMutation(
  val input: CustomerAccessTokenCreateInput
) : Mutation<CustomerAccessTokenCreateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the variables adapter, handing it this whole instance rather than only input.
    CustomerAccessTokenCreateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      CustomerAccessTokenCreateMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.teltatix.shopifyapp.graphql.type.Mutation.type)
          .selections(CustomerAccessTokenCreateMutationSelections.__root).build()

  data class Data(
    /**
     * Creates a customer access token.
     */
    val customerAccessTokenCreate: CustomerAccessTokenCreate?
  ) : Mutation.Data

  data class CustomerAccessTokenCreate(
    /**
     * The newly created customer access token, or null.
     */
    val customerAccessToken: CustomerAccessToken?,
    val customerUserErrors: List<CustomerUserError>
  )

  data class CustomerAccessToken(
    /**
     * The customer’s access token.
     */
    val accessToken: String,
    /**
     * The date and time when the customer access token expires.
     */
    val expiresAt: Any
  )

  data class CustomerUserError(
    /**
     * The path to the input field that caused the error.
     */
    val `field`: List<String>?,
    /**
     * The error message.
     */
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "3a059e6bc5c5069c777d8aa1db10f88338959d18d55f97325679890b216d645d"

    val OPERATION_DOCUMENT: String
      get() = "mutation customerAccessTokenCreate(${'$'}input: CustomerAccessTokenCreateInput!) { customerAccessTokenCreate(input: ${'$'}input) { customerAccessToken { accessToken expiresAt } customerUserErrors { field message } } }"

    const val OPERATION_NAME: String = "customerAccessTokenCreate"
  }
}
