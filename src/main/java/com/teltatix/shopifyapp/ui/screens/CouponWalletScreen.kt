/*
 * Lists the customer's coupons in two tabs, reading couponState from the CouponManager instance
 * for this context. The selected tab index picks the list: 0 gives validCoupons and any other
 * value gives usedCoupons, and the LazyColumn shows each coupon as a card. Copying goes through
 * one remembered CouponCopyClickHandler, which receives the context, a coroutine scope and the
 * copiedCode state. Every card is given the current copiedCode value along with its coupon, so a
 * change to that value recomposes the visible cards. The tab row builds its tabs from the same
 * selectedTab and couponState.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import com.teltatix.shopifyapp.models.Coupon
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.CouponManager

/**
 * The earned coupons in two tabs, Available and Used, each with its count. A coupon's code is
 * copied to the clipboard by its copy button, which shows a check mark for two seconds. The scan
 * and share buttons lead to the ways of earning more.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponWalletScreen(
    onBack: () -> Unit = CouponWalletScreenNoOpBack,
    onScanQR: () -> Unit = CouponWalletScreenNoOpScanQR,
    onShareForCoupon: () -> Unit = CouponWalletScreenNoOpShareForCoupon
) {
    val context = LocalContext.current
    val couponManager = remember { CouponManager.getInstance(context) }
    val couponState = couponManager.couponState.collectAsState()
    val selectedTab = remember { mutableIntStateOf(0) }
    // Null means no code is marked as copied. It is read by every card, so setting it recomposes
    // all the visible cards.
    val copiedCode = remember { mutableStateOf<String?>(null) }
    // This scope is cancelled when the screen leaves composition, so any delayed work launched on
    // it stops then too.
    val scope = rememberCoroutineScope()
    // With no keys, the handler is built once and keeps the first context and scope for the
    // screen's lifetime.
    val onCopy = remember { CouponCopyClickHandler(context, scope, copiedCode) }
    // For example, with selectedTab at 1 the list shows usedCoupons. Switching tabs swaps the
    // whole list passed to items.
    val coupons = if (selectedTab.intValue == 0) couponState.value.validCoupons else couponState.value.usedCoupons

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("My Coupons") },
                navigationIcon = { CouponWalletScreenNavIcon(onBack)() }
            )
        }
    ) { paddingValues ->
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            TabRow(selectedTabIndex = selectedTab.intValue) {
                // The tabs get the mutable selectedTab, so a tab tap changes the index that TabRow
                // and the list both read.
                CouponWalletScreenTabs(selectedTab, couponState)()
            }
            Row(
                modifier = Modifier.fillMaxWidth().padding(AppTheme.Spacing.md),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.Spacing.sm)
            ) {
                // Both buttons take weight(1f), so they split the row's width equally after the sm
                // gap between them.
                OutlinedButton(onClick = onScanQR, modifier = Modifier.weight(1f)) {
                    Text("Scan QR")
                }
                OutlinedButton(onClick = onShareForCoupon, modifier = Modifier.weight(1f)) {
                    Text("Share")
                }
            }
            LazyColumn(
                contentPadding = PaddingValues(AppTheme.Spacing.md),
                verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.sm)
            ) {
                // Stable keys keep each card's item state with its coupon when the list changes,
                // for example on a tab switch. LazyColumn requires each key to be unique within
                // the list.
                items(coupons, key = CouponIdSelector()) { coupon ->
                    CouponCard(coupon, copiedCode.value, onCopy)
                }
            }
        }
    }
}

/**
 * One coupon: its discount, description, source and expiry, and its code with the copy button.
 */
@Composable
private fun CouponCard(coupon: Coupon, copiedCode: String?, onCopy: (String, String) -> Unit) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(AppTheme.Spacing.md),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(coupon.formattedDiscount, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                Text(coupon.description, style = MaterialTheme.typography.bodySmall)
                // listOfNotNull drops a null part together with its separator. With both parts
                // present they read "A · B", and with one null only the other shows.
                Text(
                    text = listOfNotNull(coupon.earnedFrom.displayName, coupon.formattedExpiry).joinToString(" · "),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            // The whole text button is the tap target, so tapping either the code or the icon
            // copies.
            TextButton(onClick = CouponCopyAction(onCopy, coupon)) {
                Text(coupon.code, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.width(AppTheme.Spacing.xs))
                // The icon receives the screen-wide copiedCode together with this card's coupon.
                CouponCopyIcon(copiedCode, coupon)()
            }
        }
    }
}
