/*
 * Describes the field tree for a customer-orders request: the customer found through the
 * customerAccessToken variable, a page of its orders whose size, direction and sort key come from
 * variables, and for each order its number, date, fulfillment status, current total and up to ten
 * line items with their variants. Leaf lists sit at the top and each parent hands its children to
 * selections(), so the object's top-to-bottom initialization builds the tree from the leaves up to
 * __root.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.Customer
import com.teltatix.shopifyapp.graphql.type.DateTime
import com.teltatix.shopifyapp.graphql.type.Decimal
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLInt
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.Image
import com.teltatix.shopifyapp.graphql.type.MoneyV2
import com.teltatix.shopifyapp.graphql.type.Order
import com.teltatix.shopifyapp.graphql.type.OrderConnection
import com.teltatix.shopifyapp.graphql.type.OrderFulfillmentStatus
import com.teltatix.shopifyapp.graphql.type.OrderLineItem
import com.teltatix.shopifyapp.graphql.type.OrderLineItemConnection
import com.teltatix.shopifyapp.graphql.type.ProductVariant
import com.teltatix.shopifyapp.graphql.type.URL

object GetCustomerOrdersQuerySelections {
    /**
     * Same amount and currency pair as variantPrice, but kept as a separate list, so changing one
     * leaves the other as it is.
     */
    private val currentTotalPrice: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "amount", type = Decimal.type.notNull()).build(),
        CompiledField.Builder(name = "currencyCode", type = CurrencyCode.type.notNull()).build()
    )

    private val variantImage: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "url", type = URL.type.notNull()).build()
    )

    private val variantPrice: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "amount", type = Decimal.type.notNull()).build(),
        CompiledField.Builder(name = "currencyCode", type = CurrencyCode.type.notNull()).build()
    )

    /**
     * image is declared nullable and price is not, so a variant may arrive without an image but is
     * typed to carry a price.
     */
    private val variant: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "image", type = Image.type).selections(variantImage).build(),
        CompiledField.Builder(name = "price",
            type = MoneyV2.type.notNull()).selections(variantPrice).build()
    )

    /**
     * variant is declared nullable, so a line item can carry a title and quantity with no variant
     * details at all.
     */
    private val lineItemNodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "title", type = GraphQLString.type.notNull()).build(),
        CompiledField.Builder(name = "quantity", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "variant", type = ProductVariant.type).selections(variant).build()
    )

    private val lineItems: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "nodes",
            type = OrderLineItem.type.notNull().list().notNull()).selections(lineItemNodes).build()
    )

    /**
     * lineItems takes a fixed first of 10, so with the first variable set to 5 orders the response
     * holds at most 5 × 10 = 50 line item nodes; items past the tenth of an order are not
     * selected.
     */
    private val orderNodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "orderNumber", type = GraphQLInt.type.notNull()).build(),
        CompiledField.Builder(name = "processedAt", type = DateTime.type.notNull()).build(),
        CompiledField.Builder(name = "fulfillmentStatus",
            type = OrderFulfillmentStatus.type.notNull()).build(),
        CompiledField.Builder(name = "currentTotalPrice",
            type = MoneyV2.type.notNull()).selections(currentTotalPrice).build(),
        CompiledField.Builder(name = "lineItems",
            type = OrderLineItemConnection.type.notNull()).arguments(listOf(
            CompiledArgument.Builder(name = "first", 10).build()
        )).selections(lineItems).build()
    )

    private val orders: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "nodes",
            type = Order.type.notNull().list().notNull()).selections(orderNodes).build()
    )

    /**
     * All three order arguments are CompiledVariable references, filled from the operation's
     * variables when the request runs, rather than fixed here as the lineItems limit is.
     */
    private val customer: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "orders",
            type = OrderConnection.type.notNull()).arguments(listOf(
            CompiledArgument.Builder(name = "first",
                CompiledVariable("first")).build(),
            CompiledArgument.Builder(name = "reverse",
                CompiledVariable("reverse")).build(),
            CompiledArgument.Builder(name = "sortKey",
                CompiledVariable("sortKey")).build()
        )).selections(orders).build()
    )

    /**
     * The customer field is declared nullable, so the whole orders subtree can come back as a
     * single null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "customer", type = Customer.type).arguments(listOf(
            CompiledArgument.Builder(name = "customerAccessToken",
                CompiledVariable("customerAccessToken")).build()
        )).selections(customer).build()
    )
}
