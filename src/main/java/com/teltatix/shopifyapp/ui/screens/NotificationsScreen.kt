/*
 * Shows a fixed message under a top bar with a back arrow. It reads no data and keeps no state,
 * and the arrow only calls onBack.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.teltatix.shopifyapp.ui.theme.AppTheme

/**
 * The customer's notifications, of which there are none yet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsScreen(onBack: () -> Unit) {
    // The Scaffold passes the top bar's height in paddingValues. The body text applies that first
    // and then an md margin, so it sits below the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Notifications") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The content description is what accessibility services announce for this
                        // icon-only button.
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { paddingValues ->
        Text(
            text = "No notifications yet",
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(AppTheme.Spacing.md)
        )
    }
}
