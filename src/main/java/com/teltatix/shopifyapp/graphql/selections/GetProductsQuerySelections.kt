/*
 * Describes, as a tree of Apollo compiled fields, the shape of a paged product listing: a
 * `products` connection taking `after`, `first` and `query` variables, returning paging info and
 * product nodes, each with its images and variants. Every nested selection list is built once when
 * the object is first touched, and parents attach children through `selections()`, so the tree is
 * fixed for the life of the process. Apollo reads `__root`, which is the only public entry point,
 * to learn each field's name, nullability and arguments, including when it stores results in its
 * normalized cache.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.Decimal
import com.teltatix.shopifyapp.graphql.type.GraphQLBoolean
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.Image
import com.teltatix.shopifyapp.graphql.type.ImageConnection
import com.teltatix.shopifyapp.graphql.type.MoneyV2
import com.teltatix.shopifyapp.graphql.type.PageInfo
import com.teltatix.shopifyapp.graphql.type.Product
import com.teltatix.shopifyapp.graphql.type.ProductConnection
import com.teltatix.shopifyapp.graphql.type.ProductVariant
import com.teltatix.shopifyapp.graphql.type.ProductVariantConnection
import com.teltatix.shopifyapp.graphql.type.URL

object GetProductsQuerySelections {
  /**
   * Kotlin initializes these vals from top to bottom, so each child list must sit above the parent
   * that passes it to `selections()`; moving a parent above its child would hand it null during
   * object initialization.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = URL.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "altText",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both money fields are non-null, so a price always carries an amount and a currency code.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    ).build()
  )

  /**
   * Per-variant fields: `image` is nullable, so a variant without its own picture comes back with
   * `image` null, while `price` is always present.
   */
  private val __nodes2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "requiresShipping",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    ).selections(__image).build(),
    CompiledField.Builder(
      name = "price",
      type = MoneyV2.type.notNull()
    ).selections(__price).build()
  )

  /**
   * Read the type inside out: `ProductVariant.notNull()` is an element that is never null,
   * `.list()` wraps it, and the outer `.notNull()` means the list itself is never null, though it
   * may be empty.
   */
  private val __variants: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type =
          ProductVariant.type.notNull().list().notNull()
    ).selections(__nodes2).build()
  )

  /**
   * Same url/altText shape as `__image` and `__featuredImage`, but each place in the tree gets its
   * own list.
   */
  private val __nodes1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = URL.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "altText",
      type = GraphQLString.type
    ).build()
  )

  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "nodes",
      type =
          Image.type.notNull().list().notNull()
    ).selections(__nodes1).build()
  )

  private val __featuredImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = URL.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "altText",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Per-product fields; the literal `first: 10` on `images` and `variants` is fixed here and no
   * paging info is selected for either, so a product with 14 variants yields only its first 10 and
   * the rest cannot be reached through this query.
   */
  private val __nodes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "handle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "featuredImage",
      type = Image.type
    ).selections(__featuredImage).build(),
    CompiledField.Builder(
      name = "images",
      type = ImageConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "first",
          value =10
        ).build()
    )).selections(__images).build(),
    CompiledField.Builder(
      name = "variants",
      type = ProductVariantConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "first",
          value =10
        ).build()
    )).selections(__variants).build()
  )

  /**
   * Relay-style cursor paging: while `hasNextPage` is true, pass `endCursor` back as the `after`
   * variable to fetch the next page; `endCursor` is nullable, for example when a page holds no
   * products.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build()
  )

  private val __products: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "nodes",
      type =
          Product.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )

  /**
   * Arguments bound with `CompiledVariable` are filled from the operation's variables at run time,
   * so the strings `after`, `first` and `query` must match the variable names the query declares.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "products",
      type = ProductConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "after",
          value = CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(
          name = "first",
          value = CompiledVariable("first")
        ).build(),
        CompiledArgument.Builder(
          name = "query",
          value = CompiledVariable("query")
        ).build()
    )).selections(__products).build()
  )
}
