/*
 * Confirm handler for the clear-cart dialog: it empties the cart through the manager, then closes
 * the dialog.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState
import com.teltatix.shopifyapp.viewmodels.CartManager

internal class ConfirmClearCartAction(
    private val cartManager: CartManager,
    private val showClearDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        cartManager.clearCart()
        showClearDialog.value = false
    }
}
