/*
 * Renders a full-width sign-out button in the theme's error color, preceded by a medium spacer, as
 * a lazy list item. Each tap calls logout on the injected AuthenticationManager.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.AuthenticationManager

class ProfileScreenLogoutItem(
    private val authManager: AuthenticationManager
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Adds AppTheme.Spacing.md of vertical space above the button inside the same item.
        Spacer(modifier = Modifier.height(AppTheme.Spacing.md))
        // The onClick lambda is not remembered, so it is recreated on each recomposition; logout
        // runs once per tap.
        Button(
            onClick = { authManager.logout() },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)
        ) {
            // The label is a fixed literal, not a string resource.
            Text("Sign Out")
        }
    }
}
