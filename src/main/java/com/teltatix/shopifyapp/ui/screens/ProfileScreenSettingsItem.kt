/*
 * Renders the settings row of the profile menu by passing a gear icon and a localized label to
 * ProfileMenuItem. Tapping it sets the shared showSettings flag to true.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.teltatix.shopifyapp.R

class ProfileScreenSettingsItem(
    private val showSettings: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val icon = Icons.Default.Settings
        val label = stringResource(id = R.string.settings)
        // Keyed on the state object, so one lambda survives recompositions until another
        // MutableState is supplied.
        val onClick = remember(showSettings) { { showSettings.value = true } }

        ProfileMenuItem(
            icon = icon,
            title = label,
            onClick = onClick
        )
    }
}
