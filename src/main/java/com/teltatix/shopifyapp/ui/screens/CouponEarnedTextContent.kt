/*
 * Shows the coupon-earned message from the coupon state, read on each composition, and draws
 * nothing while no coupon has been earned.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.teltatix.shopifyapp.viewmodels.CouponState

internal class CouponEarnedTextContent(
    private val couponState: State<CouponState>,
) {
    @Composable
    operator fun invoke() {
        val lastEarnedCoupon = couponState.value.lastEarnedCoupon
        if (lastEarnedCoupon != null) {
            // The two line breaks put the code in its own paragraph below the discount text.
            Text("You've earned a " + lastEarnedCoupon.formattedDiscount + " coupon!\n\nCode: " + lastEarnedCoupon.code)
        }
    }
}
