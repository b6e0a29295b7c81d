/*
 * Describes one GraphQL read of a single product for an Apollo Kotlin client, including its
 * variables, the expected response shape and the hooks that parse it. The client takes the query
 * text from document() and writes the three constructor values as variables through the variables
 * adapter. It then turns the JSON reply into the nested Data classes through the response adapter.
 * rootField() supplies the compiled selection tree under the root "data" field. The country and
 * language values also feed the @inContext directive, so returned prices and text follow that
 * market and locale.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.GetProductDetailsQuery_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.GetProductDetailsQuery_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.GetProductDetailsQuerySelections
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode
import com.teltatix.shopifyapp.graphql.type.QueryRoot

data class GetProductDetailsQuery(
  val id: String,
  val country: CountryCode,
  val language: LanguageCode
) : Query<GetProductDetailsQuery.Data> {
  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Writes id, country and language into the request's variables JSON, where they must satisfy the
   * declared ID!, CountryCode! and LanguageCode! types.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetProductDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetProductDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRoot.type
  ).selections(GetProductDetailsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "407697527210f4efef43aca2e04e834076a035f291fb84d2d6758ad6a2cca5c3"

    const val OPERATION_NAME: String = "GetProductDetails"

    // Each ${'$'} emits a literal dollar sign inside the raw string, so GraphQL variable names are
    // not read as Kotlin templates; images and variants are each capped at the first 10 items.
    val OPERATION_DOCUMENT: String =
        """query GetProductDetails(${'$'}id: ID!, ${'$'}country: CountryCode!, ${'$'}language: LanguageCode!) @inContext(country: ${'$'}country, language: ${'$'}language) { product(id: ${'$'}id) { id title handle description featuredImage { url altText } images(first: 10) { nodes { url altText } } variants(first: 10) { nodes { id title requiresShipping image { url altText } price { amount currencyCode } availableForSale } } priceRange { minVariantPrice { amount currencyCode } maxVariantPrice { amount currencyCode } } } }"""
  }

  /**
   * product is nullable, so callers must handle a reply that carries no matching product.
   */
  data class Data(
    val product: Product?
  ) : Query.Data

  data class Product(
    val id: String,
    val title: String,
    val handle: String,
    val description: String,
    val featuredImage: FeaturedImage?,
    val images: Images,
    val variants: Variants,
    val priceRange: PriceRange
  )

  /**
   * url is typed Any, so callers must convert it before use, and altText may be null.
   */
  data class FeaturedImage(
    val url: Any,
    val altText: String?
  )

  data class Images(
    val nodes: List<Node>
  )

  data class Node(
    val url: Any,
    val altText: String?
  )

  data class Variants(
    val nodes: List<Node1>
  )

  /**
   * Each variant carries its own optional image and a single price, separate from the
   * product-level priceRange.
   */
  data class Node1(
    val id: String,
    val title: String,
    val requiresShipping: Boolean,
    val image: Image?,
    val price: Price,
    val availableForSale: Boolean
  )

  data class Image(
    val url: Any,
    val altText: String?
  )

  /**
   * amount is typed Any rather than a number, so any arithmetic needs an explicit conversion
   * first.
   */
  data class Price(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class PriceRange(
    val minVariantPrice: MinVariantPrice,
    val maxVariantPrice: MaxVariantPrice
  )

  data class MinVariantPrice(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class MaxVariantPrice(
    val amount: Any,
    val currencyCode: CurrencyCode
  )
}
