package com.teltatix.shopifyapp.models

/**
 * One cart line: a variant and its quantity.
 */
data class CartLine(
    val id: String,
    val quantity: Int,
    val merchandise: ProductVariant
)
