/*
 * Lists the four looks ShareButton can take, each drawn by its own branch.
 */
package com.teltatix.shopifyapp.ui.components

// ═══════════════════════════════════════════
// SHARE BUTTON STYLES
// ═══════════════════════════════════════════

enum class ShareButtonStyle {
    ICON,
    ICON_SMALL,
    PILL,
    CIRCLE,
}
