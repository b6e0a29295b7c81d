/*
 * Renders a horizontal list of promotional banner cards. The caller decides what a click does with
 * the banner it receives.
 */
package com.teltatix.shopifyapp.ui.components

import android.graphics.Color.parseColor
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.teltatix.shopifyapp.models.BannerData
import com.teltatix.shopifyapp.ui.theme.AppTheme

/**
 * Horizontally scrolling promotional banners. Each card is drawn in the banner's hex colour and
 * hands its banner back through onBannerClick when the card or its button is tapped.
 */
@Composable
fun BannerCarousel(
    banners: List<BannerData>,
    modifier: Modifier = Modifier,
    onBannerClick: (BannerData) -> Unit
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = AppTheme.Spacing.md),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.Spacing.sm)
    ) {
        // backgroundColor goes through android.graphics.Color.parseColor, which accepts strings
        // such as #FF8800 and throws IllegalArgumentException on unparseable text, so one bad
        // colour string breaks this composition. Each card takes 85% of the row's width, which
        // leaves room for the next card to show.
        items(banners) { banner ->
            Card(
                onClick = { onBannerClick(banner) },
                modifier = Modifier.fillParentMaxWidth(0.85f),
                colors = CardDefaults.cardColors(containerColor = Color(parseColor(banner.backgroundColor)))
            ) {
                Column(
                    modifier = Modifier.padding(AppTheme.Spacing.md),
                    verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.xs)
                ) {
                    // Title and subtitle are fixed black rather than themed, so their colour does
                    // not change with the banner's background.
                    Text(banner.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, color = Color.Black)
                    Text(banner.subtitle, style = MaterialTheme.typography.bodyMedium, color = Color.Black)
                    // The button calls the same callback with the same banner as the card's own
                    // onClick, so both targets report the same banner.
                    Button(onClick = { onBannerClick(banner) }) {
                        Text(banner.buttonText)
                    }
                }
            }
        }
    }
}
