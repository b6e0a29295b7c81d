/*
 * Goes through each batch of detected barcodes and reports at most one QR code value through the
 * callback. A shared flag decides this, and nothing here ever resets it, so it stays set across
 * batches.
 */
package com.teltatix.shopifyapp.ui.screens

import com.google.mlkit.vision.barcode.common.Barcode
import kotlin.jvm.internal.Ref

internal class CameraPreviewBarcodeListener(
    private val hasDetected: Ref.BooleanRef,
    private val onBarcodeDetected: (String) -> Unit,
) : (List<Barcode>) -> Unit {
    override fun invoke(barcodes: List<Barcode>) {
        for (barcode in barcodes) {
            if (barcode.format == Barcode.FORMAT_QR_CODE) {
                // Only the first QR code with a value is reported.
                if (!hasDetected.element) {
                    val value = barcode.rawValue
                    // A QR code with a null raw value is skipped and leaves the flag unset, so a
                    // later code can still be reported.
                    if (value != null) {
                        hasDetected.element = true
                        onBarcodeDetected(value)
                    }
                }
            }
        }
    }
}
