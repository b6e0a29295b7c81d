/*
 * Change handler that writes each new input, unaltered, into the shared company state.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class AddressFormCompanyChange(
    private val company: MutableState<String>
) : (String) -> Unit {
    override operator fun invoke(input: String) {
        company.value = input
    }
}
