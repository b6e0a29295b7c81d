package com.teltatix.shopifyapp.models

/**
 * Product info in variant
 */
data class ProductInfo(
    val id: String,
    val title: String,
    val featuredImage: Image?
)
