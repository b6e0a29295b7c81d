/*
 * Sets the shared success flag to false first, then calls the back-navigation callback.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class DismissSuccessAction(
    private val onNavigateBack: () -> Unit,
    private val showSuccess: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSuccess.value = false
        onNavigateBack()
    }
}
