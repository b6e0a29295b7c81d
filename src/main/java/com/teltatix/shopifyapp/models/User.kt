/*
 * Holds a user's account data; only id and email are always present.
 */
package com.teltatix.shopifyapp.models

data class User(
    val id: String,
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val phone: String?
)
