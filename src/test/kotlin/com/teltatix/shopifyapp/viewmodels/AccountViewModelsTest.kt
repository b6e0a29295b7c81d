/*
 * Tests AuthenticationManager, OrdersViewModel and AddressViewModel directly on the app context
 * against the storefront that StorefrontRule starts, with no activity. The calls start
 * asynchronous work, so each check goes through awaitEquals with the expected value and a block
 * that reads the state. Sign-up tests use nanoTime emails so that repeated runs do not collide.
 * The order and address tests sign a customer in first. The last test clears the stored access
 * token to cover the signed-out path.
 */
package com.teltatix.shopifyapp.viewmodels

import com.teltatix.shopifyapp.StorefrontRule
import com.teltatix.shopifyapp.data.UiState
import com.teltatix.shopifyapp.data.UserPreferences
import com.teltatix.shopifyapp.models.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountViewModelsTest {
    /**
     * No compose rule here, so this rule needs no order.
     */
    @get:Rule val storefront = StorefrontRule()

    /**
     * Starts a login on a new manager and waits until loginState stops loading, so the caller sees
     * the final state.
     */
    private fun signIn(email: String = "jane.doe@example.com", password: String = "secret123") =
        AuthenticationManager(appContext).apply {
            login(email, password)
            awaitEquals(false) { loginState.value.isLoading }
        }

    @Test
    fun signInWithGoodAndWrongPassword() {
        val wrong = signIn(password = "nope")
        assertEquals(UiState.Error("Login failed: Unidentified customer"), wrong.loginState.value)

        val auth = signIn()
        assertEquals(UiState.Success(Unit), auth.loginState.value)
        // The user is filled in after login succeeds, so it is awaited rather than read at once.
        awaitEquals(User("gid://shopify/Customer/7001", "jane.doe@example.com", "Jane", "Doe", "+15555550123")) { auth.authState.value.user }
    }

    @Test
    fun signUpSignsTheNewCustomerIn() {
        val email = "new.${System.nanoTime()}@example.com"
        val auth = AuthenticationManager(appContext)
        auth.signup(email, "hunter22", "Ann", "")
        awaitEquals(UiState.Success(Unit)) { auth.signupState.value }
        // Compares with the user cleared, since the user loads later and is checked on the next
        // line.
        assertEquals(AuthState(true, email, null), auth.authState.value.copy(user = null))
        awaitEquals("Ann") { auth.authState.value.user?.firstName }

        // Signing up the same email again fails with the server's "already taken" message.
        auth.signup(email, "hunter22", "Ann", "")
        awaitEquals(UiState.Error("Signup failed: Email has already been taken")) { auth.signupState.value }
    }

    @Test
    fun ordersOfTheSeededCustomer() {
        signIn()
        val vm = OrdersViewModel(appContext)
        vm.loadOrders()
        // Orders come newest first, 1002 then 1001.
        awaitEquals(listOf(1002, 1001)) { vm.orders.value.map { it.orderNumber } }
        // last() is order 1001, the older one.
        val first = vm.orders.value.last()
        assertEquals("FULFILLED", first.fulfillmentStatus)
        assertEquals(listOf("American Ginseng Slices" to 1, "Jasmine Green Tea" to 2), first.lineItems.map { it.title to it.quantity })
        // The first line item's variant price is the ginseng's 39.99.
        assertEquals("39.99", first.lineItems.first().variant?.price?.amount)
    }

    @Test
    fun addressesCreateUpdateSetDefaultAndDelete() {
        val auth = AuthenticationManager(appContext)
        auth.signup("addr.${System.nanoTime()}@example.com", "hunter22", "Bo", "Li")
        awaitEquals(UiState.Success(Unit)) { auth.signupState.value }
        val vm = AddressViewModel(appContext)
        // Only the city differs between created addresses; the optional fields are passed as null.
        fun create(city: String) = vm.createAddress("Bo", "Li", null, "1 Road", null, city, null, "United States", "10001", null)
        create("Austin")
        // The first address created becomes the default; the second does not.
        awaitEquals(listOf("Austin" to true)) { vm.addresses.value.map { it.city to it.isDefault } }
        create("Boston")
        awaitEquals(listOf("Austin" to true, "Boston" to false)) { vm.addresses.value.map { it.city to it.isDefault } }
        // Destructuring takes the first two addresses, in the order just awaited.
        val (austin, boston) = vm.addresses.value

        // The update keeps the address first in the list and changes its street and city.
        vm.updateAddress(austin.id, "Bo", "Li", null, "2 Road", null, "Dallas", null, "United States", "75001", null)
        awaitEquals("2 Road, Dallas") { vm.addresses.value.first().let { "${it.address1}, ${it.city}" } }
        vm.setDefaultAddress(boston.id)
        // Making Boston the default clears the flag on the other address.
        awaitEquals(listOf(false, true)) { vm.addresses.value.map { it.isDefault } }
        vm.deleteAddress(austin.id)
        awaitEquals(listOf(boston.id)) { vm.addresses.value.map { it.id } }
        // None of these calls left an error behind.
        assertEquals(null, vm.error.value)
    }

    @Test
    fun addressChangesNeedASignedInCustomer() {
        // Clears the stored token (a suspend call, hence runBlocking), so no customer is signed
        // in.
        runBlocking { UserPreferences.getInstance(appContext).clearCustomerAccessToken() }
        val vm = AddressViewModel(appContext)
        vm.deleteAddress("gid://shopify/MailingAddress/8001")
        // Without a token the delete is refused with "Not authenticated".
        awaitEquals("Not authenticated") { vm.error.value }
    }
}
