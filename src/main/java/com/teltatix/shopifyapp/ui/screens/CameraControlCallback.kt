/*
 * Saves each CameraControl it receives into shared Compose state, replacing any earlier one, so
 * later actions such as a torch toggle can use it.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.camera.core.CameraControl
import androidx.compose.runtime.MutableState

internal class CameraControlCallback(
    private val cameraControl: MutableState<CameraControl?>,
) : (CameraControl) -> Unit {
    override fun invoke(control: CameraControl) {
        cameraControl.value = control
    }
}
