/*
 * Row content that is called with the row's scope and emits its three children into the caller's
 * row in order. It reads isFlashOn on each composition, so a change to that state elsewhere
 * redraws the icon and the label together.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FlashOff
import androidx.compose.material.icons.filled.FlashOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Content of the flash button: an icon, an 8 dp gap and a label, all white and driven by
 * isFlashOn.
 */
internal class FlashLabelRowContent(
    private val isFlashOn: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        val vector = if (isFlashOn.value) Icons.Default.FlashOn else Icons.Default.FlashOff
        // There is no content description because the label emitted next to the icon already names
        // the state.
        Icon(vector, contentDescription = null, tint = Color.White)
        Spacer(modifier = Modifier.width(8.dp))
        // The label reads the same state as the icon, so the two show the same mode.
        Text(if (isFlashOn.value) "Flash On" else "Flash Off", color = Color.White)
    }
}
