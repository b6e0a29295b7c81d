/*
 * Callback that stores one fixed product variant as the shared selection when invoked, replacing
 * any earlier choice.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState
import com.teltatix.shopifyapp.models.ProductVariant

internal class VariantSelectAction(
    private val variant: ProductVariant,
    private val selectedVariant: MutableState<ProductVariant?>
) : () -> Unit {
    override fun invoke() {
        selectedVariant.value = variant
    }
}
