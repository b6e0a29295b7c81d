/*
 * Click handler that passes the current value of the shared coupon code state to the cart
 * manager's applyCoupon.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState
import com.teltatix.shopifyapp.viewmodels.CartManager

internal class ApplyCouponAction(
    private val cartManager: CartManager,
    private val couponCode: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        cartManager.applyCoupon(couponCode.value)
    }
}
