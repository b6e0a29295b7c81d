/*
 * Cancel button for the clear-cart dialog, holding the shared showClearDialog flag that its click
 * handler sets to false.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.teltatix.shopifyapp.R

internal class CancelButtonContent(
    private val showClearDialog: MutableState<Boolean>,
) {
    /**
     * A new handler object is built on each recomposition, and it writes the flag only when
     * tapped.
     */
    @Composable
    operator fun invoke() {
        // Only hides the dialog (CancelClearDialogAction). The cart stays as it is.
        TextButton(onClick = CancelClearDialogAction(showClearDialog)) {
            Text(stringResource(id = R.string.cancel))
        }
    }
}
