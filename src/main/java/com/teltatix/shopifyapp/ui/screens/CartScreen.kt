/*
 * Renders the shopping cart with Jetpack Compose. CartScreen reads cart and coupon state from
 * CartManager and CouponManager singletons through collectAsState and picks one of three views:
 * checkout, the empty-cart placeholder, or the item list with a summary panel. Several flags are
 * kept as MutableState holders so that helper composables and action objects can read and write
 * the same value that CartScreen observes. Quantity changes, removals and clearing the cart are
 * passed to CartManager and are not handled here.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.teltatix.shopifyapp.R
import com.teltatix.shopifyapp.ui.components.CartItemCard
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.CartManager
import com.teltatix.shopifyapp.viewmodels.CartState
import com.teltatix.shopifyapp.viewmodels.CouponManager

/**
 * The three navigation callbacks default to no-ops and are only passed on to CartSummary.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartScreen(
    modifier: Modifier = Modifier,
    onShowQRScanner: () -> Unit = {},
    onShowShareView: () -> Unit = {},
    onShowCouponWallet: () -> Unit = {}
) {
    val context = LocalContext.current
    // remember keeps the same manager references across recompositions, so getInstance runs only
    // when CartScreen enters composition.
    val cartManager = remember { CartManager.getInstance(context) }
    val couponManager = remember { CouponManager.getInstance(context) }
    val cartState by cartManager.cartState.collectAsState()
    val couponState by couponManager.couponState.collectAsState()

    // Each flag is kept both as a holder and as a delegated var. The helpers
    // (DismissClearDialogAction, ConfirmClearCart, CancelClearCart, CartSummary) take the holder,
    // and local code uses the var, so both write to the same state.
    val showClearDialogState = remember { mutableStateOf(false) }
    var showClearDialog by showClearDialogState
    val showCheckoutState = remember { mutableStateOf(false) }
    var showCheckout by showCheckoutState
    // The coupon input text and its visibility live here, not in CartSummary, so they survive
    // recompositions of the summary while CartScreen stays composed.
    val couponCode = remember { mutableStateOf("") }
    val showCouponInput = remember { mutableStateOf(false) }

    // isLoading is read as a plain property and is not collected through collectAsState like the
    // two states above.
    val isLoading = cartManager.isLoading

    // Checkout replaces the cart only when a checkout URL is available
    if (showCheckout) {
        // If showCheckout is true but the cart or its checkoutUrl is null, the let block is
        // skipped and the normal cart UI is shown while the flag stays true.
        cartState.cart?.checkoutUrl?.let { url ->
            CheckoutScreen(
                checkoutUrl = url,
                onDismiss = { showCheckout = false }
            )
            // This early return skips the Scaffold entirely while checkout is shown. When
            // onDismiss clears the flag, the next recomposition brings the cart back.
            return
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.cart)) },
                actions = {
                    CartActions(cartManager, { showClearDialog = true }, cartState)
                }
            )
        }
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // This condition matches the one in CartActions, so the clear button is hidden exactly
            // when the empty view is shown. Change both together.
            if (cartState.cart == null || cartManager.isEmpty) {
                EmptyCartView(modifier = Modifier.fillMaxSize())
            } else {
                Column(modifier = Modifier.fillMaxSize()) {
                    // weight(1f) gives the list only the height left after the summary Surface,
                    // which keeps the summary pinned at the bottom.
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(AppTheme.Spacing.md),
                        verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.sm)
                    ) {
                        CartItemList(cartState, cartManager)
                    }

                    Surface(tonalElevation = 2.dp, shadowElevation = 8.dp) {
                        // showCheckoutState is passed as a holder, not a Boolean, so the summary
                        // can set the flag that the checkout branch above reads.
                        CartSummary(cartState, couponState, couponManager, isLoading, showCouponInput, couponCode, showCheckoutState, cartManager, onShowQRScanner, onShowShareView, onShowCouponWallet)
                    }
                }
            }
        }

        // The dialog is composed inside the Scaffold content only while the flag is true, so
        // clearing the flag removes it.
        if (showClearDialog) {
            AlertDialog(
                onDismissRequest = DismissClearDialogAction(showClearDialogState),
                confirmButton = {
                    ConfirmClearCart(cartManager, showClearDialogState)
                },
                dismissButton = { CancelClearCart(showClearDialogState) },
                title = { Text("Clear cart") },
                text = { Text("Remove all items from your cart?") }
            )
        }
    }
}

@Composable
fun EmptyCartView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.padding(AppTheme.Spacing.xl),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null because the icon is decorative; the headline text below
        // carries the meaning.
        Icon(
            imageVector = Icons.Default.ShoppingCart,
            contentDescription = null,
            modifier = Modifier.size(120.dp),
            tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
        )
        Spacer(modifier = Modifier.height(AppTheme.Spacing.xl))
        Text(
            text = stringResource(R.string.cart_empty),
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(AppTheme.Spacing.md))
        Text(
            text = stringResource(R.string.cart_empty_description),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(AppTheme.Spacing.xl))
        Button(
            onClick = EmptyCartViewNoOpAction,
            modifier = Modifier.height(48.dp)
        ) {
            Text("Start Shopping")
        }
    }
}

/**
 * Top-bar action: the clear-cart button, shown while the cart has items.
 */
@Composable
fun CartActions(cartManager: CartManager, onClearClick: () -> Unit, cartState: CartState) {
    // The button appears only when a cart exists and CartManager reports it non-empty.
    if (cartState.cart != null && !cartManager.isEmpty) {
        IconButton(onClick = onClearClick) {
            Icon(Icons.Default.Delete, contentDescription = "Clear cart")
        }
    }
}

/**
 * One CartItemCard per cart line, keyed by line id so each card keeps its own quantity.
 */
fun LazyListScope.CartItemList(cartState: CartState, cartManager: CartManager) {
    // orEmpty yields zero items for a null cart. Keying by line id means that removing a middle
    // line leaves the other cards attached to their own lines rather than shifting state by
    // position.
    items(cartState.cart?.lines.orEmpty(), key = { it.id }) { line ->
        CartItemCard(
            cartLine = line,
            onQuantityChange = { cartManager.updateQuantity(line.id, it) },
            onRemove = { cartManager.removeFromCart(line.id) }
        )
    }
}

/**
 * The clear-cart dialog's buttons.
 */
@Composable
fun ConfirmClearCart(cartManager: CartManager, showClearDialog: MutableState<Boolean>) =
    ClearCartButtonContent(cartManager, showClearDialog)()

/**
 * The trailing () calls whatever CancelButtonContent returns, in place, as part of composing this
 * function.
 */
@Composable
fun CancelClearCart(showClearDialog: MutableState<Boolean>) = CancelButtonContent(showClearDialog)()
