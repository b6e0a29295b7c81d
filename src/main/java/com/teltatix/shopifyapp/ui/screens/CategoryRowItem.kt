package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

import com.teltatix.shopifyapp.ui.components.CategoryChip
import com.teltatix.shopifyapp.ui.theme.AppTheme

/**
 * Nội dung item LazyRow CategoryRow (thay closure trong LazyListScope.item).
 */
@Composable
internal fun LazyItemScope.CategoryRowItem(
    categories: List<String>,
    selectedCategory: MutableState<String>,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = AppTheme.Spacing.md),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // No key is given, so chips are keyed by position; duplicate category names would all look
        // selected, since selection compares string values.
        items(categories) { category ->
            val isSelected = selectedCategory.value == category
            // Clicking writes the caller-owned state, so the previously selected chip turns off on
            // the next recomposition.
            CategoryChip(
                text = category,
                isSelected = isSelected,
                onClick = {
                    selectedCategory.value = category
                },
            )
        }
    }
}
