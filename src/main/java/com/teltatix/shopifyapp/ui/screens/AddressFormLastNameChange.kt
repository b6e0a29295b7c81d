/*
 * Change handler that stores each new input, unaltered, in the shared last-name state.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class AddressFormLastNameChange(
    private val lastName: MutableState<String>
) : (String) -> Unit {
    override operator fun invoke(input: String) {
        lastName.value = input
    }
}
