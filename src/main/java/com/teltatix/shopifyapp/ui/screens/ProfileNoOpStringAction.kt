package com.teltatix.shopifyapp.ui.screens

/**
 * Accepts any String and discards it; calling it changes nothing.
 */
private object ProfileNoOpStringAction : Function1<String, Unit> {
    override fun invoke(value: String) {
    }
}
