/*
 * Holds one cart line as Apollo fragment data (its id, quantity, the merchandise it buys and its
 * cost), with nested data classes that mirror the selected GraphQL fields.
 */
package com.teltatix.shopifyapp.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.teltatix.shopifyapp.graphql.type.CurrencyCode

data class CartLineFragment(
  val id: String,
  val quantity: Int,
  val merchandise: Merchandise,
  val cost: Cost,
) : Fragment.Data {
  /**
   * onProductVariant is nullable, so code that reads variant details must handle merchandise that
   * carries only a __typename.
   */
  data class Merchandise(
    val __typename: String,
    val onProductVariant: OnProductVariant?,
  )

  data class OnProductVariant(
    val id: String,
    val title: String,
    val image: Image?,
    val price: Price,
    val product: Product,
    val requiresShipping: Boolean,
  )

  data class Image(
    val url: Any,
  )

  /**
   * amount is typed Any, so callers must convert it before doing arithmetic or formatting it.
   */
  data class Price(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )

  data class Product(
    val title: String,
    val vendor: String,
    val featuredImage: FeaturedImage?,
  )

  data class FeaturedImage(
    val url: Any,
  )

  data class Cost(
    val totalAmount: TotalAmount,
  )

  data class TotalAmount(
    val amount: Any,
    val currencyCode: CurrencyCode,
  )
}
