package com.teltatix.shopifyapp.models

/**
 * A customer's mailing address; isDefault marks the customer's default address.
 */
data class Address(
    val id: String,
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val province: String?,
    val country: String?,
    val zip: String?,
    val phone: String?,
    val isDefault: Boolean
)
