/*
 * Renders one product as an outlined, tappable card with its featured image, a one-line title and
 * its lowest variant price, plus a circular add-to-cart button laid over the top-right corner.
 * Pressing the button passes the first variant's id to onAddToCart and sets a local flag that
 * switches the button to tertiary colors. A LaunchedEffect keyed on that flag waits 1.5 seconds
 * and clears it, which restores the normal colors. Tapping anywhere else on the card calls
 * onClick. The flag is held per card with remember, so it survives recomposition but not the card
 * leaving composition.
 */
package com.teltatix.shopifyapp.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.teltatix.shopifyapp.models.Product
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.utils.PriceFormatter
import kotlinx.coroutines.delay

/**
 * Compact product card
 * Follows MD3 design patterns with Coil for image loading
 */
@Composable
fun CompactProductCard(
    product: Product,
    onClick: () -> Unit = {},
    onAddToCart: (String) -> Unit = {}
) {
    // Only this flag changes the button's look; nothing outside the card can read it or reset it.
    var isAddedToCart by remember { mutableStateOf(false) }

    // Reset added state after 1.5 seconds
    LaunchedEffect(isAddedToCart) {
        // Setting the flag back to false changes the key and relaunches the effect, so this check
        // makes that second run exit at once. For example, a tap sets true, this run waits 1500 ms
        // and sets false, and the run keyed on false does nothing.
        if (isAddedToCart) {
            // A second tap during the wait sets the flag to true again, which is the value it
            // already has. The key does not change, so the timer is not restarted and the reset
            // still comes 1.5 seconds after the first tap.
            delay(1500)
            isAddedToCart = false
        }
    }

    // The 0.75 aspect ratio makes the card's height its width divided by 0.75. At 150 dp wide the
    // card is 200 dp tall; the square image takes 150 dp, which leaves 50 dp for the title and
    // price.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(0.75f),
        onClick = onClick,
        shape = AppTheme.CornerRadius.medium,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        )
    ) {
        // Stacking the button in this Box with align(TopEnd) lets it float over the image without
        // taking space in the Column's layout.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The column fills the card's height but is arranged from the top, so any height left
            // over after the price stays empty at the bottom.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                // Product image
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // ImageRequest.Builder needs an Android Context, so it is read from the
                    // composition local here.
                    val context = LocalContext.current
                    // ContentScale.Fit scales the whole image to fit inside the square without
                    // cropping, so images that are not square leave empty bands at the sides or
                    // top and bottom.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(product.featuredImage?.url)
                            .crossfade(true)
                            .build(),
                        contentDescription = product.title,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(AppTheme.CornerRadius.medium),
                        contentScale = ContentScale.Fit
                    )
                }

                // Product info
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.Spacing.sm,
                            end = AppTheme.Spacing.sm,
                            top = AppTheme.Spacing.sm,
                            bottom = AppTheme.Spacing.xs
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Product title
                    Text(
                        text = product.title,
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = FontWeight.Medium,
                        color = MaterialTheme.colorScheme.onSurface,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    Spacer(modifier = Modifier.height(2.dp))

                    // Price
                    Text(
                        text = PriceFormatter.format(
                            product.priceRange.minVariantPrice.amount,
                            product.priceRange.minVariantPrice.currencyCode
                        ),
                        style = MaterialTheme.typography.labelMedium,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.primary
                    )
                }
            }

            // Add to cart button
            FilledIconButton(
                onClick = {
                    product.variants.firstOrNull()?.id?.let { variantId ->
                        onAddToCart(variantId)
                        // The flag is set only after a variant id is found and sent. For a product
                        // with no variants, a tap neither calls onAddToCart nor shows any
                        // feedback.
                        isAddedToCart = true
                    }
                },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(AppTheme.Spacing.sm)
                    .size(32.dp),
                colors = IconButtonDefaults.filledIconButtonColors(
                    containerColor = if (isAddedToCart)
                        MaterialTheme.colorScheme.tertiary
                    else
                        MaterialTheme.colorScheme.primaryContainer
                ),
                shape = CircleShape
            ) {
                // The icon is the same in both states; only its tint and the button's container
                // color change to show the item was added.
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = "Add to cart",
                    modifier = Modifier.size(18.dp),
                    tint = if (isAddedToCart)
                        MaterialTheme.colorScheme.onTertiary
                    else
                        MaterialTheme.colorScheme.onPrimaryContainer
                )
            }
        }
    }
}
