package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.teltatix.shopifyapp.ui.components.CategoryChip
import com.teltatix.shopifyapp.ui.theme.AppTheme

/**
 * Nội dung item LazyRow CategoryRow (thay closure trong LazyListScope.item).
 */
@Composable
internal fun LazyItemScope.CategoryRowItem(
    categories: List<String>,
    selectedCategory: String,
    onCategorySelected: (String) -> Unit,
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = AppTheme.Spacing.md),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // No key is given, so chips are keyed by position; duplicate category names would all look
        // selected, since selection compares string values.
        items(categories) { category ->
            val isSelected = selectedCategory == category
            // Clicking reports the category to the caller, whose new selection turns the previously
            // selected chip off on the next recomposition.
            CategoryChip(
                text = category,
                isSelected = isSelected,
                onClick = {
                    onCategorySelected(category)
                },
            )
        }
    }
}

/**
 * The category row of CollectionsScreen.
 */
@Composable
fun LazyItemScope.CategoryTabs(categories: List<String>, selectedCategory: String, onCategorySelected: (String) -> Unit) =
    CategoryRowItem(categories, selectedCategory, onCategorySelected)
