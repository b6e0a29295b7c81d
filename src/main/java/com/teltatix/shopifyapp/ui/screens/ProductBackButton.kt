package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun ProductBackButton(onNavigateBack: () -> Unit) {
  // Click is forwarded unchanged; the caller decides what going back does.
  IconButton(
    onClick = onNavigateBack,
    content = ComposableSingletonsProductDetailScreenKt.lambda3,
  )
}
