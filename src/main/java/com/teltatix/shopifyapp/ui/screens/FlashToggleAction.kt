/*
 * Flips the shared flash flag and asks the camera to turn the torch on or off to match it. If no
 * CameraControl is stored yet, only the flag changes.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.camera.core.CameraControl
import androidx.compose.runtime.MutableState

internal class FlashToggleAction(
    private val isFlashOn: MutableState<Boolean>,
    private val cameraControl: MutableState<CameraControl?>,
) : () -> Unit {
    override fun invoke() {
        isFlashOn.value = !isFlashOn.value
        cameraControl.value?.enableTorch(isFlashOn.value)
    }
}
