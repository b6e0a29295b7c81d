package com.teltatix.shopifyapp.viewmodels

import com.teltatix.shopifyapp.models.Cart

/**
 * Cart shown in the UI with its formatted total and the locally applied coupon. discountAmount is
 * already formatted like totalPrice; it stays empty when the coupon's percentage is not known.
 */
data class CartState(
    val cart: Cart? = null,
    val totalItems: Int = 0,
    val totalPrice: String = "$0.00",
    val appliedCouponCode: String? = null,
    val isCouponApplied: Boolean = false,
    val couponError: String? = null,
    val couponStatus: String = "",
    val discountAmount: String = ""
)
