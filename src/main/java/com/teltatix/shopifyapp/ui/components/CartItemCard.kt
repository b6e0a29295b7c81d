/*
 * Renders one cart line as a card, with a square product image on the left and the title, variant
 * name, formatted unit price and a row of quantity and remove controls beside it. The quantity
 * shown comes from local Compose state that is seeded from cartLine.quantity and seeded again
 * whenever that value changes. Taps therefore update the badge at once, while onQuantityChange
 * receives each new count. The caller owns the cart: this composable never writes to cartLine, and
 * a remove tap goes straight to onRemove.
 */
package com.teltatix.shopifyapp.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.RemoveCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.teltatix.shopifyapp.models.CartLine
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.utils.PriceFormatter

/**
 * Card hiển thị cart item
 * Thiết kế theo Material Design 3
 *
 * @param cartLine Cart line item
 * @param onQuantityChange Callback when quantity changes
 * @param onRemove Callback when remove clicked
 */
@Composable
fun CartItemCard(
    cartLine: CartLine,
    onQuantityChange: (Int) -> Unit,
    onRemove: () -> Unit
) {
    // Quantity as local state, seeded again whenever the line's quantity in the cart changes
    var localQuantity by remember(cartLine.quantity) { mutableStateOf(cartLine.quantity) }

    // The card fills the width so the inner Row's weighted detail column can take all the space
    // left after the fixed 90dp image and the md padding.
    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 1.dp
        )
    ) {
        // Top alignment keeps the image and details pinned to the top edge. A two-line title or an
        // extra variant line makes the card taller downward instead of moving the image to the
        // vertical centre.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.Spacing.md),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.Spacing.md),
            verticalAlignment = Alignment.Top
        ) {
            // Product image
            val context = LocalContext.current
            // Uses the variant's own image first and falls back to the product's featured image;
            // if both are absent the request data is null. The image is fixed at a 90dp square,
            // and Crop fills that square, trimming the edges of non-square images rather than
            // leaving empty bands.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(cartLine.merchandise.image?.url
                        ?: cartLine.merchandise.product?.featuredImage?.url)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(90.dp)
                    .aspectRatio(1f),
                contentScale = ContentScale.Crop
            )

            // Product details
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Product title
                Text(
                    text = cartLine.merchandise.product?.title ?: "Unknown Product",
                    style = MaterialTheme.typography.titleMedium,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                // Variant title (if not default)
                if (cartLine.merchandise.title != "Default Title") {
                    // The spacer is inside the condition, so its gap disappears along with the
                    // variant name. When the variant title is "Default Title", only the single xs
                    // gap below stays under the product title.
                    Spacer(modifier = Modifier.height(AppTheme.Spacing.xs))
                    // The variant name is held to one line with an ellipsis, while the product
                    // title above may take two lines.
                    Text(
                        text = cartLine.merchandise.title,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // This spacer is outside the variant check, so the price always has exactly one xs
                // gap above it, whether or not a variant name is shown.
                Spacer(modifier = Modifier.height(AppTheme.Spacing.xs))

                // Price
                Text(
                    text = PriceFormatter.format(
                        cartLine.merchandise.price.amount,
                        cartLine.merchandise.price.currencyCode
                    ),
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.primary
                )

                // A larger md gap sets the descriptive text apart from the tappable controls below
                // it.
                Spacer(modifier = Modifier.height(AppTheme.Spacing.md))

                // Quantity controls row
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.Spacing.sm)
                ) {
                    // Decrease button
                    IconButton(
                        onClick = {
                            if (localQuantity > 1) {
                                // The count is updated here before the callback runs, so the badge
                                // changes at once and the callback gets the new value: 3 becomes
                                // 2, then onQuantityChange(2). The count is seeded again from
                                // cartLine.quantity each time the cart gives the line a new one.
                                localQuantity--
                                onQuantityChange(localQuantity)
                            }
                        },
                        modifier = Modifier.size(32.dp),
                        enabled = localQuantity > 1
                    ) {
                        // The tint follows the same rule as the button's enabled flag. At quantity
                        // 1 the button is disabled and drawn in onSurfaceVariant, and at 2 or more
                        // it uses primary.
                        Icon(
                            Icons.Default.RemoveCircle,
                            contentDescription = "Decrease",
                            tint = if (localQuantity > 1)
                                MaterialTheme.colorScheme.primary
                            else
                                MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }

                    // Quantity badge
                    Surface(
                        shape = AppTheme.CornerRadius.small,
                        color = MaterialTheme.colorScheme.secondaryContainer
                    ) {
                        // Shows localQuantity rather than cartLine.quantity, so a tap is reflected
                        // before the cart responds. For example, tapping increase at 2 shows 3 at
                        // once. If the cart then reports 3, the remember key reseeds the count to
                        // 3 and nothing visibly changes.
                        Text(
                            text = localQuantity.toString(),
                            style = MaterialTheme.typography.titleSmall,
                            modifier = Modifier
                                .padding(
                                    horizontal = AppTheme.Spacing.md,
                                    vertical = AppTheme.Spacing.xs
                                )
                        )
                    }

                    // Increase button
                    IconButton(
                        onClick = {
                            localQuantity++
                            onQuantityChange(localQuantity)
                        },
                        modifier = Modifier.size(32.dp)
                    ) {
                        // The surrounding button increments before calling back, so
                        // onQuantityChange receives the new value: 2 becomes 3, then
                        // onQuantityChange(3) is called. Unlike decrease, this button has no
                        // enabled condition and always uses the primary tint.
                        Icon(
                            Icons.Default.AddCircle,
                            contentDescription = "Increase",
                            tint = MaterialTheme.colorScheme.primary
                        )
                    }

                    // The weighted spacer takes up the remaining row width. This pushes the remove
                    // button to the right edge of the detail column and keeps the quantity
                    // controls grouped at the left.
                    Spacer(modifier = Modifier.weight(1f))

                    // Remove button
                    TextButton(
                        onClick = onRemove,
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colorScheme.error
                        ),
                        content = ComposableSingletonsCartItemCard.removeButtonContent
                    )
                }
            }
        }
    }
}
