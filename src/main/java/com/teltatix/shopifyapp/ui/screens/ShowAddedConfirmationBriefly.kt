/*
 * Waits 300 ms, then shows the confirmation and clears the adding flag, and hides the confirmation
 * two seconds later.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal suspend fun showAddedConfirmationBriefly(showAddedConfirmation: MutableState<Boolean>, isAddingToCart: MutableState<Boolean>) {
  delay(300L)
  showAddedConfirmation.value = true
  isAddingToCart.value = false
  delay(2000L)
  showAddedConfirmation.value = false
}
