/*
 * Binds one coupon to a copy callback, passing its code then id on invocation.
 */
package com.teltatix.shopifyapp.ui.screens

import com.teltatix.shopifyapp.models.Coupon

internal class CouponCopyAction(
    private val onCopy: (String, String) -> Unit,
    private val coupon: Coupon
) : () -> Unit {
    override fun invoke() {
        onCopy(coupon.code, coupon.id)
    }
}
