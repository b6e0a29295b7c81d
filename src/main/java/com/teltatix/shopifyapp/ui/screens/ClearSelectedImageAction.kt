/*
 * A no-argument callback that clears a shared image-URL state by setting it to null.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class ClearSelectedImageAction(
  private val selectedImageUrl: MutableState<String?>,
) : () -> Unit {
  override fun invoke() {
    selectedImageUrl.value = null
  }
}
