/*
 * Draws a row of three text tabs inside a rounded surface and keeps the selected tab in remembered
 * local state. Tapping a tab stores its label, and on recomposition every label is restyled and an
 * underline bar is drawn under the one that matches. The selection is not passed out of this
 * composable or used to filter anything here.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.teltatix.shopifyapp.ui.theme.AppTheme

object CollectionsScreenTabs {

    /**
     * As an extension on LazyItemScope, Content can only be called inside a lazy list item's
     * content block, although it uses nothing from that scope.
     */
    @Composable
    fun LazyItemScope.Content() {
        // The selected tab is identified by its label string, so the screen starts on "Popular".
        // The remembered value survives recomposition but resets when the item leaves composition.
        var selectedTab by remember { mutableStateOf("Popular") }
        // The labels also serve as identifiers, so renaming one without changing the initial value
        // above would leave no tab highlighted.
        val tabs = listOf("Flash Sale", "Popular", "New Arrival")

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.Spacing.md),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colorScheme.surface
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.Spacing.sm, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each tab is a clickable column, so a tap on the label or the area beneath it
                // selects that tab.
                tabs.forEach { tab ->
                    Column(
                        modifier = Modifier.clickable { selectedTab = tab },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = tab,
                            style = MaterialTheme.typography.titleMedium,
                            color = if (selectedTab == tab) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = if (selectedTab == tab) FontWeight.Bold else FontWeight.Normal
                        )
                        // Underline indicator under the selected tab
                        if (selectedTab == tab) {
                            // The spacer and bar exist only for the selected tab, making its
                            // column 7 dp taller. Top alignment on the row keeps all labels on one
                            // baseline rather than centering the shorter columns.
                            Spacer(Modifier.height(4.dp))
                            Box(
                                modifier = Modifier
                                    .width(32.dp)
                                    .height(3.dp)
                                    .background(
                                        MaterialTheme.colorScheme.primary,
                                        shape = MaterialTheme.shapes.small
                                    )
                            )
                        }
                    }
                }
            }
        }
    }
}
