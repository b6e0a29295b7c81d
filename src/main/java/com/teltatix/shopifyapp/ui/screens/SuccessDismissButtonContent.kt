/*
 * Draws a "Great!" text button whose click action is built from the navigate-back callback and the
 * success flag. The action is kept across recompositions.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class SuccessDismissButtonContent(
    private val showSuccess: MutableState<Boolean>,
    private val onNavigateBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Re-create the click action only when its captured values change.
        val onDismiss = remember(showSuccess, onNavigateBack) {
            // The arguments go in the order callback, then state, which is the reverse of this
            // class's constructor.
            DismissSuccessButtonAction(onNavigateBack, showSuccess)
        }
        TextButton(onClick = onDismiss) {
            Text("Great!")
        }
    }
}
