/*
 * Click handler that hides the clear-cart dialog by setting the shared flag to false.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class CancelClearDialogAction(
    private val showClearDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showClearDialog.value = false
    }
}
