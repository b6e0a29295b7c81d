/*
 * Draws one row with a single-line coupon field and an apply button, both reading the shared
 * couponCode state. Text typed into the field is stored upper-cased, and the button sends the
 * stored code to the cart manager's applyCoupon. isLoading is fixed when the object is built, so
 * the button's enabled state only follows a loading change once a new instance is created.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.teltatix.shopifyapp.R
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.CartManager

// Coupon code field with an apply button, shown inside an AnimatedVisibility.
internal class CouponRowContent(
    private val couponCode: MutableState<String>,
    private val isLoading: Boolean,
    private val cartManager: CartManager,
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = AppTheme.Spacing.sm),
            verticalAlignment = Alignment.CenterVertically,
        ) {
      // Each keystroke replaces the state with the upper-cased input, so typing "save10" stores
      // and shows "SAVE10".
      OutlinedTextField(
          value = couponCode.value,
          onValueChange = { input -> couponCode.value = input.uppercase() },
          modifier = Modifier.weight(1f),
          placeholder = {
            Text(
                stringResource(id = R.string.discount_code),
            )
          },
          singleLine = true,
      )
      Spacer(modifier = Modifier.width(8.dp))
      // Enabled only when a code has been typed and no load is running; an empty field or a
      // pending load disables it.
      Button(
          onClick = { cartManager.applyCoupon(couponCode.value) },
          enabled = couponCode.value.isNotEmpty() && !isLoading,
      ) {
        Text(stringResource(id = R.string.apply))
      }
        }
    }
}
