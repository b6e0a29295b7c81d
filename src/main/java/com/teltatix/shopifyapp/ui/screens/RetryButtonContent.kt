/*
 * Draws a Retry text button whose click action is built from the error flag and the scanned-code
 * state. The action is kept across recompositions.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class RetryButtonContent(
    private val showError: MutableState<Boolean>,
    private val scannedCode: MutableState<String?>,
) {
    @Composable
    operator fun invoke() {
        // Re-create the click action only when its captured states change.
        val onRetry = remember(showError, scannedCode) {
            // The action receives the state holders themselves, not snapshots of their values.
            RetryScanAction(showError, scannedCode)
        }
        TextButton(onClick = onRetry) {
            Text("Retry")
        }
    }
}
