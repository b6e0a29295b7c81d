package com.teltatix.shopifyapp.ui.screens

/**
 * Empty callback. Invoking it has no effect and allocates nothing.
 */
object CouponWalletScreenNoOp2 : () -> kotlin.Unit {
    override fun invoke() {}
}
