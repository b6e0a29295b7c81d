/*
 * Draws a full-width outlined text field labelled Country, backed by a string state that the
 * caller passes in and keeps.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

internal class CountryField(private val country: MutableState<String>) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The country is free text, not a picked list, and each change is stored as typed, an
        // empty string included.
        OutlinedTextField(
            value = country.value,
            onValueChange = { country.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Country") }
        )
    }
}
