package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.teltatix.shopifyapp.R

/**
 * Looks up screen texts by key in the app's string resources; an unknown key is shown as is.
 */
object LocalizationManager {
    private val stringIds = mapOf(
        "nav_all_products" to R.string.nav_all_products,
        "menu" to R.string.menu
    )

    @Composable
    fun getLocalizedString(key: String): String = stringIds[key]?.let { stringResource(it) } ?: key
}
