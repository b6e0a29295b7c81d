/*
 * Covers the Cart tab's coupon features: a share reward granted once per wallet, and the wallet
 * that lists and copies scanned codes. Both tests call resetAllCoupons first because the
 * CouponManager singleton outlives a test. They then fill the cart through openCartWith, from
 * CartJobsTest, so the Cart tab and its coupon controls are on screen.
 */
package com.teltatix.shopifyapp.ui.screens

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.teltatix.shopifyapp.MainActivity
import com.teltatix.shopifyapp.StorefrontRule
import com.teltatix.shopifyapp.viewmodels.CouponManager
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J11 and J12 from MainActivity's Cart tab against the stand-in storefront. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class CouponJobsTest {
    @get:Rule(order = 0) val storefront = StorefrontRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use fetches the singleton again through the current activity.
     */
    private val coupons get() = CouponManager.getInstance(compose.activity)

    @Test
    fun sharingEarnsTheShareCouponOnce() {
        coupons.resetAllCoupons()
        compose.openCartWith(2009)
        // The "Chia sẻ" control opens the share prompt, whose "Share now" button starts the
        // chooser.
        compose.onNodeWithText("Chia sẻ").performClick()
        compose.onNodeWithText("Share now").performClick()
        // Reads the chooser from the activity's shadow.
        val chooser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith("https://shop.example/app/collections"))
        // After the share, the wallet grants the share coupon and the prompt shows its code.
        compose.waitForNode(hasText("You've earned the coupon WAADM1SD73V5!"))
        // A second share after the reward was earned is refused with "already earned".
        compose.onNodeWithText("Share now").performClick()
        compose.waitForNode(hasText("You've already earned a share reward"))
    }

    @Test
    fun theWalletListsAndCopiesTheEarnedCode() {
        coupons.resetAllCoupons()
        // A scan of a fresh random value puts QRSCAN5 in the wallet, so the button reads "Coupon
        // (1)" and the list shows one available and none used.
        coupons.processQRCode("LUANDONG:" + UUID.randomUUID())
        compose.openCartWith(2009)
        compose.onNodeWithText("Coupon (1)").performClick()
        compose.waitForNode(hasText("Available (1)"))
        compose.onNodeWithText("Used (0)").assertExists()
        compose.onNodeWithContentDescription("Copy code").performClick()
        val clipboard = compose.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy code puts the code in the system clipboard as the first item of the primary clip.
        assertEquals("QRSCAN5", clipboard.primaryClip!!.getItemAt(0).text)
        compose.onNodeWithText("Scan QR").performClick()
        // "Scan QR" opens the scanner screen titled "Scan QR Code".
        compose.waitForNode(hasText("Scan QR Code"))
    }
}
