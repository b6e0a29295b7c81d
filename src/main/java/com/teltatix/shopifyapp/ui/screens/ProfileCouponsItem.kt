/*
 * Profile list row that opens the coupons view from a click. Because it is an operator invoke on
 * LazyItemScope, it can only be called inside a lazy list item's scope.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Only ever sets showCoupons to true; closing is left to the state's owner.
 */
class ProfileCouponsItem(
    private val showCoupons: MutableState<Boolean>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Keyed on the state object, so ProfileMenuItem gets the same lambda on each recomposition
        // instead of a new one.
        val onClick = remember(showCoupons) { { showCoupons.value = true } }

        ProfileMenuItem(
            icon = Icons.Default.Receipt,
            title = "My Coupons & Vouchers",
            onClick = onClick
        )
    }
}
