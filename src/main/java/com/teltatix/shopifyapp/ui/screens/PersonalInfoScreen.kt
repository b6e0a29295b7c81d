/*
 * Shows the signed-in customer's details as four lines of text, taken from authState on the
 * AuthenticationManager instance for this context. Collecting authState recomposes the screen
 * whenever it changes, and a missing user or field shows an empty value rather than hiding a row.
 * Email alone has a second source, falling back to authState.userEmail.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.teltatix.shopifyapp.R
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.AuthenticationManager

/**
 * The signed-in customer's name, email and phone, read from AuthState.user.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PersonalInfoScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val authManager = remember { AuthenticationManager.getInstance(context) }
    val authState by authManager.authState.collectAsState()
    // User may be null, for example when no one is signed in; each row then still shows its label
    // with an empty value.
    val user = authState.user

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.personal_information)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(AppTheme.Spacing.md),
            verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.sm)
        ) {
            // orEmpty turns a null field into "", because a string template would otherwise print
            // the word "null".
            Text("First name: ${user?.firstName.orEmpty()}")
            Text("Last name: ${user?.lastName.orEmpty()}")
            // The fallback is used when there is no user or its email is null; if both are missing
            // the row shows an empty value.
            Text("Email: ${user?.email ?: authState.userEmail.orEmpty()}")
            Text("Phone: ${user?.phone.orEmpty()}")
        }
    }
}
