package com.teltatix.shopifyapp.ui.screens

import androidx.camera.core.CameraControl
import androidx.compose.runtime.MutableState

internal class FlashToggleAction(
    private val isFlashOnDelegate: MutableState<Boolean>,
    private val cameraControlDelegate: MutableState<CameraControl?>,
) : Function0<Unit> {
    override fun invoke() {
        isFlashOnDelegate.value = !isFlashOnDelegate.value;
        val cameraControlValue = cameraControlDelegate.value;
        // Until a control is stored, only the flag flips and the torch call is skipped.
        if (cameraControlValue != null) {
            cameraControlValue.enableTorch(isFlashOnDelegate.value);
        }
    }
}
