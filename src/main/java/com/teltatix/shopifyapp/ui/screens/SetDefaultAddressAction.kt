/*
 * Click handler that asks the view model to make its captured address the default, passing only
 * that address's id.
 */
package com.teltatix.shopifyapp.ui.screens

import com.teltatix.shopifyapp.models.Address
import com.teltatix.shopifyapp.viewmodels.AddressViewModel

internal class SetDefaultAddressAction(
    private val viewModel: AddressViewModel,
    private val address: Address
) : () -> Unit {
    override fun invoke() {
        viewModel.setDefaultAddress(address.id)
    }
}
