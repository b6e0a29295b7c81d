/*
 * Fetches a customer's orders by access token through Apollo Kotlin, with each order's totals and
 * up to ten line items with their variant, image and price. The query class hands the runtime its
 * operation id, document text and name. It passes variable serialization to the variables adapter
 * and response parsing to the response adapter. The nested data classes mirror the selection set,
 * so the parsed result follows the shape customer, orders, nodes, lineItems, nodes.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.GetCustomerOrdersQuery_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.GetCustomerOrdersQuery_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.GetCustomerOrdersQuerySelections
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.OrderFulfillmentStatus
import com.teltatix.shopifyapp.graphql.type.OrderSortKeys
import com.teltatix.shopifyapp.graphql.type.QueryRoot

/**
 * Only the token is required. If an Absent optional is left out of the request, GraphQL applies
 * the document's defaults: first 10, sortKey PROCESSED_AT, reverse true.
 */
data class GetCustomerOrdersQuery(
  val customerAccessToken: String,
  val first: Optional<Int?> = Optional.Absent,
  val sortKey: Optional<OrderSortKeys?> = Optional.Absent,
  val reverse: Optional<Boolean?> = Optional.Absent,
) : Query<GetCustomerOrdersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCustomerOrdersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCustomerOrdersQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree rooted at the query type, so the runtime can walk the fields
   * without the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRoot.type
  )
    .selections(GetCustomerOrdersQuerySelections.__root)
    .build()

  /**
   * Customer is nullable, so callers must handle a response with no customer.
   */
  data class Data(
    val customer: Customer?,
  ) : Query.Data

  data class Customer(
    val orders: Orders,
  )

  data class Orders(
    val nodes: List<Node>,
  )

  /**
   * Custom scalars with no mapped adapter, such as processedAt, arrive as untyped Any values.
   */
  data class Node(
    val id: String,
    val orderNumber: Int,
    val processedAt: Any,
    val fulfillmentStatus: OrderFulfillmentStatus,
    val currentTotalPrice: CurrentTotalPrice,
    val lineItems: LineItems,
  )

  data class CurrentTotalPrice(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  data class LineItems(
    val nodes: List<Node1>,
  )

  /**
   * Line item node; the document caps these at ten per order, with no variable to change it.
   */
  data class Node1(
    val title: String,
    val quantity: Int,
    val variant: Variant?,
  )

  data class Variant(
    val id: String,
    val title: String,
    val image: Image?,
    val price: Price,
  )

  data class Image(
    val url: Any,
  )

  data class Price(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  companion object {
    const val OPERATION_ID: String = "caf0d839668c98430b42282ae864ea8d95d4c5e859b9b4035f49112283ff4c8d"

    /**
     * Inside a Kotlin string, ${'$'} yields a literal dollar sign for each GraphQL variable.
     */
    val OPERATION_DOCUMENT: String =
        "query GetCustomerOrders(${'$'}customerAccessToken: String!, ${'$'}first: Int = 10 , ${'$'}sortKey: OrderSortKeys = PROCESSED_AT , ${'$'}reverse: Boolean = true ) { customer(customerAccessToken: ${'$'}customerAccessToken) { orders(first: ${'$'}first, sortKey: ${'$'}sortKey, reverse: ${'$'}reverse) { nodes { id orderNumber processedAt fulfillmentStatus currentTotalPrice { amount currencyCode } lineItems(first: 10) { nodes { title quantity variant { id title image { url } price { amount currencyCode } } } } } } } }"

    const val OPERATION_NAME: String = "GetCustomerOrders"
  }
}
