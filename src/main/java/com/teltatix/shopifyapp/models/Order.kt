/*
 * Groups an order's number, processing time, total price, line items and fulfillment status.
 */
package com.teltatix.shopifyapp.models

data class Order(
    val id: String,
    val orderNumber: Int,
    val processedAt: String,
    val totalPrice: Money,
    val lineItems: List<OrderLineItem>,
    val fulfillmentStatus: String
)
