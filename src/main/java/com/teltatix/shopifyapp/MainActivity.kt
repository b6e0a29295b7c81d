/*
 * Shows MainScreen inside ShopTheme and passes the URI of the launching intent, and of any later
 * intent, to the shared DeepLinkManager instance.
 */
package com.teltatix.shopifyapp

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.teltatix.shopifyapp.ui.navigation.MainScreen
import com.teltatix.shopifyapp.ui.theme.ShopTheme
import com.teltatix.shopifyapp.viewmodels.DeepLinkManager

/**
 * The app's only activity: shows MainScreen and hands deep links to DeepLinkManager.
 */
class MainActivity : ComponentActivity() {
    companion object {
        private const val TAG = "MainActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so a link from the launching intent reaches DeepLinkManager
        // before MainScreen first composes.
        handleDeepLink(intent)
        setContent {
            ShopTheme {
                MainScreen()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so that later reads of intent return it rather than the one that
        // started the activity.
        setIntent(intent)
        handleDeepLink(intent)
    }

    private fun handleDeepLink(intent: Intent?) {
        // An intent with no data URI, such as a plain launcher start, is ignored and nothing is
        // logged.
        intent?.data?.let { uri ->
            Log.d(TAG, "Deep link: $uri")
            DeepLinkManager.getInstance().handleUri(uri)
        }
    }
}
