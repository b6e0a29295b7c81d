package com.teltatix.shopifyapp.ui.screens

import com.teltatix.shopifyapp.models.Product

/**
 * Gọi onProductClick với sản phẩm đã chọn.
 */
internal class ProductClickAction(
    private val onProductClick: (Product) -> Unit,
    private val product: Product,
) : () -> Unit {
    override fun invoke() {
        // The product is fixed at construction, so every call reports the same one.
        onProductClick(product)
    }
}
