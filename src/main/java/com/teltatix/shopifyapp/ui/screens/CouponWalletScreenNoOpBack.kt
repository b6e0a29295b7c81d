/*
 * Singleton back callback whose invocation does nothing at all.
 */
package com.teltatix.shopifyapp.ui.screens

object CouponWalletScreenNoOpBack : () -> Unit {
    override fun invoke() {}
}
