package com.teltatix.shopifyapp.ui.screens;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FlashOffKt;
import androidx.compose.material.icons.filled.FlashOnKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the flash button: an icon, an 8 dp gap and a label, all white and driven by
 * isFlashOnDelegate.
 */
final class FlashLabelRowContent implements Function3<RowScope, Composer, Integer, Unit> {
    private final MutableState<Boolean> isFlashOnDelegate;

    FlashLabelRowContent(MutableState<Boolean> isFlashOnDelegate) {
        this.isFlashOnDelegate = isFlashOnDelegate;
    }

    @Override
    public Unit invoke(RowScope thisOutlinedButton, Composer $composer, Integer intValue) {
        // When the caller reports no change and skipping is allowed, the previous row is reused.
        if ((intValue & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1326502131, intValue, -1, "com.teltatix.shopifyapp.ui.screens.QRScannerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (QRScannerScreen.kt:175)");
            }
            // The icon and the label read the same flag, so they always show the same on/off
            // state.
            ImageVector vector = isFlashOnDelegate.getValue()
                    ? FlashOnKt.getFlashOn(Icons.INSTANCE.getDefault())
                    : FlashOffKt.getFlashOff(Icons.INSTANCE.getDefault());
            IconKt.Icon_ww6aTOc(vector, null, null, Color.Companion.getWhite_0d7_KjU(), $composer, 3120, 4);
            SpacerKt.Spacer(SizeKt.width_3ABfNKs((Modifier) Modifier.Companion_2, Dp.constructor_impl(8)), $composer, 6);
            // The label text is fixed English and does not come from resources.
            TextKt.Text__4IGK_g(isFlashOnDelegate.getValue() ? "Flash On" : "Flash Off", null, Color.Companion.getWhite_0d7_KjU(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
