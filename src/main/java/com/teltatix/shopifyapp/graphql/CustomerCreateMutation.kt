/*
 * Describes one GraphQL mutation that creates a customer and turns the reply into typed objects,
 * for use with the Apollo client. serializeVariables writes the wrapped input as the request's
 * variables. adapter() reads the response JSON into Data, which holds CustomerCreate with an
 * optional Customer and a list of CustomerUserError. rootField() gives the same field tree,
 * starting from the schema's Mutation type.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.CustomerCreateMutation_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.CustomerCreateMutation_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.CustomerCreateMutationSelections
import com.teltatix.shopifyapp.graphql.type.CustomerCreateInput
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode

data class CustomerCreateMutation(
  val input: CustomerCreateInput,
) : Mutation<CustomerCreateMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  @Suppress("UNCHECKED_CAST")
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit = CustomerCreateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter so it reads a whole JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> = CustomerCreateMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type, and its child selections
   * come from the generated selections object.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.teltatix.shopifyapp.graphql.type.Mutation.type
  )
      .selections(CustomerCreateMutationSelections.__root)
      .build()

  public data class Data(
    /**
     * Creates a new customer.
     */
    public val customerCreate: CustomerCreate?,
  ) : Mutation.Data

  /**
   * customer is nullable but customerUserErrors is not, so callers should inspect both rather than
   * treat a null customer alone as the outcome.
   */
  public data class CustomerCreate(
    /**
     * The created customer object.
     */
    public val customer: Customer?,
    /**
     * List of errors that occurred executing the mutation.
     */
    public val customerUserErrors: List<CustomerUserError>,
  )

  public data class Customer(
    /**
     * A globally-unique ID.
     */
    public val id: String,
    /**
     * The customer’s email address.
     */
    public val email: String?,
    /**
     * The customer’s first name.
     */
    public val firstName: String?,
    /**
     * The customer’s last name.
     */
    public val lastName: String?,
  )

  public data class CustomerUserError(
    /**
     * The error code.
     */
    public val code: CustomerErrorCode?,
    /**
     * The path to the input field that caused the error.
     */
    public val field: List<String>?,
    /**
     * The error message.
     */
    public val message: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "c63f893c1bbdf1e3c9ff24e37902365e11c4f6b36861212a2f5af30fc364050a"

    /**
     * Each ${'$'} expands to a literal dollar sign, so the text sent is $input, a GraphQL
     * variable, and Kotlin does not treat it as a string template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CustomerCreate(${'$'}input: CustomerCreateInput!) { customerCreate(input: ${'$'}input) { customer { id email firstName lastName } customerUserErrors { code field message } } }"

    public const val OPERATION_NAME: String = "CustomerCreate"
  }
}
