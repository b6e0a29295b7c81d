package com.teltatix.shopifyapp.models

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Represents a coupon/discount earned by the customer
 */
data class Coupon(
    val id: String,
    val code: String,                    // e.g., "QRSCAN5"
    val displayName: String,             // e.g., "5% Discount"
    val description: String,             // e.g., "Scanned QR code reward"
    val discountAmount: Double,          // Percentage discount
    val earnedFrom: CouponSource,        // How it was earned
    val earnedAt: Long,                  // When it was earned (timestamp)
    val expiresAt: Long?,                // When it expires (null = never expires)
    var isUsed: Boolean = false          // SINGLE USE - once used, the coupon is no longer valid
) {
    /**
     * Null means the coupon never expires; a coupon is still unexpired at exactly the expiresAt
     * millisecond, because the test is strictly greater.
     */
    val isExpired: Boolean
        get() = expiresAt != null && System.currentTimeMillis() > expiresAt

    /**
     * Used and expired both disqualify a coupon, in either order.
     */
    val isValid: Boolean
        get() = !isUsed && !isExpired

    /**
     * toInt truncates the fraction, so 7.9 shows as "7% OFF".
     */
    val formattedDiscount: String
        get() = "${discountAmount.toInt()}% OFF"

    /**
     * Earned within the last day; marks the "Mới" (new) badge.
     */
    val isNew: Boolean
        get() = System.currentTimeMillis() - earnedAt < 24L * 60 * 60 * 1000

    /**
     * e.g. "5% OFF · QR Code Scan"
     */
    val displayText: String
        get() = "$formattedDiscount · ${earnedFrom.displayName}"

    val formattedExpiry: String?
        get() = expiresAt?.let {
            // A new formatter is made on each read because SimpleDateFormat is not thread-safe;
            // month names follow the device locale.
            val format = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            "Expires: ${format.format(Date(it))}"
        }
}
