/*
 * Keeps two composable lambdas as single shared values. One is an add-circle icon tinted by the
 * theme. The other is a delete icon and a localized remove label laid out in a row.
 */
package com.teltatix.shopifyapp.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.teltatix.shopifyapp.R
import com.teltatix.shopifyapp.ui.theme.AppTheme

object ComposableSingletonsCartItemCard {
    /**
     * The primary color is read when the lambda composes, so the tint follows whatever theme
     * encloses the caller.
     */
    internal val increaseIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.AddCircle,
            contentDescription = "Increase",
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * Needs a RowScope receiver, so it fits row content slots such as a button's; the icon has no
     * description because the text beside it labels it.
     */
    internal val removeButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Default.Delete, null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(AppTheme.Spacing.xs))
        Text(stringResource(R.string.remove))
    }
}
