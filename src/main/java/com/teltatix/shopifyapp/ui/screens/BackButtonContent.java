package com.teltatix.shopifyapp.ui.screens;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top-bar content: an icon button that calls onNavigateBack when clicked.
 */
final class BackButtonContent implements Function2<Composer, Integer, Unit> {
    private final Function0<Unit> onNavigateBack;

    BackButtonContent(Function0<Unit> onNavigateBack) {
        this.onNavigateBack = onNavigateBack;
    }

    @Override
    public Unit invoke(Composer composer, Integer intValue) {
        // When the caller reports no input change and skipping is allowed, the previous output is
        // reused.
        if ((intValue & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace calls run only while a trace is active. Start and end must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(7802517, intValue, -1, "com.teltatix.shopifyapp.ui.screens.QRScannerScreen.<anonymous>.<anonymous> (QRScannerScreen.kt:88)");
            }
            IconButtonKt.IconButton(onNavigateBack, null, false, null, null, ComposableSingletons$QRScannerScreenKt.INSTANCE.getLambda_2$app_release(), composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
