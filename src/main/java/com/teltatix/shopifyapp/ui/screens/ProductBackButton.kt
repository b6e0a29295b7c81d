/*
 * Draws a white back-arrow icon button whose click calls the given callback directly. The
 * auto-mirrored arrow flips in right-to-left layouts, and "Back" is its accessibility label.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun ProductBackButton(onNavigateBack: () -> Unit) {
  IconButton(
    onClick = onNavigateBack,
    content = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) },
  )
}
