/*
 * Drives sign-up, sign-in, orders, addresses and the other Profile sub-screens through
 * MainActivity against the storefront that StorefrontRule starts. Each test begins with
 * openProfileSignedOut, because the signed-in customer lasts across tests. After that it either
 * signs up a new customer with a unique email or signs in the seeded customer. The small helpers
 * poll the semantics tree for ten seconds at a time. type replaces a field's whole text, so values
 * left from earlier typing do not stack up.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.teltatix.shopifyapp.MainActivity
import com.teltatix.shopifyapp.StorefrontRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J13-J16 from MainActivity's Profile tab against the stand-in storefront; a tall screen composes whole lists. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ProfileJobsTest {
    @get:Rule(order = 0) val storefront = StorefrontRule()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<MainActivity>()

    private fun exists(m: SemanticsMatcher) = compose.onAllNodes(m).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(m: SemanticsMatcher) = compose.waitUntil(10_000) { exists(m) }
    private fun waitGone(m: SemanticsMatcher) = compose.waitUntil(10_000) { !exists(m) }
    private fun click(text: String) = compose.onNodeWithText(text).performClick()
    private fun type(label: String, value: String) = compose.onNodeWithText(label).performTextReplacement(value)

    /** Opens the Profile tab and signs out whoever the shared AuthenticationManager still holds. */
    private fun openProfileSignedOut() {
        click("Profile")
        // The tab shows SIGN IN when signed out and My Orders when signed in; either means it has
        // loaded.
        compose.waitUntil(10_000) { exists(hasText("SIGN IN")) || exists(hasText("My Orders")) }
        // Signs out only if someone is still signed in from an earlier test.
        if (exists(hasText("Sign Out"))) click("Sign Out")
        waitFor(hasText("SIGN IN"))
    }

    private fun signIn(email: String, password: String) {
        click("SIGN IN")
        type("Email", email)
        type("Password", password)
        click("Sign In")
    }

    private fun signUp(): String {
        // nanoTime makes the email new on each run, so sign-up is not refused as already taken.
        val email = "h6.${System.nanoTime()}@example.com"
        click("SIGN IN")
        click("No account? Sign up")
        type("First name", "Ann")
        type("Last name", "Lee")
        type("Email", email)
        type("Password", "hunter22")
        click("Create Account")
        waitFor(hasText("My Orders"))
        return email
    }

    @Test
    fun signUpSignOutAndSignInAgain() {
        openProfileSignedOut()
        val email = signUp()
        waitFor(hasText(email))
        click("Sign Out")
        waitFor(hasText("SIGN IN"))
        signIn(email, "wrong-password")
        // A wrong password leaves the form open with this error.
        waitFor(hasText("Login failed: Unidentified customer"))
        // Only the password is typed again; the email stays in its field from the failed attempt.
        type("Password", "hunter22")
        click("Sign In")
        waitFor(hasText("My Orders"))
    }

    @Test
    fun seededCustomerSeesOrdersAndAnOrdersItems() {
        openProfileSignedOut()
        signIn("jane.doe@example.com", "secret123")
        waitFor(hasText("My Orders"))
        click("My Orders")
        // The orders list shows both orders; the test opens the older one, #1001.
        waitFor(hasText("Order #1002"))
        click("Order #1001")
        waitFor(hasText("Jasmine Green Tea"))
        compose.onNodeWithText("American Ginseng Slices").assertExists()
        compose.onNodeWithText("Qty: 2").assertExists()
        // One ginseng at 39.99 plus two teas at 12.99 gives 65.97, shown twice.
        compose.onAllNodesWithText("$65.97").assertCountEquals(2) // subtotal and total
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor(hasText("Order #1002"))
        // Two Backs are needed, detail to list and list to profile.
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor(hasText("My Orders"))
    }

    private fun addAddress(street: String, zip: String) {
        compose.onNodeWithContentDescription("Add address").performClick()
        listOf("First name *" to "Ann", "Last name *" to "Lee", "Address 1" to street, "City" to "Springfield",
            "Country" to "United States", "Zip" to zip).forEach { (label, value) -> type(label, value) }
        click("Save")
    }

    @Test
    fun addEditSetDefaultAndDeleteAddresses() {
        openProfileSignedOut()
        signUp()
        click("Manage Addresses")
        waitFor(hasText("No saved addresses"))

        // An empty zip is passed on purpose; the asserts below show Save refused it and left the
        // form open.
        addAddress("1 Test Street", zip = "")
        compose.waitForIdle()
        compose.onNodeWithText("Add address").assertExists()
        compose.onNodeWithText("No saved addresses").assertExists()
        // Typing a zip into the still-open form and saving creates the first address, which is
        // marked Default.
        type("Zip", "12345")
        click("Save")
        waitFor(hasText("Default"))

        compose.onNodeWithContentDescription("Edit address").performClick()
        type("Address 1", "2 Edited Road")
        click("Save")
        waitFor(hasText("2 Edited Road"))

        addAddress("3 Second Ave", zip = "54321")
        // A second address is not the default, so it offers "Set as default".
        waitFor(hasText("Set as default"))
        click("Set as default")
        // Checks that the Default mark sits beside "3 Second Ave", that is, its parent also has a
        // child with that street.
        waitFor(hasText("Default") and hasParent(hasAnyChild(hasText("3 Second Ave"))))

        // Finds the Delete icon in the card whose parent holds "2 Edited Road", not the one in the
        // other card.
        compose.onNode(hasContentDescription("Delete address") and hasParent(hasAnyChild(hasText("2 Edited Road"))))
            .performClick()
        // "Delete" confirms the deletion prompt.
        click("Delete")
        waitGone(hasText("2 Edited Road"))
        compose.onNodeWithText("3 Second Ave").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor(hasText("My Orders"))
    }

    @Test
    fun eachSubScreenOpensAndGoesBack() {
        openProfileSignedOut()
        signIn("jane.doe@example.com", "secret123")
        // Pairs each menu item with a text that only its sub-screen shows.
        listOf(
            "Personal Information" to "First name: Jane",
            "Payment Methods" to "No saved payment methods",
            "Notification Settings" to "No notifications yet",
            "Settings" to "No settings available"
        ).forEach { (item, shown) ->
            waitFor(hasText(item))
            click(item)
            waitFor(hasText(shown))
            compose.onNodeWithContentDescription("Back").performClick()
        }
        waitFor(hasText("My Orders"))
    }
}
