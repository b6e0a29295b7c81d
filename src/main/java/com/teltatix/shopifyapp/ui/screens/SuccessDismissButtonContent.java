package com.teltatix.shopifyapp.ui.screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Confirm button of the success dialog. Clicking it clears showSuccess and then navigates back.
 */
final class SuccessDismissButtonContent implements Function2<Composer, Integer, Unit> {
    private final MutableState<Boolean> showSuccessDelegate;
    private final Function0<Unit> onNavigateBack;

    SuccessDismissButtonContent(MutableState<Boolean> showSuccessDelegate, Function0<Unit> onNavigateBack) {
        this.showSuccessDelegate = showSuccessDelegate;
        this.onNavigateBack = onNavigateBack;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer intValue) {
        if ((intValue & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1860512009, intValue, -1, "com.teltatix.shopifyapp.ui.screens.QRScannerScreen.<anonymous>.<anonymous> (QRScannerScreen.kt:238)");
            }
            // The replaceable group gives the remembered action a stable slot. Start and end must
            // stay paired around it.
            composer.startReplaceableGroup(-1644956528);
            // Re-create the click action only when its captured values change.
            boolean i = composer.changed(showSuccessDelegate) | composer.changedInstance(onNavigateBack);
            Object it = composer.rememberedValue();
            // An empty slot means nothing has been remembered yet, so the action is built on first
            // composition.
            if (i || it == Composer.Companion_2.getEmpty()) {
                it = new DismissSuccessButtonAction(onNavigateBack, showSuccessDelegate);
                composer.updateRememberedValue(it);
            }
            Function0<Unit> function0 = (Function0<Unit>) it;
            composer.endReplaceableGroup();
            ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, ComposableSingletons$QRScannerScreenKt.INSTANCE.getLambda_5$app_release(), composer, 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
