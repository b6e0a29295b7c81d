/*
 * Builds the Apollo selection tree for a query that loads one collection, chosen by the id
 * variable, with up to first products. For each product it asks for text fields, the featured
 * image, up to ten images, the price range and up to ten variants. Leaf lists such as the money
 * and image field pairs sit at the top and are referenced by the lists below them, ending in
 * __root, the only public entry. A list must appear above every list that uses it, since object
 * properties initialize in order.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.Collection
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.Decimal
import com.teltatix.shopifyapp.graphql.type.GraphQLBoolean
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.Image
import com.teltatix.shopifyapp.graphql.type.ImageConnection
import com.teltatix.shopifyapp.graphql.type.MoneyV2
import com.teltatix.shopifyapp.graphql.type.Product
import com.teltatix.shopifyapp.graphql.type.ProductConnection
import com.teltatix.shopifyapp.graphql.type.ProductPriceRange
import com.teltatix.shopifyapp.graphql.type.ProductVariant
import com.teltatix.shopifyapp.graphql.type.ProductVariantConnection
import com.teltatix.shopifyapp.graphql.type.URL

object GetCollectionProductsQuerySelections {
  /**
   * Selected under a product's featuredImage; url is non-null but the image itself may be absent,
   * so this list applies only when featuredImage is present.
   */
  private val featuredImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", type = URL.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "altText", type = GraphQLString.type
    ).build(),
  )

  /**
   * Same url and altText pair as featuredImage, applied to each element of images.nodes.
   */
  private val nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", type = URL.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "altText", type = GraphQLString.type
    ).build(),
  )

  /**
   * Both the list and its elements are non-null, so a product with no images yields an empty list
   * rather than null.
   */
  private val images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes", type = Image.type.notNull().list().notNull()
    ).selections(nodes1).build()
  )

  private val minVariantPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode", type = CurrencyCode.type.notNull()
    ).build()
  )

  private val maxVariantPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount", type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode", type = CurrencyCode.type.notNull()
    ).build()
  )

  /**
   * Both bounds are required MoneyV2 objects, each read through its own copy of the amount and
   * currencyCode fields.
   */
  private val priceRange: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "minVariantPrice", type = MoneyV2.type.notNull()
    ).selections(minVariantPrice).build(),
    CompiledField.Builder(
      name = "maxVariantPrice", type = MoneyV2.type.notNull()
    ).selections(maxVariantPrice).build(),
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
   * Per-variant fields; availableForSale is a required Boolean, so every variant in the list
   * carries it.
   */
  private val nodes2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = MoneyV2.type.notNull()
    ).selections(price).build(),
    CompiledField.Builder(
      name = "availableForSale",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val variants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes", type = ProductVariant.type.notNull().list().notNull()
    ).selections(nodes2).build()
  )

  /**
   * Product fields; images and variants each use a literal first of 10, fixed at compile time,
   * while the product count comes from the first variable one level up.
   */
  private val nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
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
      name = "priceRange",
      type = ProductPriceRange.type.notNull()
    ).selections(priceRange).build(),
    CompiledField.Builder(
      name = "variants",
      type = ProductVariantConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("first", 10).build())
    ).selections(variants).build()
  )

  private val products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes", type = Product.type.notNull().list().notNull()
    ).selections(nodes).build()
  )

  /**
   * products is bounded by the first variable, so with first = 5 the request asks for at most five
   * product nodes, each with at most 10 images and 10 variants.
   */
  private val collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "products", type = ProductConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("first", CompiledVariable("first")).build())
    ).selections(products).build()
  )

  /**
   * The id variable picks the collection; its type lacks notNull, so the response may hold null
   * there.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection", type = Collection.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build())
    ).selections(collection).build()
  )
}
