/*
 * Has the same effect as the other success dismiss action: it clears the success flag, then
 * navigates back.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class DismissSuccessButtonAction(
    private val onNavigateBack: () -> Unit,
    private val showSuccess: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showSuccess.value = false
        onNavigateBack()
    }
}
