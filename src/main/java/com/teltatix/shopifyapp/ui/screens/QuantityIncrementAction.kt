/*
 * Callback that raises a shared quantity by one on every call, with no upper limit.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class QuantityIncrementAction(
    private val quantity: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        quantity.value = quantity.value + 1
    }
}
