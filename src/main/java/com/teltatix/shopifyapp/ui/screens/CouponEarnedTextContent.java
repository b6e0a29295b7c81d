package com.teltatix.shopifyapp.ui.screens;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.teltatix.shopifyapp.models.Coupon;
import com.teltatix.shopifyapp.viewmodels.CouponState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CouponEarnedTextContent implements Function2<Composer, Integer, Unit> {
    private final State<CouponState> couponStateDelegate;

    CouponEarnedTextContent(State<CouponState> couponStateDelegate) {
        this.couponStateDelegate = couponStateDelegate;
    }

    @Override
    public Unit invoke(Composer composer, Integer intValue) {
        if ((intValue & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-332948846, intValue, -1, "com.teltatix.shopifyapp.ui.screens.QRScannerScreen.<anonymous>.<anonymous> (QRScannerScreen.kt:233)");
            }
            // With no coupon, no text is emitted and the dialog body stays empty.
            Coupon lastEarnedCoupon = couponStateDelegate.getValue().getLastEarnedCoupon();
            if (lastEarnedCoupon != null) {
                // For example, a discount of "10%" and code "ABC" give "You've earned a 10%
                // coupon!", a blank line, then "Code: ABC".
                TextKt.Text__4IGK_g("You've earned a " + lastEarnedCoupon.getFormattedDiscount() + " coupon!\n\nCode: " + lastEarnedCoupon.getCode(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
