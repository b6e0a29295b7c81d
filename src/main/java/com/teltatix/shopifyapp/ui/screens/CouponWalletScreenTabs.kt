/*
 * Emits the two wallet tabs, Available at index 0 and Used at index 1, reading and writing the
 * shared selectedTab index. Each label shows the current size of the matching coupon list from
 * couponState. The state is read inside the text lambda, so the counts track changes to that
 * state.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

import com.teltatix.shopifyapp.viewmodels.CouponState

internal class CouponWalletScreenTabs(
    private val selectedTab: MutableIntState,
    private val couponState: State<CouponState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Tab(
            selected = selectedTab.intValue == 0,
            onClick = {
                selectedTab.intValue = 0
            },
            text = {
                Text("Available (${couponState.value.validCoupons.size})")
            }
        )
        Tab(
            selected = selectedTab.intValue == 1,
            onClick = {
                selectedTab.intValue = 1
            },
            text = {
                Text("Used (${couponState.value.usedCoupons.size})")
            }
        )
    }
}
