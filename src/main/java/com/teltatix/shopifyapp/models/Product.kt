package com.teltatix.shopifyapp.models

/**
 * Product model
 */
data class Product(
    val id: String,
    val title: String,
    val description: String?,
    val featuredImage: Image?,
    val images: List<Image> = emptyList(),
    val variants: List<ProductVariant>,
    val priceRange: PriceRange
)
