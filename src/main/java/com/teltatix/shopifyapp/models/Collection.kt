package com.teltatix.shopifyapp.models

/**
 * Collection model with the products fetched alongside it.
 */
data class Collection(
    val id: String,
    val title: String,
    val description: String?,
    val image: Image?,
    val products: List<Product>
)
