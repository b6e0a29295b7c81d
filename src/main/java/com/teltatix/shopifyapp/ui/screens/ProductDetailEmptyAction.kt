/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.teltatix.shopifyapp.ui.screens

internal object ProductDetailEmptyAction : () -> Unit {
  override fun invoke() {
  }
}
