/*
 * Composables that draw a share control in one of four looks and, when tapped, pass a URL, title
 * and optional subtitle to DeepLinkManager.share. ShareButton holds all the drawing and click
 * handling. The product and collection variants only build the deep-link URL and a subtitle, then
 * delegate to ShareButton.
 */
package com.teltatix.shopifyapp.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.teltatix.shopifyapp.viewmodels.DeepLinkManager

/**
 * Deep link share button.
 *
 * Opens the system share sheet for the given URL, title and optional subtitle.
 */

// ═══════════════════════════════════════════
// SHARE BUTTON COMPOSABLE
// ═══════════════════════════════════════════

@Composable
fun ShareButton(
    url: String,
    title: String,
    subtitle: String? = null,
    style: ShareButtonStyle = ShareButtonStyle.ICON,
    modifier: Modifier = Modifier,
) {
    // The context is read here, during composition, because the onClick lambdas run later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // Every branch makes the same share call with the same arguments; only size, shape and content
    // differ, so a new ShareButtonStyle value needs its own branch here.
    when (style) {
        ShareButtonStyle.ICON -> {
            IconButton(
                onClick = { DeepLinkManager.share(context, url, title, subtitle) },
                modifier = modifier,
            ) {
                Icon(
                    Icons.Outlined.Share,
                    contentDescription = "Share",
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }

        ShareButtonStyle.ICON_SMALL -> {
            // The 32dp size is appended to the caller's modifier rather than replacing it, so
            // padding or alignment set by the caller is kept.
            IconButton(
                onClick = { DeepLinkManager.share(context, url, title, subtitle) },
                modifier = modifier.size(32.dp),
            ) {
                Icon(
                    Icons.Outlined.Share,
                    contentDescription = "Share",
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }

        ShareButtonStyle.PILL -> {
            OutlinedButton(
                onClick = { DeepLinkManager.share(context, url, title, subtitle) },
                modifier = modifier,
                shape = RoundedCornerShape(20.dp),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            ) {
                // The description is null because the Text beside it already labels the button
                // "Share"; the icon-only styles set it explicitly since they have no text.
                Icon(
                    Icons.Outlined.Share,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                // This leaves a 6dp gap between the 16dp icon and the label.
                Spacer(modifier = Modifier.width(6.dp))
                Text("Share", style = MaterialTheme.typography.labelLarge)
            }
        }

        ShareButtonStyle.CIRCLE -> {
            // The tonal fill and circle shape give a filled 40dp disc holding a 20dp icon, unlike
            // the transparent IconButton styles.
            FilledTonalIconButton(
                onClick = { DeepLinkManager.share(context, url, title, subtitle) },
                modifier = modifier.size(40.dp),
                shape = CircleShape,
            ) {
                Icon(
                    Icons.Outlined.Share,
                    contentDescription = "Share",
                    modifier = Modifier.size(20.dp)
                )
            }
        }
    }
}

// ═══════════════════════════════════════════
// PRE-BUILT VARIANTS
// ═══════════════════════════════════════════

@Composable
fun ProductShareButton(
    productId: String,
    productTitle: String,
    productPrice: String? = null,
    style: ShareButtonStyle = ShareButtonStyle.ICON,
    modifier: Modifier = Modifier,
) {
    // The URL comes from the product id and title. A price of "19.99" becomes the subtitle "Price:
    // 19.99", and a null price leaves the subtitle null.
    ShareButton(
        url = DeepLinkManager.getInstance().urlForProduct(productId, productTitle),
        title = productTitle,
        subtitle = productPrice?.let { "Price: $it" },
        style = style,
        modifier = modifier,
    )
}

/**
 * Works like ProductShareButton but for collections: only a null productCount drops the subtitle,
 * so 12 gives "12 products" and 0 still gives "0 products".
 */
@Composable
fun CollectionShareButton(
    collectionId: String,
    collectionTitle: String,
    productCount: Int? = null,
    style: ShareButtonStyle = ShareButtonStyle.ICON,
    modifier: Modifier = Modifier,
) {
    ShareButton(
        url = DeepLinkManager.getInstance().urlForCollection(collectionId, collectionTitle),
        title = collectionTitle,
        subtitle = productCount?.let { "$it products" },
        style = style,
        modifier = modifier,
    )
}
