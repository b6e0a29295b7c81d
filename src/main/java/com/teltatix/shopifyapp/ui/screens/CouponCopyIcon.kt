/*
 * Draws the copy icon for one coupon. While copiedCode equals that coupon's id it shows a check
 * mark in a fixed color; otherwise it shows the copy glyph in the theme's primary color.
 * copiedCode is a plain value fixed when the object is built, so a new instance must be created
 * for the icon to reflect a later copy.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.teltatix.shopifyapp.models.Coupon

internal class CouponCopyIcon(
    private val copiedCode: String?,
    private val coupon: Coupon
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
        imageVector = if (copiedCode == coupon.id) {
            Icons.Default.Check
        } else {
            Icons.Default.ContentCopy
        },
            contentDescription = "Copy code",
            modifier = Modifier.size(14.dp),
            tint = if (copiedCode == coupon.id) {
                Color(0xFF4CAF50)
            } else {
                MaterialTheme.colorScheme.primary
            }
)
    }
}
