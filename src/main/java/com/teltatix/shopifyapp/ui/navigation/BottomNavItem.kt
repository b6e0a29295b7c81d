package com.teltatix.shopifyapp.ui.navigation

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Model cho item của Bottom Navigation trong app
 *
 * @property title Tên hiển thị của item
 * @property selectedIcon Icon khi được chọn
 * @property unselectedIcon Icon khi không được chọn
 * @property badgeCount Số lượng thông báo hiển thị (nếu > 0)
 */
data class BottomNavItem(
    val title: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
    val badgeCount: Int = 0
)
