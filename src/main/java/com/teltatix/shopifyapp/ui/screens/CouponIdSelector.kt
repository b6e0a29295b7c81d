/*
 * Returns a coupon's id, packaged as a reusable function object.
 */
package com.teltatix.shopifyapp.ui.screens

import com.teltatix.shopifyapp.models.Coupon

internal class CouponIdSelector : (Coupon) -> String {
    override fun invoke(coupon: Coupon): String {
        return coupon.id
    }
}
