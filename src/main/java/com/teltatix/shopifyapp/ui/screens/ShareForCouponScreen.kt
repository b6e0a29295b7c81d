/*
 * Share-for-coupon screen. One button opens the platform share with the first tab's app link and
 * immediately asks CouponManager for the share coupon, without waiting for the share to finish.
 * After the first press, a line below shows the manager's collected state: its error message if
 * one is set, otherwise the code of the last earned coupon. hasShared lives only in composition,
 * so leaving and reopening the screen hides that line until the next press.
 */
package com.teltatix.shopifyapp.ui.screens

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.teltatix.shopifyapp.R
import com.teltatix.shopifyapp.models.CouponConfig
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.CouponManager
import com.teltatix.shopifyapp.viewmodels.DeepLinkManager

/**
 * Log tag for the shared link.
 */
private const val TAG = "ShareForCouponScreen"

/**
 * Share the shop to earn the one-time share coupon. The button opens the share sheet with the
 * shop's link and then asks CouponManager for the coupon; a second share shows its error instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareForCouponScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val couponManager = remember { CouponManager.getInstance(context) }
    val couponState by couponManager.couponState.collectAsState()
    var hasShared by remember { mutableStateOf(false) }
    // Read during composition because stringResource is composable; the click lambda then captures
    // the text.
    val title = stringResource(R.string.app_name)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Share for a coupon") },
                navigationIcon = { BackButtonContent(onBack)() }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier.fillMaxSize().padding(paddingValues).padding(AppTheme.Spacing.xl),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Default.CardGiftcard,
                contentDescription = null,
                modifier = Modifier.size(96.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.height(AppTheme.Spacing.lg))
            Text(
                text = CouponConfig.SHARE_DESCRIPTION,
                style = MaterialTheme.typography.titleMedium,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AppTheme.Spacing.lg))
            Button(
                onClick = {
                    val url = DeepLinkManager.getInstance().urlForTab(0) ?: return@Button
                    Log.d(TAG, "Sharing $url")
                    DeepLinkManager.share(context, url, title, "Shop with me!")
                    // The error left by an earlier attempt would hide this one's outcome.
                    couponManager.clearError()
                    couponManager.earnShareCoupon()
                    hasShared = true
                }
            ) {
                Text("Share now")
            }
            if (hasShared) {
                Spacer(modifier = Modifier.height(AppTheme.Spacing.lg))
                val error = couponState.errorMessage
                // An error message takes precedence over the success text and is drawn in the
                // error colour.
                Text(
                    text = error ?: "You've earned the coupon ${couponState.lastEarnedCoupon?.code}!",
                    color = if (error != null) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
