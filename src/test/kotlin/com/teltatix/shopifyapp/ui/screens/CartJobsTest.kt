/*
 * Drives the Cart tab of MainActivity against the storefront that StorefrontRule starts, and
 * defines two ComposeTestRule extensions that the other screen tests in this package reuse.
 * waitForNode polls the semantics tree until a matcher finds a node. openCartWith fills the
 * CartManager singleton with chosen variants before it opens the tab. The storefront rule has
 * order 0 so the server is up before the activity launches. CartManager and CouponManager come
 * from getInstance and keep their state across tests, so each test clears the cart and, where it
 * reads coupons, resets them before it asserts anything.
 */
package com.teltatix.shopifyapp.ui.screens

import android.webkit.WebView
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import com.teltatix.shopifyapp.MainActivity
import com.teltatix.shopifyapp.StorefrontRule
import com.teltatix.shopifyapp.viewmodels.CartManager
import com.teltatix.shopifyapp.viewmodels.CouponManager
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Polls for up to ten seconds until at least one node, in the merged tree, matches; on timeout
 * waitUntil throws and the test fails.
 */
fun ComposeTestRule.waitForNode(m: SemanticsMatcher) = waitUntil(10_000) { onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }

/** Empties the shared cart, puts one of each variant in it through CartManager and opens the Cart tab. */
fun ComposeTestRule.openCartWith(vararg variantIds: Int) {
    // The application-context singleton is the same cart the activity shows, so lines added here
    // appear on the Cart tab.
    val cart = CartManager.getInstance(ApplicationProvider.getApplicationContext())
    // Clears anything earlier tests left in the shared cart, so totals and line positions depend
    // only on the ids given here.
    runOnUiThread { cart.clearCart() }
    for (id in variantIds) {
        // Adds one variant at a time and waits before the next, so each add has finished loading
        // and its line is in the cart before another one starts.
        runOnUiThread { cart.addToCart("gid://shopify/ProductVariant/$id") }
        // waitForIdle lets pending compositions and callbacks run on each poll; a line counts as
        // present when its merchandise id ends in "/id".
        waitUntil(10_000) { waitForIdle(); !cart.isLoading && cart.cart?.lines.orEmpty().any { it.merchandise.id.endsWith("/$id") } }
    }
    // Matching on both text and click action picks the clickable tab rather than any other "Cart"
    // text.
    onNode(hasText("Cart") and hasClickAction()).performClick()
}

/** J7-J9 from MainActivity's Cart tab against the stand-in storefront. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class CartJobsTest {
    @get:Rule(order = 0) val storefront = StorefrontRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun quantityRemoveAndClear() {
        compose.openCartWith(2007, 2010)
        compose.waitForNode(hasText("Goji Berries"))
        // The Increase and Remove controls appear once per card in cart-line order, so a title's
        // index in this list selects that card's control.
        val lines = CartManager.getInstance(compose.activity).cart!!.lines.map { it.merchandise.product?.title }
        compose.onAllNodesWithContentDescription("Increase")[lines.indexOf("Jasmine Green Tea")].performClick()
        // Tea at $12.99 and goji at $9.99: two teas plus one goji gives 25.98 + 9.99 = $35.97.
        compose.waitForNode(hasText("$35.97"))
        compose.onAllNodesWithText("Remove")[lines.indexOf("Goji Berries")].performClick()
        // With the goji line removed, two teas remain: 2 × 12.99 = $25.98.
        compose.waitForNode(hasText("$25.98"))
        compose.onNodeWithText("Goji Berries").assertDoesNotExist()
        // Another add of the tea while its card is shown: the card counts on from the cart's 3.
        compose.runOnUiThread { CartManager.getInstance(compose.activity).addToCart("gid://shopify/ProductVariant/2007") }
        // The tea line goes from 2 to 3, so the total is 3 × 12.99 = $38.97.
        compose.waitForNode(hasText("$38.97"))
        // Only the tea card is left, so a single Increase node exists; it raises the line to 4,
        // and 4 × 12.99 = $51.96.
        compose.onNodeWithContentDescription("Increase").performClick()
        compose.waitForNode(hasText("$51.96"))
        compose.onNodeWithContentDescription("Clear cart").performClick()
        // "Clear" confirms the prompt that "Clear cart" opens.
        compose.onNodeWithText("Clear").performClick()
        compose.waitForNode(hasText("Your cart is empty"))
    }

    @Test
    fun checkoutLoadsTheCartsCheckoutUrlAndCloses() {
        compose.openCartWith(2011)
        compose.waitForNode(hasText("Checkout") and hasClickAction())
        compose.onNode(hasText("Checkout") and hasClickAction()).performClick()
        compose.waitForIdle()
        // single() fails unless exactly one WebView is in the window.
        val webView = compose.activity.window.decorView.allViews.filterIsInstance<WebView>().single()
        // Robolectric's shadow records the URL the WebView was last told to load; it must equal
        // the cart's checkoutUrl.
        assertEquals(CartManager.getInstance(compose.activity).cart!!.checkoutUrl, shadowOf(webView).lastLoadedUrl)
        compose.onNodeWithContentDescription("Close").performClick()
        // Seeing "Total" again shows the checkout view closed and the cart screen is back.
        compose.waitForNode(hasText("Total"))
    }

    @Test
    fun theWalletCouponIsAppliedWithItsDiscount() {
        CouponManager.getInstance(compose.activity).apply {
            // Resets the wallet, then scans a value built from a random UUID so it has not been
            // scanned before and earns its coupon.
            resetAllCoupons()
            processQRCode("LUANDONG:" + UUID.randomUUID())
        }
        compose.openCartWith(2007)
        compose.waitForNode(hasText("QRSCAN5"))
        // Tapping the wallet coupon's prompt applies it to the cart.
        compose.onNodeWithText("Tap để áp dụng").performClick()
        compose.waitForNode(hasText("Coupon đã áp dụng"))
        // One tea at $12.99 with 5% off saves 0.6495, shown as $0.65.
        compose.onNodeWithText("Tiết kiệm: $0.65").assertExists()
        compose.onNodeWithText("Discount").assertExists()
    }
}
