/*
 * Describes the compiled selection tree for the cart fragment: id, checkout URL, quantity, buyer,
 * delivery groups, lines and cost. Under the nodes of its two connections, it reuses the roots of
 * the delivery group and cart line fragments as type-conditioned fragments. As in the delivery
 * group selections, each child list is declared before any list that references it, so it is
 * initialised before use.
 */
package com.teltatix.shopifyapp.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.BaseCartLine
import com.teltatix.shopifyapp.graphql.type.BaseCartLineConnection
import com.teltatix.shopifyapp.graphql.type.CartBuyerIdentity
import com.teltatix.shopifyapp.graphql.type.CartCost
import com.teltatix.shopifyapp.graphql.type.CartDeliveryGroup
import com.teltatix.shopifyapp.graphql.type.CartDeliveryGroupConnection
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.Customer
import com.teltatix.shopifyapp.graphql.type.Decimal
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLInt
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.MoneyV2
import com.teltatix.shopifyapp.graphql.type.URL

object CartFragmentSelections {
  /**
   * Contact fields of the customer linked to the buyer identity; both may be null.
   */
  private val __customer = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The buyer's own email and phone plus the customer object; customer is nullable, so it may be
   * null even when buyerIdentity is present.
   */
  private val __buyerIdentity = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).selections(__customer).build()
  )

  /**
   * __typename is requested with each node so that the response type can be matched against
   * possibleTypes before the delivery group fields apply.
   */
  private val __nodes = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CartDeliveryGroup",
      possibleTypes = listOf("CartDeliveryGroup")
    ).selections(CartDeliveryGroupFragmentSelections.__root).build()
  )

  /**
   * The deliveryGroups connection reads only its nodes list, with no paging fields, so groups past
   * the first limit set in __root are not reachable through this selection.
   */
  private val __deliveryGroups = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = CartDeliveryGroup.type.notNull().list().notNull()
    ).selections(__nodes).build()
  )

  /**
   * Same pattern for lines: the BaseCartLine condition covers two concrete types, CartLine and
   * ComponentizableCartLine, and both receive the fields of CartLineFragmentSelections.__root.
   */
  private val __nodes1 = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BaseCartLine",
      possibleTypes = listOf("CartLine", "ComponentizableCartLine")
    ).selections(CartLineFragmentSelections.__root).build()
  )

  /**
   * Lines are read through the connection's nodes list, which is non-null and has non-null
   * entries, so it may be empty but not null.
   */
  private val __lines = listOf(
    CompiledField.Builder(
      name = "nodes",
      type = BaseCartLine.type.notNull().list().notNull()
    ).selections(__nodes1).build()
  )

  /**
   * totalAmount, subtotalAmount and totalTaxAmount each get their own identical amount/currency
   * list.
   */
  private val __totalAmount = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    ).build()
  )

  private val __subtotalAmount = listOf(
    CompiledField.Builder(
      name = "amount",
      type = Decimal.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currencyCode",
      type = CurrencyCode.type.notNull()
    ).build()
  )

  private val __totalTaxAmount = listOf(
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
   * totalTaxAmount is the only nullable cost entry; totalAmount and subtotalAmount are requested
   * as non-null.
   */
  private val __cost = listOf(
    CompiledField.Builder(
      name = "totalAmount",
      type = MoneyV2.type.notNull()
    ).selections(__totalAmount).build(),
    CompiledField.Builder(
      name = "subtotalAmount",
      type = MoneyV2.type.notNull()
    ).selections(__subtotalAmount).build(),
    CompiledField.Builder(
      name = "totalTaxAmount",
      type = MoneyV2.type
    ).selections(__totalTaxAmount).build()
  )

  /**
   * Public root of the cart fragment, and every top-level field in it is non-null. The first
   * arguments are fixed, so one query returns at most 10 delivery groups and 250 lines. Any groups
   * or lines beyond those limits are not fetched by this selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "checkoutUrl",
      type = URL.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalQuantity",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buyerIdentity",
      type = CartBuyerIdentity.type.notNull()
    ).selections(__buyerIdentity).build(),
    CompiledField.Builder(
      name = "deliveryGroups",
      type = CartDeliveryGroupConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = 10
      ).build()
    )).selections(__deliveryGroups).build(),
    CompiledField.Builder(
      name = "lines",
      type = BaseCartLineConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "first",
        value = 250
      ).build()
    )).selections(__lines).build(),
    CompiledField.Builder(
      name = "cost",
      type = CartCost.type.notNull()
    ).selections(__cost).build()
  )
}
