/*
 * Draws the required first-name field in a lazy list item. The field shows the shared state, and
 * its handler writes typed text back to that state. The save action refuses to save while this
 * value is blank.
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

internal class AddressFormFirstNameField(
    private val firstName: MutableState<String>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        OutlinedTextField(
            value = firstName.value,
            onValueChange = remember(firstName) { AddressFormFirstNameChange(firstName) },
            label = { Text("First name *") },
            modifier = Modifier.fillMaxWidth()
        )
    }
}
