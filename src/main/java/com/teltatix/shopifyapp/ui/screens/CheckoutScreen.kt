/*
 * Hosts the checkout URL in an Android WebView under a top bar with a close action. The purchase
 * runs in-app, and leaving always goes through onDismiss.
 */
package com.teltatix.shopifyapp.ui.screens

import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.teltatix.shopifyapp.R

private const val TAG = "CheckoutScreen"

/**
 * The storefront's checkout page for the cart in a WebView. The close button and the system back
 * both call onDismiss, which returns to the cart.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckoutScreen(checkoutUrl: String, onDismiss: () -> Unit) {
    // BackHandler intercepts system back while this screen is composed, so back calls onDismiss
    // instead of stepping through the page history inside the WebView.
    BackHandler(onBack = onDismiss)
    // The content padding from the Scaffold keeps the web page below the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.checkout)) },
                navigationIcon = {
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.Default.Close, contentDescription = "Close")
                    }
                }
            )
        }
    ) { paddingValues ->
        AndroidView(
            factory = { context ->
                Log.d(TAG, "Loading checkout: $checkoutUrl")
                WebView(context).apply {
                    // The checkout page needs JavaScript; links stay inside this WebView.
                    settings.javaScriptEnabled = true
                    webViewClient = WebViewClient()
                    // loadUrl runs only inside factory, which AndroidView calls once when it
                    // creates the view. Recomposing with a new checkoutUrl therefore leaves the
                    // old page loaded, since there is no update block.
                    loadUrl(checkoutUrl)
                }
            },
            modifier = Modifier.fillMaxSize().padding(paddingValues)
        )
    }
}
