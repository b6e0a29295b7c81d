/*
 * Turns the current address list into lazy-list rows, and gives each AddressCard edit, delete and
 * set-default actions bound to the address in that row.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.teltatix.shopifyapp.models.Address
import com.teltatix.shopifyapp.viewmodels.AddressViewModel

internal class AddressesItems(
    private val addresses: State<List<Address>>,
    private val editingAddress: MutableState<Address?>,
    private val viewModel: AddressViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The list is read once when the items are declared, so each row indexes into this
        // snapshot. Because the key is null, rows are identified by position, and deleting an
        // address shifts the identity of every later row.
        val list = addresses.value
        lazyListScope.items(
            count = list.size,
            key = null,
            contentType = { null },
            itemContent = { index ->
                val address = list[index]
                AddressCard(
                    address = address,
                    onEdit = EditAddressAction(address, editingAddress),
                    onDelete = DeleteAddressAction(viewModel, address),
                    onSetDefault = SetDefaultAddressAction(viewModel, address)
                )
            }
        )
    }
}
