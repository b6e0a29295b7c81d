/*
 * Click handler that marks its address as the one being edited by storing it in the shared
 * editingAddress state.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState
import com.teltatix.shopifyapp.models.Address

internal class EditAddressAction(
    private val address: Address,
    private val editingAddress: MutableState<Address?>
) : () -> Unit {
    override fun invoke() {
        editingAddress.value = address
    }
}
