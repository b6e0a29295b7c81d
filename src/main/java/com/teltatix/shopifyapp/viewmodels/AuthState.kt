package com.teltatix.shopifyapp.viewmodels

import com.teltatix.shopifyapp.models.User

/**
 * Session state; user is filled once the customer has been fetched.
 */
data class AuthState(
    val isAuthenticated: Boolean = false,
    val userEmail: String? = null,
    val user: User? = null
)
