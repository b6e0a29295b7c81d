/*
 * Opens the delete dialog by setting the shared flag to true; the dismiss and delete actions reset
 * it.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class AddressCardShowDeleteAction(
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        showDeleteDialog.value = true
    }
}
