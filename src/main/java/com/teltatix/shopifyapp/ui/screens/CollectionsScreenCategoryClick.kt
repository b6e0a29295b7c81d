/*
 * Click callback that, when invoked, writes its captured category, which may be null, into the
 * shared selectedCategory state.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

private class CollectionsScreenCategoryClick(
    private val category: String?,
    private val selectedCategory: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        selectedCategory.value = category
    }
}
