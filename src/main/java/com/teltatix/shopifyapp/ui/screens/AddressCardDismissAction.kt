/*
 * Closes the delete dialog by setting the shared flag to false, with nothing deleted.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class AddressCardDismissAction(
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        showDeleteDialog.value = false
    }
}
