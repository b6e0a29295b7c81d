/*
 * Pairs a money amount, kept as a string, with its currency code.
 */
package com.teltatix.shopifyapp.models

data class Money(
    val amount: String,
    val currencyCode: String
)
