package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

// Stores the typed coupon code in upper case.
internal class CouponCodeInputHandler(
    private val couponCode: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(input: String) {
        // Upper-casing on every keystroke means the state never holds lower-case letters.
        couponCode.value = input.uppercase()
    }
}
