package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class RetryScanAction(
    private val showErrorDelegate: MutableState<Boolean>,
    private val scannedCodeDelegate: MutableState<String?>,
) : Function0<Unit> {
    /**
     * Same effect as ErrorDismissAction: hides the error and re-arms scanning.
     */
    override fun invoke() {
        showErrorDelegate.value = false;
        scannedCodeDelegate.value = null;
    }
}
