package com.teltatix.shopifyapp.ui.screens

import com.teltatix.shopifyapp.viewmodels.CartManager

/**
 * Thêm một đơn vị của biến thể vào giỏ hàng.
 */
internal class AddToCartAction(
    private val cartManager: CartManager,
) : (String) -> Unit {
    override fun invoke(variantId: String) {
        // Each call requests a quantity of exactly one; the variant id passes through unchanged.
        cartManager.addToCart(variantId, 1)
    }
}
