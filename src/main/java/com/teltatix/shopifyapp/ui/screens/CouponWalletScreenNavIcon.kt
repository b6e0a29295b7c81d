/*
 * Renders a back-arrow icon button that calls onNavigateBack when clicked. The auto-mirrored arrow
 * flips in right-to-left layouts, and the "Back" content description labels the button for
 * accessibility services.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal class CouponWalletScreenNavIcon(
    private val onNavigateBack: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
        onClick = onNavigateBack
) {
            Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back"
        )
        }
    }
}
