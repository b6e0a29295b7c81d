package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class DismissErrorAndNavigateAction(
    private val onNavigateBack: Function0<Unit>,
    private val showError: MutableState<Boolean>,
) : Function0<Unit> {
    /**
     * Hides the error before leaving. The scanned code is left as it is.
     */
    override fun invoke() {
        showError.value = false;
        onNavigateBack.invoke();
    }
}
