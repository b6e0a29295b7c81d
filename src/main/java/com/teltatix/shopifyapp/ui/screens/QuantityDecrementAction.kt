/*
 * Callback that lowers a shared quantity by one on each call, stopping at 1.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class QuantityDecrementAction(
    private val quantity: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // A value of 1 or less is left unchanged.
        if (quantity.value > 1) {
            quantity.value = quantity.value - 1
        }
    }
}
