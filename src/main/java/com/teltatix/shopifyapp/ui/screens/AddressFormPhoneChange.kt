/*
 * Change handler that writes each new input, unaltered, into the shared phone state.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class AddressFormPhoneChange(
    private val phone: MutableState<String>
) : (String) -> Unit {
    override operator fun invoke(input: String) {
        phone.value = input
    }
}
