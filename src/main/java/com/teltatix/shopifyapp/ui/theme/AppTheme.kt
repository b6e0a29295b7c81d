/*
 * Shared design values: spacing steps from 4 to 32 dp and two rounded corner shapes. ShopTheme
 * wraps content in Material 3 with a light scheme that overrides only the primary and secondary
 * colours and their on-colours.
 */
package com.teltatix.shopifyapp.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Spacing and corner sizes shared by the screens.
 */
object AppTheme {
    object Spacing {
        val xs = 4.dp
        val sm = 8.dp
        val md = 16.dp
        val lg = 24.dp
        val xl = 32.dp
    }

    object CornerRadius {
        val small = RoundedCornerShape(4.dp)
        val medium = RoundedCornerShape(8.dp)
    }
}

/**
 * Colours not listed here keep the light scheme's defaults.
 */
private val ShopColors = lightColorScheme(
    primary = Color(0xFF2E7D32),
    onPrimary = Color.White,
    secondary = Color(0xFF00695C),
    onSecondary = Color.White
)

/**
 * The app's Material 3 theme, set by MainActivity around MainScreen.
 */
@Composable
fun ShopTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = ShopColors, content = content)
}
