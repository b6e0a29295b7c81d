package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class ErrorDismissAction(
    private val showErrorDelegate: MutableState<Boolean>,
    private val scannedCodeDelegate: MutableState<String?>,
) : Function0<Unit> {
    /**
     * Clearing the code lets ScanResultHandler accept the next scan.
     */
    override fun invoke() {
        showErrorDelegate.value = false;
        scannedCodeDelegate.value = null;
    }
}
