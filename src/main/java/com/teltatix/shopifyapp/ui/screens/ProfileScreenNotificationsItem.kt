/*
 * Renders the notifications row of the profile menu with the Notifications icon. Tapping it sets
 * the shared showNotifications flag to true, and nothing here resets it.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class ProfileScreenNotificationsItem(
    private val showNotifications: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val icon = Icons.Default.Notifications
        // This is a fixed literal rather than a string resource, so it does not change with the
        // device locale.
        val label = "Notifications"
        val onClick = remember(showNotifications) { { showNotifications.value = true } }

        ProfileMenuItem(
            icon = icon,
            title = label,
            onClick = onClick
        )
    }
}
