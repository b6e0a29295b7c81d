package com.teltatix.shopifyapp.models

/**
 * Cart totals as returned by the storefront.
 */
data class CartCost(
    val totalAmount: Money,
    val subtotalAmount: Money
)
