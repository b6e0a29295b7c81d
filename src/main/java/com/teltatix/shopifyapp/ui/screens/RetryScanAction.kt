/*
 * Clears the error flag and sets the stored scanned code to null, which lets the next scan be
 * accepted, the same effect as the error dismiss action.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class RetryScanAction(
    private val showError: MutableState<Boolean>,
    private val scannedCode: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        showError.value = false
        scannedCode.value = null
    }
}
