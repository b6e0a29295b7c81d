package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.SearchProductsQuery_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.SearchProductsQuery_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.SearchProductsQuerySelections
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode

data class SearchProductsQuery(
  val query: String,
  val first: Int,
  val country: CountryCode,
  val language: LanguageCode,
) : com.apollographql.apollo3.api.Query<SearchProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SearchProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = SearchProductsQuery_ResponseAdapter.Data.obj()

  /**
   * These selections must stay in step with OPERATION_DOCUMENT, or parsing will miss fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type =
      com.teltatix.shopifyapp.graphql.type.QueryRoot.type).selections(SearchProductsQuerySelections.__root).build()

  /**
   * The data returned in the response
   */
  data class Data(
    val products: Products,
  ) : com.apollographql.apollo3.api.Query.Data

  /**
   * Holds a single page of at most first products. No cursor or pageInfo is selected, so later
   * pages cannot be requested.
   */
  data class Products(
    val nodes: List<Node>,
  )

  /**
   * @param title The product's title.
   * @param description The product's description.
   * @param featuredImage The product's featured image.
   * @param images The images associated with the product.
   * @param variants The variants associated with the product.
   */
  data class Node(
    val id: String,
    val title: String,
    val handle: String,
    val description: String,
    val featuredImage: FeaturedImage?,
    val images: Images,
    val variants: Variants,
  )

  /**
   * One entry from images(first: 10); FeaturedImage and Image repeat the same two fields.
   */
  data class Node1(
    val url: Any,
    /**
     * A word or phrase that can be used to describe the image.
     */
    val altText: String?,
  )

  /**
   * @param altText A word or phrase that can be used to describe the image.
   */
  data class Image(
    val url: Any,
    val altText: String?,
  )

  data class FeaturedImage(
    val url: Any,
    /**
     * A word or phrase that can be used to describe the image.
     */
    val altText: String?,
  )

  data class Images(
    val nodes: List<Node1>,
  )

  data class Price(
    /**
     * The price's amount.
     */
    val amount: Any,
    /**
     * The three-letter code that represents the currency.
     */
    val currencyCode: CurrencyCode,
  )

  /**
   * One variant from variants(first: 10). Amount and url arrive as untyped Any values that callers
   * must convert themselves.
   */
  data class Node2(
    val id: String,
    val title: String,
    val price: Price,
    val availableForSale: Boolean,
    val requiresShipping: Boolean,
    val image: Image?,
  )

  data class Variants(
    val nodes: List<Node2>,
  )

  companion object {
    /**
     * Returned by id() to identify OPERATION_DOCUMENT; if the document text changes, this value
     * must be regenerated to match.
     */
    const val OPERATION_ID: String =
        "76ea213841fcc8dfeaf38707d1bc4f03a1e8b8b37e11612bc34429f86a944b01"

    val OPERATION_DOCUMENT: String
      get() =
          "query SearchProducts(${'$'}query: String!, ${'$'}first: Int!, ${'$'}country: CountryCode!, ${'$'}language: LanguageCode!) @inContext(country: ${'$'}country, language: ${'$'}language) { products(first: ${'$'}first, query: ${'$'}query) { nodes { id title handle description featuredImage { url altText } images(first: 10) { nodes { url altText } } variants(first: 10) { nodes { id title price { amount currencyCode } availableForSale requiresShipping image { url altText } } } } } }"

    const val OPERATION_NAME: String = "SearchProducts"
  }
}
