/*
 * Defines the Apollo selection tree for a query listing the first n collections, where n is the
 * first variable, each with its text fields, optional image url and up to ten products. Each
 * product carries a featured image url, up to ten images with url and altText, and only its first
 * variant's id and price. Lists are declared from the leaves upward and joined by reference into
 * __root. Each must precede every list that names it, since Kotlin initializes object properties
 * in order.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.Collection
import com.teltatix.shopifyapp.graphql.type.CollectionConnection
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.Decimal
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.Image
import com.teltatix.shopifyapp.graphql.type.ImageConnection
import com.teltatix.shopifyapp.graphql.type.MoneyV2
import com.teltatix.shopifyapp.graphql.type.Product
import com.teltatix.shopifyapp.graphql.type.ProductConnection
import com.teltatix.shopifyapp.graphql.type.ProductVariant
import com.teltatix.shopifyapp.graphql.type.ProductVariantConnection
import com.teltatix.shopifyapp.graphql.type.URL

object GetCollectionsQuerySelections {
  /**
   * Only url is asked for the collection image, unlike the product image lists that also take
   * altText.
   */
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", type = URL.type.notNull()
    ).build()
  )

  /**
   * A product's featuredImage likewise reduces to url alone.
   */
  private val featuredImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", type = URL.type.notNull()
    ).build()
  )

  private val nodes2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", type = URL.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "altText", type = GraphQLString.type
    ).build(),
  )

  private val images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes", type = Image.type.notNull().list().notNull()
    ).selections(nodes2).build()
  )

  private val price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode", type = CurrencyCode.type.notNull()
    ).build()
  )

  /**
   * Each variant yields its id and a required price with amount and currencyCode.
   */
  private val nodes3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = MoneyV2.type.notNull()
    ).selections(price).build()
  )

  private val variants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes", type = ProductVariant.type.notNull().list().notNull()
    ).selections(nodes3).build()
  )


  /**
   * variants uses first = 1, so each product's variants.nodes holds at most one element; its price
   * is the only price this query returns for a product.
   */
  private val nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "featuredImage", type = Image.type
    ).selections(featuredImage).build(),
    CompiledField.Builder(
      name = "images",
      type = ImageConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("first", 10).build())
    ).selections(images).build(),
    CompiledField.Builder(
      name = "variants",
      type = ProductVariantConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("first", 1).build())
    ).selections(variants).build(),
  )

  private val products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes", type = Product.type.notNull().list().notNull()
    ).selections(nodes1).build()
  )


  /**
   * Collection node fields; products is capped by a literal 10 rather than a variable, so the
   * collection count and the product count are set separately.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image", type = Image.type
    ).selections(image).build(),
    CompiledField.Builder(
      name = "products", type = ProductConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("first", 10).build())
    ).selections(products).build()
  )

  private val collections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes", type = Collection.type.notNull().list().notNull()
    ).selections(nodes).build()
  )

  /**
   * collections is a non-null connection taking first from the variable; with first = 3 it asks
   * for at most three collections, each with up to 10 products, so up to 30 product entries in
   * all.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collections", type = CollectionConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("first", CompiledVariable("first")).build())
    ).selections(collections).build()
  )
}
