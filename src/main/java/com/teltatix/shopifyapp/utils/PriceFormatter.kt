/*
 * Turns an amount string and a currency code into display text, falling back to plain text when
 * either cannot be used.
 */
package com.teltatix.shopifyapp.utils

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Formats a storefront amount string with its currency, e.g. "12.5" USD as "$12.50".
 */
object PriceFormatter {
    fun format(amount: String, currencyCode: String): String {
        // An unparsable amount is returned as given, e.g. "abc" with "USD" gives "abc USD".
        val value = amount.toBigDecimalOrNull() ?: return "$amount $currencyCode"
        // An unknown code keeps the parsed value, e.g. "12.50" with "XYZ" gives "12.50 XYZ".
        val currency = runCatching { Currency.getInstance(currencyCode) }.getOrNull() ?: return "$value $currencyCode"
        // Locale.US fixes symbol placement and separators whatever the device locale.
        return NumberFormat.getCurrencyInstance(Locale.US).apply { this.currency = currency }.format(value)
    }
}
