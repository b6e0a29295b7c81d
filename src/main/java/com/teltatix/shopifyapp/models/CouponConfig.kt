package com.teltatix.shopifyapp.models

/**
 * Fixed Coupon Codes Configuration
 */
object CouponConfig {
    // QR Scan Coupon - 5% Discount (SINGLE USE)
    const val QR_SCAN_CODE = "QRSCAN5"
    /**
     * A percentage, shown as "5% OFF" through Coupon.formattedDiscount.
     */
    const val QR_SCAN_AMOUNT = 5.0
    const val QR_SCAN_DESCRIPTION = "Scanned QR code reward"

    // Share Coupon - 5% Discount (SINGLE USE)
    const val SHARE_CODE = "WAADM1SD73V5"
    /**
     * Also a percentage; any fraction would be dropped when shown.
     */
    const val SHARE_AMOUNT = 5.0
    const val SHARE_DESCRIPTION = "First share reward - 5% OFF your next order!"

    // Valid QR code URL prefix for scanning
    const val VALID_QR_CODE_PREFIX = "LUANDONG:"

    // Number of days until an earned coupon expires
    const val EXPIRY_DAYS = 30
}
