/*
 * Singleton QR-scan callback whose invocation does nothing at all.
 */
package com.teltatix.shopifyapp.ui.screens

object CouponWalletScreenNoOpScanQR : () -> Unit {
    override fun invoke() {}
}
