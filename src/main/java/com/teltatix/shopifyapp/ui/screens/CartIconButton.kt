/*
 * Takes the current CartState from its caller and holds no state of its own, so the badge updates
 * only when it is recomposed with a new state.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.teltatix.shopifyapp.viewmodels.CartState

/**
 * Top-bar cart icon with a badge counting the cart's items, shown when there are any.
 */
@Composable
fun CartIconButton(cartState: CartState) {
    IconButton(onClick = {}) {
        BadgedBox(badge = {
            if (cartState.totalItems > 0) {
                // At zero or fewer items the badge slot draws nothing, so an empty cart shows the
                // bare icon. Three items show "3".
                Badge { Text("${cartState.totalItems}") }
            }
        }) {
            Icon(Icons.Default.ShoppingCart, contentDescription = "Cart")
        }
    }
}
