/*
 * Fills a lazy list with an order's details in a fixed order: a header, a static heading, one card
 * per ordered item, then a price summary.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier

/**
 * Can be passed wherever LazyListScope content is expected; each Triple is destructured as name,
 * quantity, price, in that order.
 */
internal class OrderDetailLazyColumnContent(
    private val orderItems: List<Triple<String, Int, String>>,
    private val orderDate: String,
    private val orderStatus: String,
    private val subtotal: String,
    private val shipping: String,
    private val tax: String,
    private val total: String
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            OrderHeaderContent(orderDate = orderDate, orderStatus = orderStatus)
        }
        // Static section heading; captures nothing from the order.
        lazyListScope.item {
            OrderItemsSectionHeader()
        }
        // No key is given, so cards are tracked by position; an empty list emits no cards, but the
        // other three items still appear.
        lazyListScope.items(orderItems) { (name, quantity, price) ->
            Card(
                modifier = Modifier.fillMaxWidth()
            ) {
                OrderItemCardContent(name = name, quantity = quantity, price = price)
            }
        }
        // The summary strings are shown as passed; nothing here computes or checks the totals.
        lazyListScope.item {
            OrderSummaryContent(
                subtotal = subtotal,
                shipping = shipping,
                tax = tax,
                total = total
            )
        }
    }
}
