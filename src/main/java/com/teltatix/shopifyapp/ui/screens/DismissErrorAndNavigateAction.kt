/*
 * Sets the shared error flag to false, then calls the back-navigation callback, in that order.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class DismissErrorAndNavigateAction(
    private val onNavigateBack: () -> Unit,
    private val showError: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showError.value = false
        onNavigateBack()
    }
}
