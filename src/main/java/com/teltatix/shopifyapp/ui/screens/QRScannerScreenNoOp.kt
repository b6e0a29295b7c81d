/*
 * One shared action that does nothing, for places that need a no-argument callback.
 */
package com.teltatix.shopifyapp.ui.screens

internal object QRScannerScreenNoOp : () -> Unit {
    override fun invoke() {
    }
}
