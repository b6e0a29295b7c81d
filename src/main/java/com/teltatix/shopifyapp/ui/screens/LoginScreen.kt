/*
 * Offers one form that switches between sign in and sign up, calling login or signup on the
 * AuthenticationManager instance for this context. The text fields, mode flag and names are local
 * remembered state, and email and password keep their values when the mode changes. The state
 * shown is always the one for the current mode, either signupState or loginState. That one value
 * drives the error text and the spinner, and it closes the screen by calling onBack once it
 * becomes UiState.Success.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.teltatix.shopifyapp.data.UiState
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.AuthenticationManager

/**
 * Sign in, or sign up with a first and last name, through AuthenticationManager. A Success of the
 * shown flow calls onBack, and ProfileScreen then shows the signed-in profile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginScreen(
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val authManager = remember { AuthenticationManager.getInstance(context) }
    // The delegated by reads mean any new login or signup state recomposes the screen.
    val loginState by authManager.loginState.collectAsState()
    val signupState by authManager.signupState.collectAsState()

    // The screen starts in sign-in mode, and the toggle at the bottom flips it.
    var isSignUp by remember { mutableStateOf(false) }
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    // The names are shown only in sign-up mode, but they survive toggling, so switching back
    // restores them.
    var firstName by remember { mutableStateOf("") }
    var lastName by remember { mutableStateOf("") }
    // Only the current mode's state is looked at. An error or loading state in the other flow is
    // not shown.
    val state = if (isSignUp) signupState else loginState

    // The effect reruns whenever the chosen state changes, including when the mode flips. If that
    // state is already Success when the screen opens, onBack is called at once.
    LaunchedEffect(state) {
        if (state is UiState.Success) onBack()
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Account") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(AppTheme.Spacing.md),
            verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.sm)
        ) {
            // The name fields exist only in sign-up mode. They are not single-line, unlike email
            // and password.
            if (isSignUp) {
                OutlinedTextField(
                    value = firstName,
                    onValueChange = { firstName = it },
                    label = { Text("First name") },
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = lastName,
                    onValueChange = { lastName = it },
                    label = { Text("Last name") },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            OutlinedTextField(
                value = email,
                onValueChange = { email = it },
                label = { Text("Email") },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // The transformation only masks what is drawn. The password variable holds the typed
            // text unchanged.
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                label = { Text("Password") },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                modifier = Modifier.fillMaxWidth()
            )

            (state as? UiState.Error)?.let {
                // The message shows only when the current state is UiState.Error; other states add
                // nothing here.
                Text(text = it.message, color = MaterialTheme.colorScheme.error)
            }

            // While the current flow is loading, the submit button is replaced by the spinner, so
            // no second request can start from this screen.
            if (state.isLoading) {
                CircularProgressIndicator()
            } else {
                // The field values are passed exactly as typed. This screen does not check for
                // empty strings or trim anything.
                Button(
                    onClick = {
                        if (isSignUp) authManager.signup(email, password, firstName, lastName)
                        else authManager.login(email, password)
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(if (isSignUp) "Create Account" else "Sign In")
                }
            }

            // Both errors are cleared before the mode flips, so neither flow's old error appears
            // after the switch.
            TextButton(
                onClick = {
                    authManager.clearLoginError()
                    authManager.clearSignupError()
                    isSignUp = !isSignUp
                }
            ) {
                // The label names the mode the tap will switch to, not the current one.
                Text(if (isSignUp) "Already have an account? Sign in" else "No account? Sign up")
            }
        }
    }
}
