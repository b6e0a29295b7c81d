/*
 * Click handler that asks the view model to delete its captured address, passing only that
 * address's id.
 */
package com.teltatix.shopifyapp.ui.screens

import com.teltatix.shopifyapp.models.Address
import com.teltatix.shopifyapp.viewmodels.AddressViewModel

internal class DeleteAddressAction(
    private val viewModel: AddressViewModel,
    private val address: Address
) : () -> Unit {
    override fun invoke() {
        viewModel.deleteAddress(address.id)
    }
}
