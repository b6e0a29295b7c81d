/*
 * Provides four shared composable lambdas that each draw the share icon: one at the default size,
 * one at 18 dp, one at 20 dp, and one at 16 dp followed by a Share label in a row. Each is built
 * once in the object, so callers choose a variant by size and layout instead of passing
 * parameters.
 */
package com.teltatix.shopifyapp.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsShareButton {
    /**
     * With no size modifier, the icon takes Icon's default size.
     */
    internal val iconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = "Share"
        )
    }

    internal val iconSmallContent: @Composable () -> Unit = {
        Icon(
            Icons.Default.Share,
            contentDescription = "Share",
            modifier = Modifier.size(18.dp)
        )
    }

    /**
     * The RowScope receiver limits this to row content slots; the icon's description is null
     * because the Share text next to it already names the action.
     */
    internal val pillContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Share, null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(6.dp))
        Text("Share")
    }

    internal val circleContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Share,
            contentDescription = "Share",
            modifier = Modifier.size(20.dp)
        )
    }
}
