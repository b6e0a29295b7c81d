/*
 * Profile list row that opens the orders view by setting the owner's flag from a click; it must be
 * called inside a lazy list item's scope.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Only ever sets showOrders to true; closing is left to the state's owner.
 */
class ProfileOrdersItem(
    private val showOrders: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Keyed on the state object, so the same click lambda is kept across recompositions.
        val onClick = remember(showOrders) { { showOrders.value = true } }

        ProfileMenuItem(
            icon = Icons.Default.ShoppingBag,
            title = "My Orders",
            onClick = onClick
        )
    }
}
