/*
 * Defines a paged, locale-aware product query for an Apollo GraphQL client, together with the
 * typed result tree that the response is parsed into. When a request runs, serializeVariables
 * hands this instance's fields to the variables adapter, and the response adapter returned by
 * adapter() builds the nested Data classes. rootField ties the same shape to the QueryRoot type
 * through the generated selections. The country and language values are passed into the @inContext
 * directive, so prices and text come back for that market.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.GetProductsQuery_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.GetProductsQuery_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.GetProductsQuerySelections
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode
import com.teltatix.shopifyapp.graphql.type.QueryRoot

/**
 * Absent first, after and query are left out of the sent variables, so the document's default
 * applies; for example, omitting first fetches 10 products.
 */
data class GetProductsQuery(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent,
  val query: Optional<String?> = Optional.Absent,
  val country: CountryCode,
  val language: LanguageCode
) : Query<GetProductsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = GetProductsQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree starting at the data root, using the QueryRoot type and the
   * generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRoot.type
  )
  .selections(GetProductsQuerySelections.__root)
  .build()

  public data class Data(
    val products: Products
  ) : Query.Data

  /**
   * To page forward while pageInfo.hasNextPage is true, pass pageInfo.endCursor as after in the
   * next query.
   */
  public data class Products(
    val pageInfo: PageInfo,
    val nodes: List<Node>
  )

  public data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?
  )

  public data class Node(
    val id: String,
    val title: String,
    val handle: String,
    val description: String,
    val featuredImage: FeaturedImage?,
    val images: Images,
    val variants: Variants
  )

  /**
   * The url and amount fields are typed Any, so callers must convert them to concrete types
   * themselves.
   */
  public data class FeaturedImage(
    val url: Any,
    val altText: String?
  )

  /**
   * The document asks for at most 10 images and at most 10 variants per product, so these lists
   * never hold more.
   */
  public data class Images(
    val nodes: List<Node1>
  )

  public data class Node1(
    val url: Any,
    val altText: String?
  )

  public data class Variants(
    val nodes: List<Node2>
  )

  public data class Node2(
    val id: String,
    val title: String,
    val requiresShipping: Boolean,
    val image: Image?,
    val price: Price
  )

  public data class Image(
    val url: Any,
    val altText: String?
  )

  public data class Price(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5adc454934c8afc368620c5d00ea36577c21a608303e52b3268e93cad285a9f1"

    /**
     * Each ${'$'} writes a literal $ for GraphQL variables instead of starting a Kotlin string
     * template.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query GetProducts(${'$'}first: Int = 10 , ${'$'}after: String, ${'$'}query: String, ${'$'}country: CountryCode!, ${'$'}language: LanguageCode!) @inContext(country: ${'$'}country, language: ${'$'}language) { products(first: ${'$'}first, after: ${'$'}after, query: ${'$'}query) { pageInfo { hasNextPage endCursor } nodes { id title handle description featuredImage { url altText } images(first: 10) { nodes { url altText } } variants(first: 10) { nodes { id title requiresShipping image { url altText } price { amount currencyCode } } } } } }"

    public const val OPERATION_NAME: String = "GetProducts"
  }
}
