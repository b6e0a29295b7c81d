package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

/**
 * This writes into state shared with the screen. ErrorDismissAction and RetryScanAction set it
 * back to null.
 */
internal class ScanResultHandler(
    private val scannedCode: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(code: String) {
        // Keep the first scanned code until it is cleared.
        if (scannedCode.value == null) {
            scannedCode.value = code
        }
    }
}
