/*
 * Checks that CouponManager rewards a QR code and the share action once each. It also checks that
 * earned, used and scanned state stays in its preferences, using newCouponManager for fresh
 * instances over the same store.
 */
package com.teltatix.shopifyapp.viewmodels

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A CouponManager of its own on this test's prefs (getInstance keeps one for the whole JVM). */
fun newCouponManager(): CouponManager =
    CouponManager::class.java.getDeclaredConstructor(Context::class.java).apply { isAccessible = true }.newInstance(appContext)

@RunWith(RobolectricTestRunner::class)
class CouponManagerTest {
    private lateinit var coupons: CouponManager

    @Before
    fun reset() {
        // Coupons earned by earlier calls share these prefs, so every test starts from a reset.
        coupons = newCouponManager().apply { resetAllCoupons() }
    }

    @Test
    fun aQrCodeAndTheShareRewardCountOnce() {
        assertTrue(coupons.processQRCode("LUANDONG:store-42"))
        // The same code a second time is refused with an error message.
        assertFalse(coupons.processQRCode("LUANDONG:store-42"))
        assertEquals("This QR code has already been used", coupons.couponState.value.errorMessage)
        coupons.earnShareCoupon()
        coupons.earnShareCoupon()
        assertEquals("You've already earned a share reward", coupons.couponState.value.errorMessage)
        val state = coupons.couponState.value
        // The share coupon is expected before the QR coupon, though the QR code was scanned first.
        assertEquals(listOf("WAADM1SD73V5", "QRSCAN5"), state.validCoupons.map { it.code })
        assertTrue(state.showCouponEarnedAlert)
        assertEquals("WAADM1SD73V5", state.lastEarnedCoupon?.code)
    }

    @Test
    fun usedCouponsAndScannedCodesAreKeptAcrossANewManager() {
        coupons.processQRCode("LUANDONG:store-7")
        coupons.earnShareCoupon()
        coupons.markCouponAsUsedByCode("QRSCAN5")
        assertEquals(listOf("WAADM1SD73V5"), coupons.validCoupons.map { it.code })

        // A second manager reads what the first saved, so the earned coupons, the used coupon and
        // the scanned code all carry over.
        val reopened = newCouponManager()
        assertEquals(coupons.couponState.value.earnedCoupons, reopened.couponState.value.earnedCoupons)
        assertEquals(listOf("QRSCAN5"), reopened.usedCoupons.map { it.code })
        assertFalse(reopened.processQRCode("LUANDONG:store-7"))
        assertTrue(reopened.hasEarnedShareCoupon)
    }
}
