/*
 * Holds earned coupons with alert and error state; every derived list re-filters earnedCoupons on
 * each read.
 */
package com.teltatix.shopifyapp.viewmodels

import com.teltatix.shopifyapp.models.Coupon

data class CouponState(
    val earnedCoupons: List<Coupon> = emptyList(),
    val showCouponEarnedAlert: Boolean = false,
    val lastEarnedCoupon: Coupon? = null,
    val errorMessage: String? = null
) {
    /**
     * Every coupon issued to the customer: valid, used and expired.
     */
    val issuedCoupons: List<Coupon>
        get() = earnedCoupons

    val validCoupons: List<Coupon>
        get() = earnedCoupons.filter { it.isValid }

    val usedCoupons: List<Coupon>
        get() = earnedCoupons.filter { it.isUsed }

    /**
     * A coupon both expired and used is left out here, so it is listed only under usedCoupons.
     */
    val expiredCoupons: List<Coupon>
        get() = earnedCoupons.filter { it.isExpired && !it.isUsed }
}
