/*
 * Fills a row-scoped button body with a 20dp cart icon, an 8dp gap and a text label, choosing the
 * label from a shared Boolean state.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun RowScope.AddToCartButtonContent(showAddedConfirmation: MutableState<Boolean>) {
  // Reading the state's value here makes this content recompose when the flag flips: true shows
  // "Added!", false shows "Add to Cart".
  if (showAddedConfirmation.value) {
    Icon(
      imageVector = Icons.Default.ShoppingCart,
      contentDescription = null,
      modifier = Modifier.size(20.dp),
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text("Added!")
  } else {
    Icon(
      imageVector = Icons.Default.ShoppingCart,
      contentDescription = null,
      modifier = Modifier.size(20.dp),
    )
    Spacer(modifier = Modifier.width(8.dp))
    Text("Add to Cart")
  }
}
