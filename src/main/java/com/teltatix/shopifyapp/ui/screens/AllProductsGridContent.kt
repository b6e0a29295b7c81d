/*
 * Fills a lazy grid with one product card per loaded product and, while more products load after a
 * non-empty list, appends a spinner item at the end.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.State
import com.teltatix.shopifyapp.models.Product
import com.teltatix.shopifyapp.ui.components.ProductCard
import com.teltatix.shopifyapp.viewmodels.CartManager

internal class AllProductsGridContent(
    private val productsState: State<List<Product>>,
    private val onProductClick: (Product) -> Unit,
    private val cartManager: CartManager,
    private val isLoadingProductsState: State<Boolean>,
) : (LazyGridScope) -> Unit {
    /**
     * Both states are read on each call, so the grid content follows the latest product list and
     * loading flag.
     */
    override fun invoke(lazyGridScope: LazyGridScope): Unit {
        val products = productsState.value
        // The null key means items are tracked by position, so reordering products does not keep
        // per-item state.
        lazyGridScope.items(products.size, null, null) { index ->
            val product = products[index]
            // Adding from a card always adds quantity 1 of the variant id the card passes back.
            ProductCard(
                product = product,
                onClick = { onProductClick(product) },
                onAddToCart = { variantId: String -> cartManager.addToCart(variantId, 1) })
        }
        // Trailing loading row while more products are loaded below the existing ones
        if (isLoadingProductsState.value && !productsState.value.isEmpty()) {
            // The spinner is skipped when the list is empty, so a first load shows no spinner
            // here.
            lazyGridScope.item(
                span = null,
                contentType = null,
                key = null,
                content = {
                    CircularProgressIndicator()
                }
            )
        }
    }
}
