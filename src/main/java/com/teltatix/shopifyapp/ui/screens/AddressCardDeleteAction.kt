/*
 * Runs the delete callback first and only then clears the shared flag that closes the confirmation
 * dialog.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class AddressCardDeleteAction(
    private val onDelete: () -> Unit,
    private val showDeleteDialog: MutableState<Boolean>
) : () -> Unit {
    override operator fun invoke() {
        onDelete()
        showDeleteDialog.value = false
    }
}
