/*
 * Copies a coupon code to the system clipboard and marks that coupon as copied in shared Compose
 * state for two seconds. CouponCopyIcon compares the value written to copiedCode with each
 * coupon's id to decide when to show a check mark.
 */
package com.teltatix.shopifyapp.ui.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CouponCopyClickHandler(
    private val context: Context,
    private val scope: CoroutineScope,
    private val copiedCode: MutableState<String?>
) : (String, String) -> Unit {
    override fun invoke(
        code: String,
        id: String
    ) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Coupon Code", code)
        clipboard.setPrimaryClip(clip)
        
        // The id is stored, not the code, because copy icons match the marker against coupon ids.
        copiedCode.value = id
        // Clear the "copied" marker after two seconds unless another coupon was copied meanwhile
        scope.launch {
            delay(2000)
            if (copiedCode.value == id) {
                copiedCode.value = null
            }
        }
    }
}
