/*
 * Product click handler whose invoke does nothing.
 */
package com.teltatix.shopifyapp.ui.screens

import com.teltatix.shopifyapp.models.Product

internal object CollectionsScreenProductClick : (Product) -> Unit {
    override fun invoke(product: Product) {}
}
