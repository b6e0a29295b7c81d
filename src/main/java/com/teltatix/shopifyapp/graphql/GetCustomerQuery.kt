/*
 * Models a GraphQL query that fetches one customer, and optionally their default address, by a
 * customer access token for the Apollo runtime. Apollo writes the token through serializeVariables
 * and sends the document, name or id. It then reads the JSON reply through adapter() into Data,
 * which holds a nullable Customer, which holds a nullable DefaultAddress.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.GetCustomerQuery_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.GetCustomerQuery_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.GetCustomerQuerySelections
import com.teltatix.shopifyapp.graphql.type.QueryRoot

data class GetCustomerQuery(
  val customerAccessToken: String,
) : Query<GetCustomerQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes the single variable, whose key must match $customerAccessToken in the query document.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    GetCustomerQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Reads the response's data object into Data, descending into customer and defaultAddress as the
   * selections nest them.
   */
  public override fun adapter(): Adapter<Data> = GetCustomerQuery_ResponseAdapter.Data.obj()

  /**
   * Supplies the field tree under QueryRoot that Apollo's normalized cache uses to read and write
   * records for this query.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = QueryRoot.type)
          .selections(selections = GetCustomerQuerySelections.__root).build()

  /**
   * Every field except id is nullable, so absent address parts arrive as null.
   */
  public data class DefaultAddress(
    public val id: String,
    public val address1: String?,
    public val address2: String?,
    public val city: String?,
    public val province: String?,
    public val country: String?,
    public val zip: String?,
  )

  public data class Customer(
    public val id: String,
    public val email: String?,
    public val firstName: String?,
    public val lastName: String?,
    public val phone: String?,
    public val defaultAddress: DefaultAddress?,
  )

  /**
   * Response data, typed as the schema's QueryRoot.
   */
  public data class Data(
    public val customer: Customer?,
  ) : Query.Data

  public companion object {
    public const val OPERATION_ID: String =
        "0d383cb569e0c60acd35335d8259608214bdbc1e3d408fa8aa6e85f034c08bd7"

    /**
     * The fields requested here must stay in step with the response adapter and selections, which
     * expect exactly these fields.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query GetCustomer(\$customerAccessToken: String!) { customer(customerAccessToken: \$customerAccessToken) { id email firstName lastName phone defaultAddress { id address1 address2 city province country zip } } }"

    public const val OPERATION_NAME: String = "GetCustomer"
  }
}
