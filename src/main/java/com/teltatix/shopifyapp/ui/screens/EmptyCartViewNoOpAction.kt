package com.teltatix.shopifyapp.ui.screens

// Click handler of the empty cart view that does nothing.
internal object EmptyCartViewNoOpAction : () -> Unit {
    /**
     * A single shared object, so every use passes the same instance.
     */
    override fun invoke() = Unit
}
