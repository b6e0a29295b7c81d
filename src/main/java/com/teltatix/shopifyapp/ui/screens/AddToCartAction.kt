/*
 * Wraps cart additions as function objects for Compose callbacks. AddToCartAction adds one unit of
 * whichever variant id it receives. AddSelectedVariantToCartAction reads the selected variant and
 * quantity state at the moment it is invoked, marks the add as in progress, calls CartManager and
 * then launches the confirmation step.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

import com.teltatix.shopifyapp.models.ProductVariant
import com.teltatix.shopifyapp.viewmodels.CartManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Thêm một đơn vị của biến thể vào giỏ hàng.
 */
internal class AddToCartAction(
    private val cartManager: CartManager,
) : (String) -> Unit {
    override fun invoke(variantId: String) {
        cartManager.addToCart(variantId, 1)
    }
}

internal class AddSelectedVariantToCartAction(
  private val selectedVariant: MutableState<ProductVariant?>,
  private val cartManager: CartManager,
  private val scope: CoroutineScope,
  private val isAddingToCart: MutableState<Boolean>,
  private val quantity: MutableState<Int>,
  private val showAddedConfirmation: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    // A null selection makes the call a no-op, so neither flag changes and nothing is added.
    selectedVariant.value?.let { variant ->
      isAddingToCart.value = true
      // Use CartManager to add to cart
      cartManager.addToCart(variant.id, quantity.value)
      // Show confirmation briefly
      scope.launch {
        showAddedConfirmationBriefly(showAddedConfirmation, isAddingToCart)
      }
    }
  }
}
