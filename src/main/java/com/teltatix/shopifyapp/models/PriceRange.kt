/*
 * Holds the lowest and highest variant prices, each as a Money value.
 */
package com.teltatix.shopifyapp.models

data class PriceRange(
    val minVariantPrice: Money,
    val maxVariantPrice: Money
)
