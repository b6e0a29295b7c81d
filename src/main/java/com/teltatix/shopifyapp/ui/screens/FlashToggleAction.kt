package com.teltatix.shopifyapp.ui.screens

import androidx.camera.core.CameraControl
import androidx.compose.runtime.MutableState

internal class FlashToggleAction(
    private val isFlashOn: MutableState<Boolean>,
    private val cameraControl: MutableState<CameraControl?>,
) : Function0<Unit> {
    override fun invoke() {
        isFlashOn.value = !isFlashOn.value;
        val cameraControlValue = cameraControl.value;
        // Until a control is stored, only the flag flips and the torch call is skipped.
        if (cameraControlValue != null) {
            cameraControlValue.enableTorch(isFlashOn.value);
        }
    }
}
