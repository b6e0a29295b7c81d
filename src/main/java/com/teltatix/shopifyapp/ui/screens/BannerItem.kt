/*
 * Renders the banner carousel as a full-width lazy-list item. Clicking a banner writes it into
 * selectedBanner, the shared state through which the caller learns which banner was chosen.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.teltatix.shopifyapp.models.BannerData
import com.teltatix.shopifyapp.ui.components.BannerCarousel

/**
 * Nội dung item LazyColumn banner (thay closure trong LazyListScope.item).
 */
@Composable
internal fun LazyItemScope.BannerItem(
    currentBanners: List<BannerData>,
    selectedBanner: MutableState<BannerData?>,
) {
    // Each click overwrites the previous selection. The list is handed to the carousel unchanged,
    // so an empty list reaches it as is.
    BannerCarousel(
        banners = currentBanners,
        modifier =
            Modifier
                .fillMaxWidth(),
        onBannerClick = { banner ->
            selectedBanner.value = banner
        },
    )
}
