/*
 * Models a cart as an immutable Apollo fragment result holding buyer details, delivery groups,
 * lines and costs. Lines and delivery groups wrap node lists, and each node pairs a __typename
 * string with a nested fragment, so callers unwrap the nodes to reach line or delivery data.
 */
package com.teltatix.shopifyapp.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import com.teltatix.shopifyapp.graphql.type.CurrencyCode

data class CartFragment(
  val id: String,
  val checkoutUrl: Any,
  val totalQuantity: Int,
  val buyerIdentity: BuyerIdentity,
  val deliveryGroups: DeliveryGroups,
  val lines: Lines,
  val cost: Cost
) : Fragment.Data {
  data class BuyerIdentity(
    val email: String?,
    val phone: String?,
    val customer: Customer?
  )

  data class Customer(
    val email: String?,
    val phone: String?
  )

  data class DeliveryGroups(
    val nodes: List<Node>
  )

  data class Node(
    val __typename: String,
    val cartDeliveryGroupFragment: CartDeliveryGroupFragment
  )

  data class Lines(
    val nodes: List<Node1>
  )

  data class Node1(
    val __typename: String,
    val cartLineFragment: CartLineFragment
  )

  data class Cost(
    val totalAmount: TotalAmount,
    val subtotalAmount: SubtotalAmount,
    @Deprecated(message = "Tax and duty amounts are no longer available and will be removed in a future version.\nPlease see [the changelog](https://shopify.dev/changelog/tax-and-duties-are-deprecated-in-storefront-cart-api)\nfor more information.")
    val totalTaxAmount: TotalTaxAmount?
  )

  /**
   * Amount is typed Any, so callers must convert it before doing arithmetic, and they should pair
   * it with the currency code beside it.
   */
  data class TotalAmount(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class SubtotalAmount(
    val amount: Any,
    val currencyCode: CurrencyCode
  )

  data class TotalTaxAmount(
    val amount: Any,
    val currencyCode: CurrencyCode
  )
}
