/*
 * Wraps a back-navigation click handler in an object whose composable invoke draws the arrow
 * button.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Top-bar content: an icon button that calls onNavigateBack when clicked.
 */
internal class BackButtonContent(
    private val onNavigateBack: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        IconButton(onClick = onNavigateBack) {
            // The auto-mirrored arrow flips in right-to-left layouts.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
        }
    }
}
