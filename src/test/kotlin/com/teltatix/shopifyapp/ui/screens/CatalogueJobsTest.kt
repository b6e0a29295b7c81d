/*
 * Exercises browsing, searching, adding to the cart and product detail through MainActivity
 * against the storefront that StorefrontRule starts. The tests find nodes by text and content
 * description and wait with waitForNode. The cart and the product list are singletons read
 * straight from CartManager and ProductViewModel. They take a "before" count from that shared
 * state and assert on the change instead of on absolute values, because earlier tests may already
 * have filled the cart. until also runs the main looper on each poll, so that cart work resuming
 * there can finish while the test waits.
 */
package com.teltatix.shopifyapp.ui.screens

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.teltatix.shopifyapp.MainActivity
import com.teltatix.shopifyapp.StorefrontRule
import com.teltatix.shopifyapp.viewmodels.CartManager
import com.teltatix.shopifyapp.viewmodels.ProductViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J3-J6 from MainActivity against the stand-in storefront. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class CatalogueJobsTest {
    @get:Rule(order = 0) val storefront = StorefrontRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    /** Waits for [condition], running the main looper that the cart's coroutines resume on. */
    private fun until(condition: () -> Boolean) =
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    /**
     * Clears the search field, types the query and sends the IME action, so each search replaces
     * the last one instead of appending to it.
     */
    private fun search(query: String) = compose.onNode(hasSetTextAction()).run {
        performTextClearance()
        performTextInput(query)
        performImeAction()
    }

    @Test
    fun collectionsTabShowsTheDefaultCollectionAndABannerOpensItsCollection() {
        // Dried Abalone shows while the default collection is loaded on the Collections tab.
        compose.waitForNode(hasText("Dried Abalone"))
        compose.onNodeWithText("Lunar New Year Gift Box").assertExists()
        // Picks the Ginseng entry, then its "Best Ginseng" item, which loads a collection holding
        // ginseng products and no abalone.
        compose.onNodeWithText("Ginseng").performClick()
        compose.onNodeWithText("Best Ginseng").performClick()
        compose.waitForNode(hasText("Korean Red Ginseng Extract"))
        compose.onNodeWithText("Dried Abalone").assertDoesNotExist()
        // Back returns to the collection first shown, with its "Abalones" heading and its product.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForNode(hasText("Abalones"))
        compose.waitForNode(hasText("Dried Abalone"))
    }

    @Test
    fun allTabAddsACardsProductToTheCart() {
        val cart = CartManager.getInstance(compose.activity)
        // Items already in the shared cart; the Cart tab's badge is expected to show one more than
        // this.
        val before = cart.cartState.value.totalItems
        compose.onNodeWithText("All").performClick()
        // Waits for the "Spices" entry to be composed before clicking it.
        compose.waitForNode(hasContentDescription("Spices"))
        compose.onNodeWithContentDescription("Spices").performClick()
        compose.waitForNode(hasText("Star Anise"))
        // Add to cart buttons appear once per card in the order of the product list, so the
        // title's index in that list picks the right button.
        val index = ProductViewModel.getInstance(compose.activity).products.value.indexOfFirst { it.title == "Star Anise" }
        compose.onAllNodesWithContentDescription("Add to cart")[index].performClick()
        // The Cart node's badge text is the item count, so a Cart node with text before + 1 shows
        // the add went through.
        until { compose.onAllNodes(hasContentDescription("Cart") and hasText("${before + 1}")).fetchSemanticsNodes().isNotEmpty() }
        // Star Anise's variant id ends in /2012.
        assertTrue(cart.cart!!.lines.any { it.merchandise.id.endsWith("/2012") })
    }

    @Test
    fun searchShowsOnlyMatchingTitlesOrTheEmptyState() {
        // Looks in the unmerged tree, where the Search icon's description sits on its own node.
        compose.onNodeWithContentDescription("Search", useUnmergedTree = true).performClick()
        search("tea")
        compose.waitForNode(hasText("Oolong Tea Tin"))
        compose.onNodeWithText("Jasmine Green Tea").assertExists()
        // "tea" matches the two tea titles but not Goji Berries.
        compose.onNodeWithText("Goji Berries").assertDoesNotExist()
        search("zzz")
        // A query with no matching title shows the empty state with the query in quotes.
        compose.waitForNode(hasText("No products found for \"zzz\""))
        compose.onNodeWithText("Oolong Tea Tin").assertDoesNotExist()
    }

    @Test
    fun productDetailAddsTwoOfTheChosenVariantAndShares() {
        val cart = CartManager.getInstance(compose.activity)
        // Quantity of the 8 oz variant (id ending /2002) in the shared cart, or 0 when there is no
        // such line.
        fun eightOz() = cart.cart?.lines.orEmpty().firstOrNull { it.merchandise.id.endsWith("/2002") }?.quantity ?: 0
        // Taking the starting quantity lets the check hold whatever earlier tests left in the
        // cart.
        val before = eightOz()
        compose.onNodeWithContentDescription("Search", useUnmergedTree = true).performClick()
        search("ginseng")
        compose.waitForNode(hasText("American Ginseng Slices"))
        compose.onNodeWithText("American Ginseng Slices").performClick()
        compose.waitForNode(hasText("8 oz"))
        compose.onNodeWithText("8 oz").performClick()
        // Raises the chosen quantity from 1 to 2, so Add to Cart adds two.
        compose.onNodeWithContentDescription("Increase quantity").performClick()
        compose.onNodeWithText("Add to Cart").performClick()
        // Passes once the 8 oz line holds two more than before.
        until { eightOz() == before + 2 }

        compose.onNodeWithContentDescription("Share").performClick()
        // Shadows the application rather than the activity and takes the next activity started,
        // which is the share chooser.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent in EXTRA_INTENT, and the shared text is that
        // intent's EXTRA_TEXT.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is passed as the assertion message, so a failure prints the full shared text.
        assertTrue(text, "https://shop.example/products/1001" in text)
    }
}
