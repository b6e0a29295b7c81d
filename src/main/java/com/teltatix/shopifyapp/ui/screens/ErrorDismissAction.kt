/*
 * Clears the error flag and sets the stored scanned code to null, so a result handler that keeps
 * only the first code can accept a new one.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class ErrorDismissAction(
    private val showError: MutableState<Boolean>,
    private val scannedCode: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        showError.value = false
        scannedCode.value = null
    }
}
