/*
 * Change handler that stores each new input, unaltered, in the shared first-name state.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class AddressFormFirstNameChange(
    private val firstName: MutableState<String>
) : (String) -> Unit {
    override operator fun invoke(input: String) {
        firstName.value = input
    }
}
