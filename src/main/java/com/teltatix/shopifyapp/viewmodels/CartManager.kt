/*
 * Holds the shopping cart as one shared ViewModel, sending cart create, add, update and remove
 * mutations through NetworkManager and publishing the returned cart in cartState. Each
 * network-backed action sets operationState to Loading, launches a coroutine, converts the
 * returned CartFragment into the app's Cart model, replaces cartState with fresh totals and saves
 * the cart ID in UserPreferences. An action started while operationState is Loading is dropped.
 * Coupons and favourites are kept in memory only: coupon fields live in cartState until the next
 * cart change resets them, and favourite IDs sit in a snapshot list.
 */
package com.teltatix.shopifyapp.viewmodels

import android.content.Context
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.teltatix.shopifyapp.data.UiState
import com.teltatix.shopifyapp.data.UserPreferences
import com.teltatix.shopifyapp.graphql.CartCreateMutation
import com.teltatix.shopifyapp.graphql.CartLinesAddMutation
import com.teltatix.shopifyapp.graphql.CartLinesRemoveMutation
import com.teltatix.shopifyapp.graphql.CartLinesUpdateMutation
import com.teltatix.shopifyapp.graphql.fragment.CartFragment
import com.teltatix.shopifyapp.graphql.type.CartBuyerIdentityInput
import com.teltatix.shopifyapp.graphql.type.CartInput
import com.teltatix.shopifyapp.graphql.type.CartLineInput
import com.teltatix.shopifyapp.graphql.type.CartLineUpdateInput
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode
import com.teltatix.shopifyapp.models.Cart
import com.teltatix.shopifyapp.models.CartCost
import com.teltatix.shopifyapp.models.CartLine
import com.teltatix.shopifyapp.models.Image
import com.teltatix.shopifyapp.models.Money
import com.teltatix.shopifyapp.models.Product
import com.teltatix.shopifyapp.models.ProductInfo
import com.teltatix.shopifyapp.models.ProductVariant
import com.teltatix.shopifyapp.network.NetworkManager
import com.teltatix.shopifyapp.utils.PriceFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * CartManager - Manages shopping cart operations using Shopify Storefront API cart mutations
 *
 * This ViewModel provides cart management including:
 * - Creating and managing cart sessions
 * - Adding, updating, and removing cart lines
 * - Persisting the cart ID
 * - Cart state updates with Flow
 */
class CartManager(private val context: Context) : ViewModel() {

    /**
     * Both dependencies are created on first use, not at construction; the first use is the
     * userPreferences read inside the coroutine that init launches.
     */
    private val network by lazy { NetworkManager.getInstance(context) }
    private val userPreferences by lazy { UserPreferences.getInstance(context) }

    // Cart state management
    private val _cartState = MutableStateFlow(CartState())
    /**
     * Read-only view for observers; all writes go through _cartState inside this class, and each
     * cart change replaces the whole CartState.
     */
    val cartState: StateFlow<CartState> = _cartState.asStateFlow()

    // Operation state for loading indicators
    private val _operationState = MutableStateFlow<UiState<Unit>>(UiState.Idle)
    /**
     * Goes from Idle to Loading when an action starts, then to Success or Error; the isLoading
     * check on this value is what the public actions use to reject overlapping requests.
     */
    val operationState: StateFlow<UiState<Unit>> = _operationState.asStateFlow()

    /**
     * Ids of favourite products, kept in memory only. A snapshot list, so composables that call
     * isFavorite recompose when it changes.
     */
    private val favoriteIds = mutableStateListOf<String>()

    // Convenience getters
    val cart: Cart? get() = _cartState.value.cart
    /**
     * These getters read the current value once and are plain properties, so UI that must update
     * on change should collect cartState instead.
     */
    val totalItems: Int get() = _cartState.value.totalItems
    val totalPrice: String get() = _cartState.value.totalPrice
    /**
     * Based on the summed quantity, so a cart that exists but has no lines also counts as empty.
     */
    val isEmpty: Boolean get() = totalItems == 0
    val isLoading: Boolean get() = _operationState.value.isLoading

    /**
     * Look up any saved cart ID on creation
     */
    init {
        // restoreCart only launches a coroutine, so construction returns before the stored ID has
        // been read.
        restoreCart()
    }

