package com.teltatix.shopifyapp.models

/**
 * A promotional banner; actionUrl is the collection id it opens, if any.
 */
data class BannerData(
    val title: String,
    val subtitle: String,
    val backgroundColor: String,
    val buttonText: String,
    val actionUrl: String? = null
)
