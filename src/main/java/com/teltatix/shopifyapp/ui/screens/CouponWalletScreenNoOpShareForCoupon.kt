/*
 * Singleton share callback whose invocation does nothing at all.
 */
package com.teltatix.shopifyapp.ui.screens

object CouponWalletScreenNoOpShareForCoupon : () -> Unit {
    override fun invoke() {}
}
