/*
 * Builds a composable that shows a variant's title, or its formatted price when the title is the
 * placeholder "Default Title".
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.teltatix.shopifyapp.models.ProductVariant
import com.teltatix.shopifyapp.utils.PriceFormatter

/**
 * Returns a lambda rather than emitting UI directly, so callers can pass it as a composable slot.
 */
internal fun variantPriceText(
    variant: ProductVariant
): @Composable () -> Unit = {
    val titleText = variant.title
        .takeUnless { it == "Default Title" }

    Text(
        text = titleText
            ?: PriceFormatter.format(
                variant.price.amount,
                variant.price.currencyCode
            )
    )
}
