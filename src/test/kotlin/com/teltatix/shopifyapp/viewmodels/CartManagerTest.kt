/*
 * Drives CartManager through creating a cart, adding, updating and removing lines, then checks a
 * wallet coupon's discount. After each call, awaitIdle waits out the operation and then its
 * preference writes before any assertion reads the cart.
 */
package com.teltatix.shopifyapp.viewmodels

import com.teltatix.shopifyapp.StorefrontRule
import com.teltatix.shopifyapp.data.UiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartManagerTest {
    @get:Rule val storefront = StorefrontRule()

    private fun variant(id: Int) = "gid://shopify/ProductVariant/$id"

    /**
     * Loading must be over first, so any edit the finished operation queued is already waiting
     * ahead of the empty edit that awaitPreferencesWritten waits on.
     */
    private fun CartManager.awaitIdle() {
        awaitEquals(false) { operationState.value.isLoading }
        awaitPreferencesWritten()
    }

    @Test
    fun createAddUpdateAndRemoveLines() {
        val cart = CartManager(appContext)
        cart.addToCart(variant(2007), 2)
        cart.awaitIdle()
        assertEquals(UiState.Success(Unit), cart.operationState.value)
        assertEquals(2, cart.totalItems)
        // Two at $12.99 each gives $25.98.
        assertEquals("$25.98", cart.totalPrice)

        cart.addToCart(variant(2010))
        cart.awaitIdle()
        val cartId = cart.cart!!.id
        assertEquals(3, cart.totalItems)
        val teaLine = cart.cart!!.lines.first { it.merchandise.id == variant(2007) }

        cart.updateQuantity(teaLine.id, 1)
        cart.awaitIdle()
        // One tea at $12.99 plus one of the other variant at $9.99 gives $22.98.
        assertEquals("$22.98", cart.totalPrice)

        cart.removeFromCart(teaLine.id)
        cart.awaitIdle()
        // Removing a line keeps the same cart rather than creating a new one.
        assertEquals(cartId, cart.cart!!.id)
        assertEquals(listOf(variant(2010)), cart.cart!!.lines.map { it.merchandise.id })
        assertEquals("$9.99", cart.totalPrice)
    }

    @Test
    fun unknownVariantIsAUserError() {
        val cart = CartManager(appContext)
        cart.addToCart(variant(999))
        cart.awaitIdle()
        // The storefront's user error message is expected word for word, and no cart is kept when
        // creation fails.
        assertEquals(UiState.Error("The merchandise with id ${variant(999)} does not exist."), cart.operationState.value)
        assertNull(cart.cart)
    }

    @Test
    fun walletCouponGivesItsPercentageOffTheTotalAndIsUsedUp() {
        val coupons = newCouponManager().apply { resetAllCoupons(); earnShareCoupon() }
        val cart = CartManager(appContext)
        cart.addToCart(variant(2008), 1)
        cart.awaitIdle()
        cart.applyCoupon("WAADM1SD73V5", coupons)
        val state = cart.cartState.value
        assertTrue(state.isCouponApplied)
        assertEquals("WAADM1SD73V5", state.appliedCouponCode)
        // $1.40 is 5% of $27.99 ($1.3995), rounded to cents.
        assertEquals("$1.40", state.discountAmount)
        assertEquals(emptyList<Any>(), coupons.validCoupons)
        cart.removeCoupon()
        // With the coupon removed, the state holds only the cart, its item count and the
        // undiscounted $27.99.
        assertEquals(CartState(cart.cart, 1, "$27.99"), cart.cartState.value)
    }
}
