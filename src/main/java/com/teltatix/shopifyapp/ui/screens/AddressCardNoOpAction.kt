/*
 * A single shared callback that takes no action, for any () -> Unit parameter.
 */
package com.teltatix.shopifyapp.ui.screens

internal object AddressCardNoOpAction : () -> Unit {
    // Intentionally does nothing.
    override operator fun invoke() {}
}
