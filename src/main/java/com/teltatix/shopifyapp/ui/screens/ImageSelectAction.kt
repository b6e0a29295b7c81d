/*
 * Callback object that, when invoked, stores one fixed image URL as the shared selected image.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class ImageSelectAction(
    private val imageUrl: String,
    private val selectedImageUrl: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        selectedImageUrl.value = imageUrl
    }
}
