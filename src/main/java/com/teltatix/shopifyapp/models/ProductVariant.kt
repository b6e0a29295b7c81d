package com.teltatix.shopifyapp.models

/**
 * Product Variant
 */
data class ProductVariant(
    val id: String,
    val title: String,
    val price: Money,
    val image: Image? = null,
    val product: ProductInfo? = null,
    val availableForSale: Boolean,
    val compareAtPrice: Money? = null,
    val sku: String? = null
)
