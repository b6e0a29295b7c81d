/*
 * Builds the app's main shell: a five-tab bottom bar whose selected index decides which screen
 * fills the Scaffold body, a product detail view over the tabs, and three full-screen coupon and
 * QR overlays. All navigation state is kept in remembered Compose variables, and the Cart tab
 * badge follows CartManager's cart state flow. Pending deep link destinations from DeepLinkManager
 * are turned into tab or product selections inside a LaunchedEffect. The overlays are checked
 * before the Scaffold and return early, so they replace it and its bar entirely. Opening a product
 * hides the bar until its back callback restores the tab it was opened from.
 */
package com.teltatix.shopifyapp.ui.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Eco
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Eco
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.teltatix.shopifyapp.R
import com.teltatix.shopifyapp.models.Money
import com.teltatix.shopifyapp.models.PriceRange
import com.teltatix.shopifyapp.models.Product
import com.teltatix.shopifyapp.ui.screens.AllProductsScreen
import com.teltatix.shopifyapp.ui.screens.CartScreen
import com.teltatix.shopifyapp.ui.screens.CollectionsScreen
import com.teltatix.shopifyapp.ui.screens.CouponWalletScreen
import com.teltatix.shopifyapp.ui.screens.ProductDetailScreen
import com.teltatix.shopifyapp.ui.screens.ProfileScreen
import com.teltatix.shopifyapp.ui.screens.QRScannerScreen
import com.teltatix.shopifyapp.ui.screens.SearchScreen
import com.teltatix.shopifyapp.ui.screens.ShareForCouponScreen
import com.teltatix.shopifyapp.viewmodels.CartManager
import com.teltatix.shopifyapp.viewmodels.DeepLinkDestination
import com.teltatix.shopifyapp.viewmodels.DeepLinkManager

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainScreen() {
    val context = LocalContext.current
    // remember keeps the instance obtained from the first composition, so getInstance is not
    // called again on every recomposition.
    val cartManager = remember { CartManager.getInstance(context) }
    val deepLinkManager = remember { DeepLinkManager.getInstance() }
    // Index into the tabs list, valid from 0 to 4; a deep link Tab index outside that range
    // matches no body screen and no bar item.
    var selectedTab by remember { mutableStateOf(0) }
    // While non-null, the bottom bar and every tab screen are skipped and only ProductDetailScreen
    // is drawn in the body.
    var selectedProduct by remember { mutableStateOf<Product?>(null) }
    // Set when a product is opened and restored by ProductDetailScreen's onNavigateBack. Going back
    // therefore overrides any selectedTab change made while the detail was open, such as one from
    // a deep link.
    var tabBeforeProductDetail by remember { mutableStateOf(0) }
    // Collecting as state makes each cart change recompose this function, which rebuilds tabs with
    // the new totalItems badge.
    val cartState by cartManager.cartState.collectAsState()
    // The three overlay flags are checked in the order QR scanner, share view, coupon wallet, so
    // if several are true only the first one shows.
    var showQRScanner by remember { mutableStateOf(false) }
    var showShareView by remember { mutableStateOf(false) }
    var showCouponWallet by remember { mutableStateOf(false) }

    // Observe pending deep link navigation
    val pendingDestination by deepLinkManager.pendingDestination.collectAsState()

    // Handled destinations are cleared so the same destination can fire again later. A search
    // with a query and a collection are cleared by SearchScreen and CollectionsScreen once they
    // have opened them; null is left as it is.
    LaunchedEffect(pendingDestination) {
        // Binding the value to a local val lets the branches smart-cast it and read index, query
        // and id.
        when (val destination = pendingDestination) {
            is DeepLinkDestination.Tab -> {
                // The index from the link is used as is, with no range check.
                selectedTab = destination.index
                deepLinkManager.clearPendingNavigation()
            }
            is DeepLinkDestination.Cart -> {
                // The indices 3, 4, 2 and 0 here must match the order of the tabs list below.
                selectedTab = 3 // Cart tab index
                deepLinkManager.clearPendingNavigation()
            }
            is DeepLinkDestination.Profile -> {
                selectedTab = 4 // Profile tab index
                deepLinkManager.clearPendingNavigation()
            }
            is DeepLinkDestination.Search -> {
                selectedTab = 2 // Search tab index
                // With a query present the destination stays pending, so SearchScreen can still
                // read it after the tab switch.
                if (destination.query == null) deepLinkManager.clearPendingNavigation()
            }
            is DeepLinkDestination.Collection -> selectedTab = 0 // Collections tab index
            is DeepLinkDestination.Product -> {
                // ProductDetailScreen fetches the product by its id, the only field known here.
                tabBeforeProductDetail = selectedTab
                // The detail screen is opened from whatever tab was showing, and going back
                // returns to that tab.
                selectedProduct = Product(destination.id, "", null, null, variants = emptyList(),
                    priceRange = PriceRange(Money("0", "USD"), Money("0", "USD")))
                deepLinkManager.clearPendingNavigation()
            }
            else -> {}
        }
    }

    // Rebuilt on each recomposition; list position is the tab index used by selectedTab, the deep
    // link branches and the body conditions.
    val tabs = listOf(
        BottomNavItem(stringResource(R.string.collections), Icons.Filled.Eco, Icons.Outlined.Eco),
        BottomNavItem(stringResource(R.string.all), Icons.Filled.GridView, Icons.Outlined.GridView),
        BottomNavItem(stringResource(R.string.search), Icons.Filled.Search, Icons.Outlined.Search),
        BottomNavItem(stringResource(R.string.cart), Icons.Filled.ShoppingCart, Icons.Outlined.ShoppingCart, cartState.totalItems),
        BottomNavItem(stringResource(R.string.profile), Icons.Filled.AccountCircle, Icons.Outlined.AccountCircle)
    )

    // QR Scanner full screen overlay - hide bottom nav
    if (showQRScanner) {
        // All remember calls and the LaunchedEffect sit above this return, so state survives while
        // an overlay is up and deep links are still handled, though their tab change shows only
        // after the overlay closes.
        QRScannerScreen(
            onBack = { showQRScanner = false }
        )
        // Returning here skips the Scaffold, so the overlay covers the whole screen without the
        // bottom bar.
        return
    }

    // Share View full screen overlay - hide bottom nav
    if (showShareView) {
        ShareForCouponScreen(
            onBack = { showShareView = false }
        )
        return
    }

    // Coupon Wallet full screen overlay - hide bottom nav
    if (showCouponWallet) {
        // Both switch callbacks clear the wallet flag first; otherwise closing the scanner or
        // share view would reveal the wallet again rather than the tab view.
        CouponWalletScreen(
            onBack = { showCouponWallet = false },
            onScanQR = {
                showCouponWallet = false
                showQRScanner = true
            },
            onShareForCoupon = {
                showCouponWallet = false
                showShareView = true
            }
        )
        return
    }

    Scaffold(
        bottomBar = {
            if (selectedProduct == null) {
                // The bar is left out while a product is open, so the only way back to the tabs is
                // the detail screen's back callback.
                NavigationBar {
                    // forEachIndexed ties each item's selection and click to its position in tabs,
                    // e.g. tapping the fourth item sets selectedTab to 3, the cart.
                    tabs.forEachIndexed { index, item ->
                        NavigationBarItem(
                            selected = selectedTab == index,
                            onClick = { selectedTab = index },
                            icon = {
                                val icon = if (selectedTab == index) item.selectedIcon else item.unselectedIcon
                                // Show the item count as a badge when there is one
                                if (item.badgeCount > 0) {
                                    // The badge shows the raw count, e.g. a cart with 12 items
                                    // shows 12; a count of zero draws the plain icon.
                                    BadgedBox(badge = { Badge { Text(item.badgeCount.toString()) } }) {
                                        Icon(icon, contentDescription = item.title)
                                    }
                                } else {
                                    Icon(icon, contentDescription = item.title)
                                }
                            },
                            label = { Text(item.title) }
                        )
                    }
                }
            }
        }
    ) { innerPadding ->
        Box(modifier = Modifier.fillMaxSize()) {
            // Only the active tab's screen is composed, so switching tabs removes the previous
            // screen from composition along with any state it holds in remember.
            if (selectedProduct == null && selectedTab == 0) {
                // Each product callback stores the current tab before setting selectedProduct,
                // which is what onNavigateBack later restores.
                CollectionsScreen(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    onProductClick = { product ->
                        tabBeforeProductDetail = selectedTab
                        selectedProduct = product
                    }
                )
            }
            if (selectedProduct == null && selectedTab == 1) {
                AllProductsScreen(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    onProductClick = { product ->
                        tabBeforeProductDetail = selectedTab
                        selectedProduct = product
                    }
                )
            }
            if (selectedProduct == null && selectedTab == 2) {
                // Its callback is named onProductSelected rather than onProductClick, but it
                // records the tab and product in the same way.
                SearchScreen(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    onProductSelected = { product ->
                        tabBeforeProductDetail = selectedTab
                        selectedProduct = product
                    }
                )
            }
            if (selectedProduct == null && selectedTab == 3) {
                // CartScreen only raises the overlay flags; the early returns above then replace
                // this whole Scaffold on the next recomposition.
                CartScreen(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    onShowQRScanner = { showQRScanner = true },
                    onShowShareView = { showShareView = true },
                    onShowCouponWallet = { showCouponWallet = true }
                )
            }
            // ProfileScreen takes no navigation callbacks, so it cannot open a product or an
            // overlay from here.
            if (selectedProduct == null && selectedTab == 4) {
                ProfileScreen(
                    modifier = Modifier.fillMaxSize().padding(innerPadding)
                )
            }

            // Product Detail overlay
            selectedProduct?.let { product ->
                ProductDetailScreen(
                    product = product,
                    onNavigateBack = {
                        selectedProduct = null
                        selectedTab = tabBeforeProductDetail
                    }
                )
            }
        }
    }
}
