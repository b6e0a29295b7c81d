/*
 * Defines a GraphQL query that loads one collection by id with up to `first` products, each with
 * up to 10 images and 10 variants, resolved in the given country and language through the
 * @inContext directive. Apollo reads the document, id and name from it, writes the four
 * constructor values through the variables adapter, and parses the response through the response
 * adapter into the nested data classes. rootField hands Apollo the selection tree it needs for
 * normalized caching.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.GetCollectionProductsQuery_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.GetCollectionProductsQuery_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.GetCollectionProductsQuerySelections
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode
import com.teltatix.shopifyapp.graphql.type.QueryRoot

/**
 * The four properties fill the $id, $first, $country and $language variables of
 * OPERATION_DOCUMENT, so renaming one here also requires updating the document and the variables
 * adapter.
 */
data class GetCollectionProductsQuery(
  val id: String,
  val first: Int,
  val country: CountryCode,
  val language: LanguageCode,
) : Query<GetCollectionProductsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's properties as the JSON variables object sent with the request.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCollectionProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object into a Data instance.
   */
  override fun adapter(): Adapter<Data> = GetCollectionProductsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = QueryRoot.type
  ).selections(
    selections = GetCollectionProductsQuerySelections.__root
  ).build()

  /**
   * collection is nullable, so a response with no matching collection yields Data(null) rather
   * than an error.
   */
  data class Data(
    public val collection: Collection?,
  ) : Query.Data

  data class Collection(
    public val id: String,
    public val title: String,
    public val products: Products,
  )

  data class Products(
    public val nodes: List<Node>,
  )

  data class Node(
    public val id: String,
    public val title: String,
    public val description: String,
    public val featuredImage: FeaturedImage?,
    public val images: Images,
    public val priceRange: PriceRange,
    public val variants: Variants,
  )

  /**
   * url is typed Any, so callers must convert it before using it as a string or URI.
   */
  data class FeaturedImage(
    public val url: Any,
    public val altText: String?,
  )

  data class Images(
    public val nodes: List<Node1>,
  )

  /**
   * Holds the same fields as FeaturedImage but is a separate type; the document's images(first:
   * 10) caps this list at ten.
   */
  data class Node1(
    public val url: Any,
    public val altText: String?,
  )

  data class PriceRange(
    public val minVariantPrice: MinVariantPrice,
    public val maxVariantPrice: MaxVariantPrice,
  )

  /**
   * amount is Any, so a price must be parsed before any arithmetic is done with it.
   */
  data class MinVariantPrice(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  data class MaxVariantPrice(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  data class Variants(
    public val nodes: List<Node2>,
  )

  /**
   * The document's variants(first: 10) caps this list at ten, whatever the value of first.
   */
  data class Node2(
    public val id: String,
    public val title: String,
    public val price: Price,
    public val availableForSale: Boolean,
  )

  data class Price(
    public val amount: Any,
    public val currencyCode: CurrencyCode,
  )

  companion object {
    /**
     * Returned by id(); Apollo can send this value in place of the full document when persisted
     * queries are enabled.
     */
    public const val OPERATION_ID: String =
        "6cb0300f93e5052e43b318398c789b651a875f1f13dc9d2af17303a7ac4da716"

    /**
     * Any edit to this text must be matched in the selection classes and adapters, or parsing will
     * not line up with the response.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetCollectionProducts(\$id: ID!, \$first: Int!, \$country: CountryCode!, \$language: LanguageCode!) @inContext(country: \$country, language: \$language) { collection(id: \$id) { id title products(first: \$first) { nodes { id title description featuredImage { url altText } images(first: 10) { nodes { url altText } } priceRange { minVariantPrice { amount currencyCode } maxVariantPrice { amount currencyCode } } variants(first: 10) { nodes { id title price { amount currencyCode } availableForSale } } } } } }"

    public const val OPERATION_NAME: String = "GetCollectionProducts"
  }
}
