/*
 * Renders an icon-style share button for a product, taking its id and title from the product state
 * and its price from the selected variant state.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.teltatix.shopifyapp.models.Product
import com.teltatix.shopifyapp.models.ProductVariant
import com.teltatix.shopifyapp.ui.components.ProductShareButton
import com.teltatix.shopifyapp.ui.components.ShareButtonStyle
import com.teltatix.shopifyapp.utils.PriceFormatter

@Composable
internal fun RowScope.ProductShareAction(detailedProduct: MutableState<Product>, selectedVariant: MutableState<ProductVariant?>) {
  ProductShareButton(
    productId = detailedProduct.value.id,
    productTitle = detailedProduct.value.title,
    productPrice = selectedVariant.value?.let { PriceFormatter.format(it.price.amount,
          it.price.currencyCode) },
    style = ShareButtonStyle.ICON,
  )
}
