/*
 * Draws the top bar of a collections list as one row inside a lazy list item: a logo image, a
 * search field and a cart button with a count badge. The row reads only two inputs: context, to
 * build the Coil image request, and cartState.totalItems, to decide whether the badge shows and
 * what number it shows.
 */
package com.teltatix.shopifyapp.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.teltatix.shopifyapp.R
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.CartState

/**
 * The LazyItemScope receiver means this can only be called from inside a lazy list item block.
 */
@Composable
fun LazyItemScope.CollectionsHeader(
    context: Context,
    cartState: CartState
) {
    // The two padding calls stack: md goes on the left and right, and md goes on the top only, so
    // the row has no bottom padding; children sit sm apart and are centred vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.Spacing.md)
            .padding(top = AppTheme.Spacing.md),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.Spacing.sm),
        verticalAlignment = Alignment.CenterVertically
    ) { // --- APP LOGO ---

        // The logo comes from a drawable resource through Coil with a crossfade, fitted inside a
        // 40 dp box clipped to the theme's medium shape.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(R.drawable.app_logo)
                .crossfade(true)
                .build(),
            contentDescription = "Logo",
            modifier = Modifier
                .size(40.dp)
                .clip(MaterialTheme.shapes.medium),
            contentScale = ContentScale.Fit
        ) // --- SEARCH FIELD ---

        // weight(1f) gives the field all the row width left after the fixed-size logo and icon
        // button; the container is surfaceVariant at 30% alpha in both states, and the border
        // shows only while focused.
        OutlinedTextField(
            value = "",
            onValueChange = { },
            modifier = Modifier.weight(1f),
            shape = MaterialTheme.shapes.large,
            readOnly = false,
            placeholder = { Text("Search") },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
                unfocusedContainerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f),
                focusedBorderColor = MaterialTheme.colorScheme.primary,
                unfocusedBorderColor = Color.Transparent
            )
        ) // --- CART ICON WITH BADGE ---

        IconButton(onClick = {}) {
            // The badge is drawn only for a positive count; for example, totalItems 0 shows no
            // badge and 3 shows "3".
            BadgedBox(badge = {
                if (cartState.totalItems > 0) {
                    Badge { Text("${cartState.totalItems}") }
                }
            }) {
                Icon(Icons.Default.ShoppingCart, contentDescription = "Cart")
            }
        }
    }
}
