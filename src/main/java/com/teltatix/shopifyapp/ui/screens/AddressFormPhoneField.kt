/*
 * Draws the optional phone field in a lazy list item, showing the shared state and writing typed
 * text back through its handler. The save action passes a blank phone as null.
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

internal class AddressFormPhoneField(
    private val phone: MutableState<String>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        OutlinedTextField(
            value = phone.value,
            onValueChange = remember(phone) { AddressFormPhoneChange(phone) },
            label = { Text("Phone (optional)") },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
