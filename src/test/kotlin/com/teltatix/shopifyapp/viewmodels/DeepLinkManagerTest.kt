/*
 * Checks how DeepLinkManager maps custom-scheme and https links to destinations. It also checks
 * that a link it cannot parse leaves the pending destination as it was.
 */
package com.teltatix.shopifyapp.viewmodels

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkManagerTest {
    private val manager = DeepLinkManager.getInstance()

    private fun parse(uri: String) = manager.parseUri(Uri.parse(uri))

    @Test
    fun customSchemeAndUniversalLinksGiveTheirDestinations() {
        assertEquals(DeepLinkDestination.Tab(1), parse("exampleshop://tab/all"))
        assertEquals(DeepLinkDestination.Cart, parse("exampleshop://cart"))
        assertEquals(DeepLinkDestination.Profile, parse("exampleshop://profile"))
        assertEquals(DeepLinkDestination.Search("tea"), parse("exampleshop://search?q=tea"))
        // The https app path maps cart to the cart tab, Tab(3), while a bare /cart path opens the
        // cart itself.
        assertEquals(DeepLinkDestination.Tab(3), parse("https://shop.example/app/cart"))
        assertEquals(DeepLinkDestination.Cart, parse("https://shop.example/cart"))
        assertEquals(DeepLinkDestination.Profile, parse("https://shop.example/profile"))
        // The query value is percent-decoded, so %20 becomes a space.
        assertEquals(DeepLinkDestination.Search("red tea"), parse("https://shop.example/search?q=red%20tea"))
    }

    @Test
    fun unknownLinksAreRefusedAndLeaveThePendingDestination() {
        manager.handleUri(Uri.parse("exampleshop://tab/profile"))
        assertNull(parse("exampleshop://tab/nowhere"))
        // Only https on the exact host is accepted: plain http, a subdomain and an empty path all
        // give null.
        assertNull(parse("http://shop.example/cart"))
        assertNull(parse("https://sub.shop.example/cart"))
        assertNull(parse("https://shop.example"))
        manager.handleUri(Uri.parse("https://shop.example/unknown"))
        // Still Tab(4) from the profile tab link, since the unknown link was refused.
        assertEquals(DeepLinkDestination.Tab(4), manager.pendingDestination.value)
        manager.clearPendingNavigation()
        assertNull(manager.pendingDestination.value)
    }
}
