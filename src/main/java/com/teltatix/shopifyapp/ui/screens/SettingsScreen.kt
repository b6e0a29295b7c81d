/*
 * Settings page with a top bar whose back arrow calls onBack and a single fixed message in place
 * of content.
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
import androidx.compose.ui.res.stringResource
import com.teltatix.shopifyapp.R
import com.teltatix.shopifyapp.ui.theme.AppTheme

/**
 * The customer's settings, of which the app has none yet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(onBack: () -> Unit) {
    // The Scaffold's padding is applied before the spacing padding, so the text starts below the
    // top bar and is then indented by the medium step.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.settings)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The description gives the icon-only button a name that accessibility
                        // services and UI tests can find.
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { paddingValues ->
        Text(
            text = "No settings available",
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(AppTheme.Spacing.md)
        )
    }
}
