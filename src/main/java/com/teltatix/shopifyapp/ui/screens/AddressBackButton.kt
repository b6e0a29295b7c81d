/*
 * Draws a back-arrow icon button that runs onNavigateBack when tapped, and takes the composer and
 * change flags directly so it can skip its work on recomposition.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class AddressBackButton(
    private val onNavigateBack: () -> Unit
) {
    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // When the changed mask passes this test and the composer is skipping, the group is
        // skipped and the button is not emitted again.
        if ((changed and 0xB) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The trace start and end calls form a pair, and each runs only while a trace is
            // active.
            if (isTraceInProgress()) {
                traceEventStart(-1503070172, changed, -1, "com.teltatix.shopifyapp.ui.screens.AddressesScreen.<anonymous>.<anonymous> (AddressesScreen.kt:87)")
            }
            IconButton(onClick = onNavigateBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
