package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.teltatix.shopifyapp.R
import com.teltatix.shopifyapp.viewmodels.CartManager

internal class ClearCartButtonContent(
    private val cartManager: CartManager,
    private val showClearDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // ConfirmClearCartAction clears the cart, then hides the dialog. The label uses the error
        // color to mark the tap as destructive.
        TextButton(
            onClick = ConfirmClearCartAction(cartManager, showClearDialog),
        ) {
            Text(
                text = stringResource(id = R.string.clear),
                color = MaterialTheme.colorScheme.error,
            )
        }
    }
}
