/*
 * Maps each coupon origin to a stored key and a display label, and fromKey finds an origin by its
 * key.
 */
package com.teltatix.shopifyapp.models

/**
 * Source of the coupon/reward
 */
enum class CouponSource(val key: String, val displayName: String) {
    QR_SCAN("qr_scan", "QR Code Scan"),
    SHARE("share", "Share Reward"),
    REFERRAL("referral", "Referral Bonus"),
    WELCOME("welcome", "Welcome Gift");

    companion object {
        fun fromKey(key: String): CouponSource {
            // Any key that matches no entry falls back to WELCOME instead of failing.
            return entries.find { it.key == key } ?: WELCOME
        }
    }
}
