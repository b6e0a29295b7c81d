/*
 * One ordered item with its title and quantity, plus an optional product variant.
 */
package com.teltatix.shopifyapp.models

data class OrderLineItem(
    val title: String,
    val quantity: Int,
    val variant: ProductVariant?
)
