/*
 * Describes, as Apollo CompiledSelection trees, which fields are read for one cart line: its id,
 * its quantity, its merchandise when that is a product variant, and its total cost. Each private
 * list holds the sub-selection of one object-typed field. Parents attach these lists through
 * selections(), and __root ties them all together. Object properties are initialized in
 * declaration order, so each child list sits above the list that refers to it.
 */
package com.teltatix.shopifyapp.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.CartLineCost
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.Decimal
import com.teltatix.shopifyapp.graphql.type.GraphQLBoolean
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLInt
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.Image
import com.teltatix.shopifyapp.graphql.type.Merchandise
import com.teltatix.shopifyapp.graphql.type.MoneyV2
import com.teltatix.shopifyapp.graphql.type.Product
import com.teltatix.shopifyapp.graphql.type.URL

public object CartLineFragmentSelections {
  /**
   * The variant's image is selected with Image.type and no notNull, so the whole object may be
   * null, but url is non-null whenever an image is present.
   */
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = URL.type.notNull()
    ).build()
  )

  /**
   * Both price fields are non-null and follow the MoneyV2 shape, which __totalAmount repeats for
   * the line's cost.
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
   * Holds the same single url field as __image, but as a separate list because it hangs under
   * product.featuredImage, a different path in the tree.
   */
  private val __featuredImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = URL.type.notNull()
    ).build()
  )

  /**
   * The parent product of the variant: title and vendor are non-null, while featuredImage may be
   * null.
   */
  private val __product: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "vendor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "featuredImage",
      type = Image.type
    )
    .selections(__featuredImage).build()
  )

  /**
   * Read only when merchandise resolves to a ProductVariant; among these six fields, image is the
   * one that may be null.
   */
  private val __onProductVariant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = Image.type
    )
    .selections(__image).build(),
    CompiledField.Builder(
      name = "price",
      type = MoneyV2.type.notNull()
    )
    .selections(__price).build(),
    CompiledField.Builder(
      name = "product",
      type = Product.type.notNull()
    )
    .selections(__product).build(),
    CompiledField.Builder(
      name = "requiresShipping",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * __typename is selected beside the inline fragment so the runtime can compare the concrete type
   * with possibleTypes; for any merchandise type other than ProductVariant, only __typename is
   * read.
   */
  private val __merchandise: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProductVariant",
      possibleTypes = listOf("ProductVariant")
    )
    .selections(__onProductVariant).build()
  )

  private val __totalAmount: List<CompiledSelection> = listOf(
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
   * The line's cost exposes only totalAmount here, as a non-null MoneyV2.
   */
  private val __cost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "totalAmount",
      type = MoneyV2.type.notNull()
    )
    .selections(__totalAmount).build()
  )

  /**
   * Every top-level field of a cart line is non-null, so a matching response always carries all
   * four.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "quantity",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "merchandise",
      type = Merchandise.type.notNull()
    )
    .selections(__merchandise).build(),
    CompiledField.Builder(
      name = "cost",
      type = CartLineCost.type.notNull()
    )
    .selections(__cost).build()
  )
}
