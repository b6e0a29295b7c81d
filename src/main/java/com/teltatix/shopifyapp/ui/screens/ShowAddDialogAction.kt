/*
 * Click handler that opens the add dialog by setting the shared flag to true.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class ShowAddDialogAction(
    private val showAddDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showAddDialog.value = true
    }
}
