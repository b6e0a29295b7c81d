package com.teltatix.shopifyapp.models

/**
 * A storefront cart; checkoutUrl is null when the response has none.
 */
data class Cart(
    val id: String,
    val lines: List<CartLine>,
    val cost: CartCost,
    val checkoutUrl: String?
)
