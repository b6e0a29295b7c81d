/*
 * Describes a single GraphQL query that fetches store collections along with their products,
 * images and first variant price. The query object supplies its document text, name and ID to the
 * runtime, and writes its one optional variable through the variables adapter. The response
 * adapter parses the reply into the nested Data classes. Those classes mirror the selection tree,
 * from collections through products to images and variants.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.GetCollectionsQuery_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.GetCollectionsQuery_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.GetCollectionsQuerySelections
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.QueryRoot

/**
 * Leaving first Absent omits the variable, so the document's default of 10 collections applies;
 * Present(null) would send an explicit null instead.
 */
data class GetCollectionsQuery(
  val first: Optional<Int?> = Optional.Absent,
) : Query<GetCollectionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCollectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetCollectionsQuery_ResponseAdapter.Data.obj()

  /**
   * Wraps the generated selection tree under a root field typed as QueryRoot, giving the runtime
   * the field structure for reading the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRoot.type
  ).selections(selections = GetCollectionsQuerySelections.__root).build()

  data class Data(
    val collections: Collections,
  ) : Query.Data

  data class Collections(
    val nodes: List<Node>,
  )

  data class Node(
    val id: String,
    val title: String,
    val description: String,
    val image: Image?,
    val products: Products,
  )

  /**
   * url is typed Any, so callers must cast or convert it before use.
   */
  data class Image(
    val url: Any,
  )

  data class Products(
    val nodes: List<Node1>,
  )

  data class Node1(
    val id: String,
    val title: String,
    val featuredImage: FeaturedImage?,
    val images: Images,
    val variants: Variants,
  )

  data class FeaturedImage(
    val url: Any,
  )

  data class Images(
    val nodes: List<Node2>,
  )

  data class Node2(
    val url: Any,
    val altText: String?,
  )

  data class Variants(
    val nodes: List<Node3>,
  )

  /**
   * The document requests variants(first: 1), so each product's variant list holds at most one
   * entry.
   */
  data class Node3(
    val id: String,
    val price: Price,
  )

  data class Price(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  companion object {
    const val OPERATION_ID: String = "9bed1de14e38efa56099c8c6b2265aab6dadb82ab88d7f0ae55ceab5bea05912"

    const val OPERATION_NAME: String = "GetCollections"

    /**
     * Nested limits in the text: up to 10 products per collection and 10 images per product.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCollections(${'$'}first: Int = 10 ) { collections(first: ${'$'}first) { nodes { id title description image { url } products(first: 10) { nodes { id title featuredImage { url } images(first: 10) { nodes { url altText } } variants(first: 1) { nodes { id price { amount currencyCode } } } } } } } }"
  }
}
