/*
 * A string callback that ignores its argument, for places needing a handler.
 */
package com.teltatix.shopifyapp.ui.screens

private object ProfileNoOpStringAction : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
