/*
 * Holds an image's URL with alt text, which may be null.
 */
package com.teltatix.shopifyapp.models

data class Image(
    val url: String,
    val altText: String?
)
