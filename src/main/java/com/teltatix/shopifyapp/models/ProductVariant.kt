package com.teltatix.shopifyapp.models

/**
 * Product Variant
 */
data class ProductVariant(
    val id: String,
    val title: String,
    val price: Money,
    val image: Image?,
    val product: ProductInfo?,
    val availableForSale: Boolean
)
