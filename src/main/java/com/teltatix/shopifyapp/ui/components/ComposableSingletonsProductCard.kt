/*
 * Holds one shared composable lambda that draws a small white shopping-cart icon, with its
 * accessibility description taken from the add_to_cart string resource.
 */
package com.teltatix.shopifyapp.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.teltatix.shopifyapp.R

object ComposableSingletonsProductCard {
    /**
     * Size and tint are fixed here at 12 dp and white, so callers cannot change them; the
     * description is resolved at composition and follows the current locale.
     */
    internal val addToCartIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ShoppingCart,
            contentDescription = stringResource(R.string.add_to_cart),
            modifier = Modifier.size(12.dp),
            tint = Color.White
        )
    }
}
