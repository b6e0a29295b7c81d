/*
 * Asks for the camera permission through the given launcher, which delivers the granted-or-denied
 * Boolean result to its own callback.
 */
package com.teltatix.shopifyapp.ui.screens

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher

internal class PermissionRequestAction(
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : () -> Unit {
    override fun invoke() {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
