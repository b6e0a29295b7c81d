/*
 * Builds the profile screen's lazy list as a function object that takes a LazyListScope and
 * appends nine items in a fixed order: header, orders, coupons, addresses, payment methods,
 * personal info, notifications, settings and sign-out. The constructor holds the caller's state
 * holders and authentication manager, and each one is handed to exactly one item object. The
 * visibility flags therefore stay owned by the caller and are shared with the items rather than
 * copied.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.teltatix.shopifyapp.viewmodels.AuthState
import com.teltatix.shopifyapp.viewmodels.AuthenticationManager

private class ProfileLazyColumnContent(
    private val authState: State<AuthState>,
    private val showOrders: MutableState<Boolean>,
    private val showCoupons: MutableState<Boolean>,
    private val showAddresses: MutableState<Boolean>,
    private val showPaymentMethods: MutableState<Boolean>,
    private val showPersonalInfo: MutableState<Boolean>,
    private val showNotifications: MutableState<Boolean>,
    private val showSettings: MutableState<Boolean>,
    private val authManager: AuthenticationManager
) : (LazyListScope) -> Unit {
    /**
     * Item objects are rebuilt on every invocation. The order of the item calls below is their
     * on-screen order, and since no keys are given, items are identified by position.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        val profileHeaderItem = ProfileHeaderItem(authState)
        // The with block makes the item object the receiver, so its invoke runs inside the item's
        // composable block.
        lazyListScope.item { with(profileHeaderItem) { invoke() } }
        val profileOrdersItem = ProfileOrdersItem(showOrders)
        lazyListScope.item { with(profileOrdersItem) { invoke() } }
        val profileCouponsItem = ProfileCouponsItem(showCoupons)
        lazyListScope.item { with(profileCouponsItem) { invoke() } }
        val profileAddressesItem = ProfileScreenAddressesItem(showAddresses)
        lazyListScope.item { with(profileAddressesItem) { invoke() } }
        val profilePaymentMethodsItem = ProfileScreenPaymentMethodsItem(showPaymentMethods)
        lazyListScope.item { with(profilePaymentMethodsItem) { invoke() } }
        val profilePersonalInfoItem = ProfileScreenPersonalInfoItem(showPersonalInfo)
        lazyListScope.item { with(profilePersonalInfoItem) { invoke() } }
        val profileNotificationsItem = ProfileScreenNotificationsItem(showNotifications)
        lazyListScope.item { with(profileNotificationsItem) { invoke() } }
        val profileSettingsItem = ProfileScreenSettingsItem(showSettings)
        lazyListScope.item { with(profileSettingsItem) { invoke() } }
        val profileSignOutItem = ProfileScreenLogoutItem(authManager)
        // Sign-out is added last, so it sits at the bottom of the list.
        lazyListScope.item { with(profileSignOutItem) { invoke() } }
    }
}
