package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

import com.teltatix.shopifyapp.models.ProductVariant
import com.teltatix.shopifyapp.viewmodels.CartManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AddToCartAction(
  private val selectedVariant: MutableState<ProductVariant?>,
  private val cartManager: CartManager,
  private val scope: CoroutineScope,
  private val isAddingToCart: MutableState<Boolean>,
  private val quantity: MutableState<Int>,
  private val showAddedConfirmation: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    // Does nothing until a variant is selected. The busy flag is not checked here, so each tap
    // adds the current quantity again and starts its own confirmation timer.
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
