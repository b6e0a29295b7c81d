/*
 * Robolectric tests that start MainActivity with the storefront rule and drive the Compose UI end
 * to end. Each test launches the activity, optionally with a VIEW intent, then polls through
 * until, which idles the main looper before every check for up to ten seconds. One test walks the
 * five tabs and checks the cart badge; another sends links at start and through newIntent; the
 * third checks that login, a coupon and a cart id survive into fresh manager instances.
 */
package com.teltatix.shopifyapp

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.teltatix.shopifyapp.data.UiState
import com.teltatix.shopifyapp.data.UserPreferences
import com.teltatix.shopifyapp.viewmodels.AuthState
import com.teltatix.shopifyapp.viewmodels.AuthenticationManager
import com.teltatix.shopifyapp.viewmodels.CartManager
import com.teltatix.shopifyapp.viewmodels.DeepLinkManager
import com.teltatix.shopifyapp.viewmodels.appContext
import com.teltatix.shopifyapp.viewmodels.awaitEquals
import com.teltatix.shopifyapp.viewmodels.newCouponManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J1 start and tabs, J2 deep links, J17 state kept between launches, against the stand-in storefront. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class AppJobsTest {
    /**
     * Order 0 makes the storefront rule the outer one, so it is in place before any activity
     * starts and is torn down after the compose rule.
     */
    @get:Rule(order = 0) val storefront = StorefrontRule()
    /**
     * An empty compose rule, because the tests launch the activity themselves through Robolectric.
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule()

    /**
     * A null link gives an intent with no data, as for a normal start.
     */
    private fun launch(link: String? = null) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(Intent.ACTION_VIEW, link?.let(Uri::parse))).setup()

    /**
     * Idling the main looper on each poll lets posted main-thread work run between checks;
     * waitUntil fails after 10,000 ms.
     */
    private fun until(condition: () -> Boolean) = compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }
    private fun waitFor(m: SemanticsMatcher) = until { compose.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Tabs are matched as selectable nodes with the label, so the same text inside screen content
     * does not match.
     */
    private fun tab(label: String) = hasText(label) and isSelectable()

    /**
     * Texts of a layout node and its children, from their Text modifiers: the nav bar clears its icons' semantics
     * (badge too). Reads Compose 1.7.6 internals (pinned in pom.xml); a Compose upgrade may need this changed.
     */
    private fun drawnTexts(node: LayoutInfo): List<String> = node.getModifierInfo().map { it.modifier }
        .filter { it.javaClass.simpleName == "TextStringSimpleElement" }
        .map { m -> m.javaClass.getDeclaredField("text").apply { isAccessible = true }.get(m) as String } +
        (node.javaClass.getMethod("getChildren\$ui_release").invoke(node) as List<*>).flatMap { drawnTexts(it as LayoutInfo) }

    /**
     * Starts from the Cart tab's layout node, so its badge count is read together with the label.
     */
    private fun cartTabTexts() = drawnTexts(compose.onNode(tab("Cart")).fetchSemanticsNode().layoutInfo)

    @Test
    fun fiveTabsOpenTheirScreensAndTheCartBadgeCounts() {
        val cart = CartManager.getInstance(appContext)
        // Cleared on the UI thread before launching, so the badge starts without a count.
        compose.runOnUiThread { cart.clearCart() }
        launch()
        waitFor(hasText("Dried Abalone"))
        // Each pair is a tab label and text only its screen shows; the Profile entry accepts
        // either the signed-out or the signed-in view.
        listOf("Search" to hasText("Type a product name and search"), "Profile" to (hasText("SIGN IN") or hasText("My Orders")),
            "Cart" to hasText("Your cart is empty"), "Collections" to hasText("Dried Abalone"), "All" to hasText("All Products"))
            .forEach { (label, shown) ->
                compose.onNode(tab(label)).performClick()
                waitFor(shown)
            }
        waitFor(hasContentDescription("Add to cart"))
        // Before the first add, the tab draws only its label; afterwards the count is drawn before
        // it, giving ["1", "Cart"].
        assertEquals(listOf("Cart"), cartTabTexts())
        compose.onAllNodesWithContentDescription("Add to cart")[0].performClick()
        until { cartTabTexts() == listOf("1", "Cart") }
        compose.onNode(tab("Cart")).performClick()
        waitFor(hasText("Checkout"))
    }

    @Test
    fun deepLinksAtStartAndWhileRunningSelectTheirTab() {
        // Cleared, so a pending link from another test does not affect this start.
        DeepLinkManager.getInstance().clearPendingNavigation()
        val controller = launch("exampleshop://tab/cart")
        waitFor(tab("Cart") and isSelected())
        val open = { link: String -> controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
        open("https://shop.example/app/profile")
        waitFor(tab("Profile") and isSelected())
        // An unknown tab must leave the current selection; waitForIdle is used because nothing new
        // is expected to appear.
        open("exampleshop://tab/nowhere")
        compose.waitForIdle()
        compose.onNode(tab("Profile") and isSelected()).assertExists()

        // A search link selects the Search tab, fills the field and runs the search.
        open("exampleshop://search?q=goji")
        waitFor(tab("Search") and isSelected())
        waitFor(hasText("goji"))
        waitFor(hasText("Goji Berries"))
        // The product link opens its detail page; the title shown must match the link's title
        // parameter.
        open("https://shop.example/products/1004?title=Braised+Abalone+Can")
        waitFor(hasText("$24.50"))
        compose.onNodeWithText("Braised Abalone Can").assertExists()
        // Back returns to the tab that was selected before the link, which is Search here.
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor(tab("Search") and isSelected())
        // A collection link opens a page titled from its parameter that lists the collection's
        // products.
        open("https://shop.example/collections/327824834722?title=Abalones")
        waitFor(hasText("Abalones"))
        waitFor(hasText("Braised Abalone Can"))
        compose.onNodeWithText("Dried Abalone").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor(hasText("Jasmine Green Tea"))
    }

    @Test
    fun signInCouponAndCartIdAreKeptForANewLaunch() {
        // Fresh instances are used instead of getInstance, so the second set below can only see
        // what was persisted.
        val auth = AuthenticationManager(appContext).apply { login("jane.doe@example.com", "secret123") }
        awaitEquals(UiState.Success(Unit)) { auth.loginState.value }
        // Coupons are reset first, so exactly one share coupon is expected afterwards.
        newCouponManager().apply { resetAllCoupons(); earnShareCoupon() }
        val cart = CartManager(appContext).apply { addToCart("gid://shopify/ProductVariant/2009") }
        awaitEquals(true) { cart.cart != null }

        // A new manager plays the relaunch; user is left out of the comparison, so only the
        // persisted sign-in and email are checked.
        val relaunched = AuthenticationManager(appContext)
        awaitEquals(AuthState(true, "jane.doe@example.com")) { relaunched.authState.value.copy(user = null) }
        assertEquals(listOf("WAADM1SD73V5"), newCouponManager().validCoupons.map { it.code })
        // The cart id is read straight from the preferences store, blocking, to show that it was
        // saved.
        awaitEquals(cart.cart!!.id) { runBlocking { UserPreferences(appContext).cartId.first() } }
    }
}
