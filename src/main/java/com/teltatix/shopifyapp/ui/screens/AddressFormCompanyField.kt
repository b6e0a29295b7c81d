/*
 * Draws the optional company text field inside a lazy list item. It reads and writes the same
 * MutableState, so each keystroke stored by the handler shows up in the field on the next
 * recomposition.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class AddressFormCompanyField(
    private val company: MutableState<String>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        OutlinedTextField(
            value = company.value,
            onValueChange = remember(company) { AddressFormCompanyChange(company) },
            label = { Text("Company (optional)") },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