    /**
     * Reads the saved cart ID from storage and logs it
     */
    private fun restoreCart() {
        // The saved ID is only read and logged; cartState still starts with no cart, so the first
        // addToCart after creation goes through createNewCart.
        viewModelScope.launch {
            try {
                // first() takes the current stored value and ends the collection, so later changes
                // to the stored ID are not seen here.
                val cartId = userPreferences.cartId.first()
                if (cartId != null) {
                    Log.d(TAG, "Restored cart ID: $cartId")
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error restoring cart", e)
            }
        }
    }

    /**
     * Updates the cart state from a Cart and persists its ID
     */
    private fun updateCartState(cart: Cart?) {
        // Sums quantities over lines rather than counting lines: lines with quantities 2 and 3
        // give 5. A null cart gives 0.
        val totalItems = cart?.lines?.sumOf { it.quantity } ?: 0
        // Formats the cart's total amount in its own currency; with no cart the fixed "$0.00"
        // string is used.
        val totalPrice = cart?.let {
            PriceFormatter.format(it.cost.totalAmount.amount, it.cost.totalAmount.currencyCode)
        } ?: "$0.00"

        // The whole state object is replaced, so appliedCouponCode, isCouponApplied, couponError and
        // discountAmount go back to CartState defaults after every cart change.
        _cartState.value = CartState(
            cart = cart,
            totalItems = totalItems,
            totalPrice = totalPrice
        )

        // Save cart ID for persistence
        viewModelScope.launch {
            // Persistence runs in its own coroutine after the state has already been replaced, so
            // observers see the new cart before the ID is written; a null cart clears the saved
            // ID.
            if (cart != null) {
                userPreferences.saveCartId(cart.id)
            } else {
                userPreferences.clearCartId()
            }
        }
    }

    /**
     * Add item to cart - creates new cart if none exists, otherwise adds to existing cart
     */
    fun addToCart(variantId: String, quantity: Int = 1) {
        // Prevent duplicate operations
        if (_operationState.value.isLoading) {
            Log.d(TAG, "Already loading, ignoring addToCart request")
            return
        }

        Log.d(TAG, "Adding to cart - variantId: $variantId, quantity: $quantity")
        // Loading is set synchronously before the coroutine starts, so a second call arriving
        // before the launch runs already sees isLoading and is ignored.
        _operationState.value = UiState.Loading

        viewModelScope.launch {
            try {
                val currentCart = _cartState.value.cart
                // The branch depends only on in-memory state: with a cart, the line is added to it
                // by its ID; without one, a new cart is created holding this single line.
                if (currentCart != null) {
                    // Add to existing cart
                    addToExistingCart(currentCart.id, variantId, quantity)
                } else {
                    // Create new cart
                    createNewCart(variantId, quantity)
                }
            } catch (e: Exception) {
                // Catches what escapes the helpers; both helpers already catch their own
                // exceptions and set Error themselves.
                Log.e(TAG, "Error adding to cart", e)
                _operationState.value = UiState.Error("Failed to add item to cart", e)
            }
        }
    }

    /**
     * Add item to existing cart
     */
    private suspend fun addToExistingCart(cartId: String, variantId: String, quantity: Int) {
        try {
            Log.d(TAG, "Adding to existing cart - cartId: $cartId")
            // One line input per call, with the quantity wrapped as a present Optional.
            val cartLines = listOf(
                CartLineInput(
                    merchandiseId = variantId,
                    quantity = Optional.present(quantity)
                )
            )

            // Country and language are fixed to US and EN on every cart mutation in this class.
            val result = network.mutate(
                CartLinesAddMutation(
                    cartId = cartId,
                    lines = cartLines,
                    country = CountryCode.US,
                    language = LanguageCode.EN
                )
            )

            // network.mutate returns a Result: onSuccess handles a completed response, including
            // one that carries userErrors, while onFailure handles a failed call.
            result.onSuccess { response ->
                val cartData = response.data?.cartLinesAdd?.cart
                val userErrors = response.data?.cartLinesAdd?.userErrors

                // User errors are checked before cart data, so a response carrying both leaves
                // cartState unchanged. Only the first error's message is shown, falling back to
                // "Unknown error" when it has none.
                if (userErrors?.isNotEmpty() == true) {
                    val error = userErrors.firstOrNull()?.cartUserErrorFragment?.message ?: "Unknown error"
                    Log.e(TAG, "Add to cart error: $error")
                    // Error is built without a cause, so the UI gets the server's message rather
                    // than generic text.
                    _operationState.value = UiState.Error(error)
                    return@onSuccess
                }

                if (cartData != null) {
                    // The server's cart replaces the local one whole, so line quantities and
                    // totals always come from the response rather than local arithmetic.
                    updateCartState(convertToCart(cartData.cartFragment))
                    // Success is set after the state update, so observers reacting to Success
                    // already see the new cart.
                    _operationState.value = UiState.Success(Unit)
                    Log.d(TAG, "Added to cart successfully")
                } else {
                    Log.e(TAG, "Cart data is null after adding")
                    _operationState.value = UiState.Error("Failed to add to cart")
                }

            }.onFailure { error ->
                Log.e(TAG, "Failed to add to existing cart", error)
                // The existing cart and its saved ID are kept; the add can be tried again
                _operationState.value = UiState.Error("Failed to add item to cart", error)
            }
        } catch (e: Exception) {
            // Any exception while adding to the existing cart is reported as an error, which also
            // clears Loading. The cart and its saved ID stay as they were.
            Log.e(TAG, "Failed to add to existing cart", e)
            _operationState.value = UiState.Error("Failed to add item to cart", e)
        }
    }

    /**
     * Create new cart with initial item
     */
    private suspend fun createNewCart(variantId: String, quantity: Int) {
        try {
            Log.d(TAG, "Creating new cart with variantId: $variantId, quantity: $quantity")
            // Reads the stored token once; when present it is sent as the buyer identity of the
            // new cart, otherwise the field is left out.
            val customerAccessToken = userPreferences.customerAccessToken.first()

            val cartInput = CartInput(
                lines = Optional.present(
                    listOf(
                        CartLineInput(
                            merchandiseId = variantId,
                            quantity = Optional.present(quantity)
                        )
                    )
                ),
                buyerIdentity = if (customerAccessToken != null) {
                    Optional.present(
                        CartBuyerIdentityInput(
                            customerAccessToken = Optional.present(customerAccessToken)
                        )
                    )
                } else {
                    // Optional.absent omits the field from the request instead of sending null.
                    Optional.absent()
                }
            )

            val result = network.mutate(
                CartCreateMutation(
                    input = cartInput,
                    country = CountryCode.US,
                    language = LanguageCode.EN
                )
            )

            result.onSuccess { response ->
                val cartData = response.data?.cartCreate?.cart
                val userErrors = response.data?.cartCreate?.userErrors

                if (userErrors?.isNotEmpty() == true) {
                    val error = userErrors.firstOrNull()?.cartUserErrorFragment?.message ?: "Unknown error"
                    Log.e(TAG, "Cart creation error: $error")
                    _operationState.value = UiState.Error(error)
                    return@onSuccess
                }

                if (cartData != null) {
                    updateCartState(convertToCart(cartData.cartFragment))
                    _operationState.value = UiState.Success(Unit)
                    // Logs the ID read back from cartState, which updateCartState has just set.
                    Log.d(TAG, "Cart created successfully: ${_cartState.value.cart?.id}")
                } else {
                    Log.e(TAG, "Cart data is null after creation")
                    _operationState.value = UiState.Error("Failed to create cart")
                }

            }.onFailure { error ->
                Log.e(TAG, "Failed to create cart", error)
                // Unlike the add path, the creation error messages include the underlying
                // exception text.
                _operationState.value = UiState.Error("Failed to create cart: ${error.message}", error)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to create cart", e)
            _operationState.value = UiState.Error("Failed to create cart: ${e.message}", e)
        }
    }

    /**
     * Remove item from cart
     */
    fun removeFromCart(lineId: String) {
        // The missing-cart check comes before the loading check, so with no cart the call returns
        // without touching operationState.
        val currentCart = _cartState.value.cart
        if (currentCart == null) {
            Log.d(TAG, "No cart available for removing line")
            return
        }

        // Prevent duplicate operations
        if (_operationState.value.isLoading) {
            Log.d(TAG, "Already loading, ignoring removeFromCart request")
            return
        }

        Log.d(TAG, "Removing line from cart - cartId: ${currentCart.id}, lineId: $lineId")
        _operationState.value = UiState.Loading

        viewModelScope.launch {
            try {
                // Removal is by cart line ID, not variant ID, one line per call.
                val result = network.mutate(
                    CartLinesRemoveMutation(
                        cartId = currentCart.id,
                        lineIds = listOf(lineId),
                        country = CountryCode.US,
                        language = LanguageCode.EN
                    )
                )

                result.onSuccess { response ->
                    val cartData = response.data?.cartLinesRemove?.cart
                    val userErrors = response.data?.cartLinesRemove?.userErrors

                    if (userErrors?.isNotEmpty() == true) {
                        val error = userErrors.firstOrNull()?.cartUserErrorFragment?.message ?: "Unknown error"
                        Log.e(TAG, "Remove from cart error: $error")
                        _operationState.value = UiState.Error(error)
                        return@onSuccess
                    }

                    if (cartData != null) {
                        updateCartState(convertToCart(cartData.cartFragment))
                        _operationState.value = UiState.Success(Unit)
                        Log.d(TAG, "Removed from cart successfully")
                    } else {
                        Log.e(TAG, "Cart data is null after removal")
                        _operationState.value = UiState.Error("Failed to remove item")
                    }

                }.onFailure { error ->
                    Log.e(TAG, "Error removing from cart", error)
                    _operationState.value = UiState.Error("Failed to remove item from cart", error)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error removing from cart", e)
                _operationState.value = UiState.Error("Failed to remove item from cart", e)
            }
        }
    }

    /**
     * Update line quantity in cart
     */
    fun updateQuantity(lineId: String, quantity: Int) {
        val currentCart = _cartState.value.cart
        if (currentCart == null) {
            Log.d(TAG, "No cart available for updating quantity")
            return
        }

        // Zero or negative quantities become a removal: updateQuantity(line, 0) calls
        // removeFromCart(line), which runs its own checks and sets its own states.
        if (quantity <= 0) {
            removeFromCart(lineId)
            return
        }

        // Prevent duplicate operations
        if (_operationState.value.isLoading) {
            Log.d(TAG, "Already loading, ignoring updateQuantity request")
            return
        }

        Log.d(TAG, "Updating line quantity - cartId: ${currentCart.id}, lineId: $lineId, quantity: $quantity")
        _operationState.value = UiState.Loading

        viewModelScope.launch {
            try {
                // Sets the line's new absolute quantity, keyed by line ID: updating a line to 3
                // leaves it at 3 whatever it held before.
                val cartLineUpdates = listOf(
                    CartLineUpdateInput(
                        id = lineId,
                        quantity = Optional.present(quantity)
                    )
                )

                val result = network.mutate(
                    CartLinesUpdateMutation(
                        cartId = currentCart.id,
                        lines = cartLineUpdates,
                        country = CountryCode.US,
                        language = LanguageCode.EN
                    )
                )

                result.onSuccess { response ->
                    val cartData = response.data?.cartLinesUpdate?.cart
                    val userErrors = response.data?.cartLinesUpdate?.userErrors

                    if (userErrors?.isNotEmpty() == true) {
                        val error = userErrors.firstOrNull()?.cartUserErrorFragment?.message ?: "Unknown error"
                        Log.e(TAG, "Update quantity error: $error")
                        _operationState.value = UiState.Error(error)
                        return@onSuccess
                    }

                    if (cartData != null) {
                        updateCartState(convertToCart(cartData.cartFragment))
                        _operationState.value = UiState.Success(Unit)
                        Log.d(TAG, "Updated quantity successfully")
                    } else {
                        Log.e(TAG, "Cart data is null after update")
                        _operationState.value = UiState.Error("Failed to update quantity")
                    }

                }.onFailure { error ->
                    Log.e(TAG, "Error updating cart quantity", error)
                    _operationState.value = UiState.Error("Failed to update quantity", error)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error updating cart quantity", e)
                _operationState.value = UiState.Error("Failed to update quantity", e)
            }
        }
    }

    /**
     * Clear cart
     */
    fun clearCart() {
        // Only local state and the saved ID are cleared; no mutation is sent. Idle is set
        // unconditionally, even if another action is still Loading.
        viewModelScope.launch {
            updateCartState(null)
            _operationState.value = UiState.Idle
        }
    }

    fun toggleFavorite(product: Product) {
        // remove returns false when the ID was absent, and only then is it added; each ID is held
        // at most once and its presence flips on every call.
        if (!favoriteIds.remove(product.id)) favoriteIds.add(product.id)
    }

    /**
     * Linear search through the list, matching by product ID only.
     */
    fun isFavorite(product: Product): Boolean = product.id in favoriteIds

    /**
     * Clear any error states in operations
     */
    fun clearError() {
        // Only an Error is reset; Loading and Success stay as they are, so calling this during an
        // action does not clear its loading state.
        if (_operationState.value is UiState.Error) {
            _operationState.value = UiState.Idle
        }
    }

    companion object {
        private const val TAG = "CartManager"

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists, and
         * the second check inside synchronized stops two threads from each building one.
         */
        @Volatile
        private var INSTANCE: CartManager? = null

        fun getInstance(context: Context): CartManager {
            return INSTANCE ?: synchronized(this) {
                // The application context is stored rather than the caller's, so the shared
                // instance does not hold on to an Activity.
                INSTANCE ?: CartManager(context.applicationContext).also {
                    INSTANCE = it
                }
            }
        }
    }

    /**
     * Apply coupon code to cart (stored locally only)
     */
    fun applyCoupon(code: String) {
        // Blank codes are ignored without setting couponError. The code is neither validated nor
        // sent to the server, discountAmount is untouched, and any later cart change resets these
        // fields.
        if (code.isBlank()) return

        Log.d(TAG, "Applying coupon code: $code")

        // Update cart state with coupon code
        _cartState.value = _cartState.value.copy(
            appliedCouponCode = code,
            isCouponApplied = true,
            couponError = null
        )

        Log.d(TAG, "Coupon applied locally: $code")
    }

    /**
     * Apply a wallet coupon: records it with its percentage of the cart total as discountAmount,
     * then marks it used in the wallet
     */
    fun applyCoupon(code: String, couponManager: CouponManager) {
        if (code.isBlank()) return
        // The single-argument version runs first, so the code is recorded even when no discount
        // can be computed below.
        applyCoupon(code)
        // The matching coupon's discountAmount is used as a percentage of the cart total; null if
        // no valid coupon has this code.
        val percent = couponManager.validCoupons.firstOrNull { it.code == code }?.discountAmount
        val total = cart?.cost?.totalAmount
        val amount = total?.amount?.toBigDecimalOrNull()
        // A discount is stored only when the coupon is found, a cart exists and its total parses
        // as a number; otherwise discountAmount keeps whatever it held.
        if (percent != null && total != null && amount != null) {
            // Example: a total of 50.00 and a 10 percent coupon give 500.00, and moving the point
            // two places left gives the value 5, which is then formatted in the cart's currency.
            val discount = amount.multiply(percent.toBigDecimal()).movePointLeft(2)
            _cartState.value = _cartState.value.copy(
                discountAmount = PriceFormatter.format(discount.toPlainString(), total.currencyCode)
            )
        }
        // Marked used whenever the code is not blank, whether or not a matching coupon or a
        // discount was found.
        couponManager.markCouponAsUsedByCode(code)
    }

    /**
     * Remove coupon from cart
     */
    fun removeCoupon() {
        Log.d(TAG, "Removing coupon")
        // Clears every coupon field, couponStatus and discountAmount included, while the cart and
        // its totals stay as they are.
        _cartState.value = _cartState.value.copy(
            appliedCouponCode = null,
            isCouponApplied = false,
            couponError = null,
            couponStatus = "",
            discountAmount = ""
        )
    }

    /**
     * Clear coupon error
     */
    fun clearCouponError() {
        // Only the error is dropped; the applied code and any discount remain.
        _cartState.value = _cartState.value.copy(couponError = null)
    }

    /**
     * Converts Shopify CartFragment to Cart model
     */
    private fun convertToCart(cartFragment: CartFragment): Cart {
        // Convert cart lines
        val lines = cartFragment.lines.nodes.map { node ->
            val lineFragment = node.cartLineFragment
            // onProductVariant is null when the merchandise is not a product variant; the
            // fallbacks below then give an empty ID and "Default Title".
            val variant = lineFragment.merchandise.onProductVariant

            // Some fields are not taken from the response: image altText is always null, the
            // product's ID is empty and availableForSale is always true.
            CartLine(
                id = lineFragment.id,
                quantity = lineFragment.quantity,
                merchandise = ProductVariant(
                    id = variant?.id ?: "",
                    title = variant?.title ?: "Default Title",
                    price = Money(
                        amount = variant?.price?.amount.toString(),
                        currencyCode = variant?.price?.currencyCode.toString()
                    ),
                    image = variant?.image?.let {
                        Image(
                            url = it.url.toString(),
                            altText = null
                        )
                    },
                    product = variant?.product?.let { product ->
                        ProductInfo(
                            id = "",
                            title = product.title,
                            featuredImage = product.featuredImage?.let { img ->
                                Image(
                                    url = img.url.toString(),
                                    altText = null
                                )
                            }
                        )
                    },
                    availableForSale = true
                )
            )
        }

        // Amounts and currency codes are kept as strings via toString; updateCartState later
        // formats totalAmount for display and applyCoupon parses it with toBigDecimalOrNull.
        return Cart(
            id = cartFragment.id,
            lines = lines,
            cost = CartCost(
                totalAmount = Money(
                    amount = cartFragment.cost.totalAmount.amount.toString(),
                    currencyCode = cartFragment.cost.totalAmount.currencyCode.toString()
                ),
                subtotalAmount = Money(
                    amount = cartFragment.cost.subtotalAmount.amount.toString(),
                    currencyCode = cartFragment.cost.subtotalAmount.currencyCode.toString()
                )
            ),
            checkoutUrl = cartFragment.checkoutUrl?.toString()
        )
    }
}
