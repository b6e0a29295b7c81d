package com.teltatix.shopifyapp.ui.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Retry button of the error dialog. It hides the error and clears the scanned code so scanning can
 * resume.
 */
final class RetryButtonContent implements Function2<Composer, Integer, Unit> {
    private final MutableState<Boolean> showErrorDelegate;
    private final MutableState<String> scannedCodeDelegate;

    RetryButtonContent(MutableState<Boolean> showErrorDelegate, MutableState<String> scannedCodeDelegate) {
        this.showErrorDelegate = showErrorDelegate;
        this.scannedCodeDelegate = scannedCodeDelegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer intValue) {
        if ((intValue & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1934212242, intValue, -1, "com.teltatix.shopifyapp.ui.screens.QRScannerScreen.<anonymous>.<anonymous> (QRScannerScreen.kt:258)");
            }
            // The replaceable group gives the remembered action a stable slot. Start and end must
            // stay paired around it.
            composer.startReplaceableGroup(-1644955938);
            // Re-create the click action only when its captured states change.
            boolean i = composer.changed(showErrorDelegate) | composer.changed(scannedCodeDelegate);
            Object it = composer.rememberedValue();
            // An empty slot means nothing has been remembered yet, so the action is built on first
            // composition.
            if (i || it == Composer.Companion_2.getEmpty()) {
                it = new RetryScanAction(showErrorDelegate, scannedCodeDelegate);
                composer.updateRememberedValue(it);
            }
            Function0<Unit> function0 = (Function0<Unit>) it;
            composer.endReplaceableGroup();
            ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, ComposableSingletons$QRScannerScreenKt.INSTANCE.getLambda_7$app_release(), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
