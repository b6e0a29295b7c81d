package com.teltatix.shopifyapp.ui.screens

/**
 * No-op callback for slots that require an action but need none.
 */
internal object ProductDetailEmptyAction : Function0<Unit> {
  override fun invoke() {
  }
}
