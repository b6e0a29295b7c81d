/*
 * Draws a product tile for a grid: a square cropped image with an optional favourite toggle over
 * it, then the title and the lowest variant price beside a small add-to-cart button. Tapping the
 * card calls onClick. The add button calls onAddToCart with the product, its first variant and a
 * quantity of one. A second overload serves callers that take only a variant id: it drops the
 * product and quantity, and skips the call when there is no variant.
 */
package com.teltatix.shopifyapp.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Card
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.teltatix.shopifyapp.models.Product
import com.teltatix.shopifyapp.models.ProductVariant
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.utils.PriceFormatter

/**
 * Product grid card: image, title, lowest price, an add-to-cart button that adds one of the first
 * variant, and a favourite heart when onToggleFavorite is given.
 */
@Composable
fun ProductCard(
    product: Product,
    onClick: () -> Unit,
    onAddToCart: (Product, ProductVariant?, Int) -> Unit,
    onToggleFavorite: ((Product) -> Unit)? = null,
    isFavorite: Boolean = false,
    isLoading: Boolean = false
) {
    // The Box stacks the heart on top of the image. Below it, the text column sits in the card's
    // column layout.
    Card(onClick = onClick, shape = AppTheme.CornerRadius.medium) {
        Box {
            // aspectRatio(1f) makes the image slot as tall as it is wide whatever the picture's
            // shape, and Crop fills it by trimming the overflow.
            AsyncImage(
                model = product.featuredImage?.url,
                contentDescription = product.title,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(AppTheme.CornerRadius.medium),
                contentScale = ContentScale.Crop
            )
            // The heart appears only when a toggle callback is passed, so isFavorite alone shows
            // nothing. A tap only hands the product back. The card never flips isFavorite itself,
            // so the caller must recompose it with the new value.
            onToggleFavorite?.let { toggle ->
                IconButton(onClick = { toggle(product) }, modifier = Modifier.align(Alignment.TopEnd)) {
                    Icon(
                        imageVector = if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = if (isFavorite) "Remove from favorites" else "Add to favorites",
                        tint = MaterialTheme.colorScheme.error
                    )
                }
            }
        }
        Column(modifier = Modifier.padding(AppTheme.Spacing.xs)) {
            // Titles are capped at two lines with an ellipsis, so a long title cannot stretch one
            // card's text block.
            Text(
                text = product.title,
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Medium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The price is minVariantPrice, formatted by PriceFormatter with its amount and
                // currency code. A product whose variants cost 10 and 15 shows the 10. weight(1f)
                // gives the price all the width left after the 24dp button.
                Text(
                    text = PriceFormatter.format(
                        product.priceRange.minVariantPrice.amount,
                        product.priceRange.minVariantPrice.currencyCode
                    ),
                    style = MaterialTheme.typography.labelMedium,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.weight(1f)
                )
                // The enabled check mirrors firstOrNull: with no variants the button is off, so a
                // tap on the enabled button finds a first variant. For variants [A, B] it adds one
                // of A, and the card offers no variant choice.
                FilledIconButton(
                    onClick = { onAddToCart(product, product.variants.firstOrNull(), 1) },
                    enabled = !isLoading && product.variants.isNotEmpty(),
                    modifier = Modifier.size(24.dp),
                    content = ComposableSingletonsProductCard.addToCartIcon
                )
            }
        }
    }
}

/**
 * The same card for callers that add by variant id only.
 */
@Composable
fun ProductCard(product: Product, onClick: () -> Unit, onAddToCart: (String) -> Unit) =
    ProductCard(product, onClick, { _, variant, _ -> variant?.let { onAddToCart(it.id) } })
