/*
 * A profile tab that also works as its own small navigator. Ten boolean flags, held with remember,
 * choose whether a full-screen sub-screen replaces the profile. Each sub-screen's onBack clears
 * its own flag to return here. When every flag is false, the authentication state read from
 * AuthenticationManager chooses between a sign-in prompt and a list of ProfileMenuItem rows. Each
 * row's click sets one flag, and the next recomposition swaps in the matching screen.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.ExitToApp
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.AuthenticationManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The flags are tested in a fixed if/else order, and the first true one wins. If showOrders and
 * showSettings were both true, only OrdersScreen would render. remember keeps the flags across
 * recompositions but not across activity recreation, so every sub-screen closes when that happens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // remember keeps one manager reference for as long as this composable stays in composition, so
    // authState below is always collected from the same object.
    val authManager = remember { AuthenticationManager.getInstance(context) }
    // Every emission of authState recomposes the screen. A change in isAuthenticated swaps the
    // Scaffold body between the sign-in prompt and the menu list.
    val authState by authManager.authState.collectAsState()

    var showOrders by remember { mutableStateOf(false) }
    var showCoupons by remember { mutableStateOf(false) }
    var showAddresses by remember { mutableStateOf(false) }
    var showPaymentMethods by remember { mutableStateOf(false) }
    var showPersonalInfo by remember { mutableStateOf(false) }
    var showNotifications by remember { mutableStateOf(false) }
    var showSettings by remember { mutableStateOf(false) }
    var showLoginScreen by remember { mutableStateOf(false) }
    var showQRScanner by remember { mutableStateOf(false) }
    var showShareView by remember { mutableStateOf(false) }

    // Show login screen if requested
    if (showLoginScreen) {
        // Clearing the flag returns to the Scaffold branch, which then shows the menu or the
        // prompt depending on the authState at that moment.
        LoginScreen(
            onBack = { showLoginScreen = false },
            modifier = Modifier.fillMaxSize()
        )
    }
    // Show orders screen if requested
    else if (showOrders) {
        // The second parameter is passed by position and receives a lambda that does nothing.
        OrdersScreen(
            modifier = Modifier.fillMaxSize(),
            { },
            onBack = { showOrders = false }
        )
    }
    // Show coupon wallet
    else if (showCoupons) {
        // Each hand-off clears showCoupons and sets the target flag in the same handler. For
        // example, after onScanQR, showCoupons is false and showQRScanner is true, so the scanner
        // renders. Backing out of the scanner then lands on the profile, not the wallet, because
        // showCoupons is already false.
        CouponWalletScreen(
            onBack = { showCoupons = false },
            onScanQR = { showCoupons = false; showQRScanner = true },
            onShareForCoupon = { showCoupons = false; showShareView = true }
        )
    }
    // Show QR Scanner
    else if (showQRScanner) {
        // Reached only through the coupon wallet's onScanQR. Its back clears just this flag.
        QRScannerScreen(onBack = { showQRScanner = false })
    }
    // Show Share for Coupon
    else if (showShareView) {
        // Reached only through the wallet's onShareForCoupon, with the same return-to-profile
        // behaviour as the scanner.
        ShareForCouponScreen(onBack = { showShareView = false })
    }
    // Show Addresses screen
    else if (showAddresses) {
        // The remaining sub-screens take only an onBack callback. Each is opened by one menu row
        // below.
        AddressesScreen(onBack = { showAddresses = false })
    }
    // Show Payment Methods screen
    else if (showPaymentMethods) {
        PaymentMethodsScreen(onBack = { showPaymentMethods = false })
    }
    // Show Personal Info screen
    else if (showPersonalInfo) {
        PersonalInfoScreen(onBack = { showPersonalInfo = false })
    }
    // Show Notifications screen
    else if (showNotifications) {
        NotificationsScreen(onBack = { showNotifications = false })
    }
    // Show Settings screen
    else if (showSettings) {
        SettingsScreen(onBack = { showSettings = false })
    }
    else {
        // This branch renders only while all ten flags are false.
        Scaffold(
            modifier = modifier,
            topBar = {
                TopAppBar(
                    title = { Text("Profile") }
                )
            }
        ) { paddingValues ->
            if (!authState.isAuthenticated) {
        // Show sign-in prompt for unauthenticated users
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(AppTheme.Spacing.xl),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A faded large account icon marks the signed-out state. contentDescription is null
            // because the text below carries the meaning.
            Icon(
                imageVector = Icons.Default.AccountCircle,
                contentDescription = null,
                modifier = Modifier.size(120.dp),
                tint = MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
            )

            Spacer(modifier = Modifier.height(AppTheme.Spacing.xl))

            Text(
                text = "Sign in to access your profile",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold
            )

            Spacer(modifier = Modifier.height(AppTheme.Spacing.sm))

            Text(
                text = "View your orders, manage addresses, and more",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(AppTheme.Spacing.xl))

            // Sets the flag that the first branch of the chain checks, so LoginScreen replaces the
            // whole Scaffold on the next recomposition.
            Button(
                onClick = { showLoginScreen = true },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
            ) {
                Text("SIGN IN")
            }
        }
            } else {
        // Show profile content for authenticated users
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentPadding = PaddingValues(AppTheme.Spacing.md)
        ) {
            // Profile Header
            item {
                // Header card at the top of the signed-in list. It shares one LazyColumn item with
                // the spacer after it.
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.primaryContainer
                    )
                ) {
                    Row(
                        modifier = Modifier.padding(AppTheme.Spacing.md),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.AccountCircle,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )

                        Spacer(modifier = Modifier.width(AppTheme.Spacing.md))

                        Column {
                            // The name line is fixed text and does not read authState.
                            Text(
                                text = "John Doe",
                                style = MaterialTheme.typography.titleLarge,
                                fontWeight = FontWeight.Bold
                            )
                            // When user is null, no email line is rendered at all. When the email
                            // is empty or only whitespace, fixed text is shown in place of the
                            // stored address.
                            authState.user?.let { user ->
                                if (user.email.isBlank()) {
                                    Text(
                                        text = "john.doe@example.com",
                                        style = MaterialTheme.typography.bodyMedium,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant
                                    )
                                } else {
                                    Text(
                                        text = user.email,
                                        style = MaterialTheme.typography.bodyMedium,
                                        color = MaterialTheme.colorScheme.onSurfaceVariant
                                    )
                                }
                            }
                            Spacer(modifier = Modifier.height(AppTheme.Spacing.xs))
                            // Also fixed text, independent of the signed-in user.
                            Text(
                                text = "+1 (555) 123-4567",
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.7f)
                            )
                        }
                    }
                }

                // Sits inside the header item, so the gap before the menu scrolls together with
                // the card.
                Spacer(modifier = Modifier.height(AppTheme.Spacing.lg))
            }

            // Profile Menu Items
            item {
                // Each row only sets one flag. The if/else chain at the top of ProfileScreen
                // performs the actual screen switch.
                ProfileMenuItem(
                    icon = Icons.Default.ShoppingBag,
                    title = "My Orders",
                    onClick = { showOrders = true }
                )
            }

            item {
                ProfileMenuItem(
                    icon = Icons.Default.Receipt,
                    title = "My Coupons & Vouchers",
                    onClick = { showCoupons = true }
                )
            }

            item {
                ProfileMenuItem(
                    icon = Icons.Default.Favorite,
                    title = "My Wishlist",
                    onClick = { showOrders = false }
                )
            }

            item {
                ProfileMenuItem(
                    icon = Icons.Default.LocationOn,
                    title = "Manage Addresses",
                    onClick = { showAddresses = true }
                )
            }

            item {
                ProfileMenuItem(
                    icon = Icons.Default.Star,
                    title = "Payment Methods",
                    onClick = { showPaymentMethods = true }
                )
            }

            item {
                // Opens PersonalInfoScreen through showPersonalInfo.
                ProfileMenuItem(
                    icon = Icons.Default.Notifications,
                    title = "Personal Information",
                    onClick = { showPersonalInfo = true }
                )
            }

            item {
                // Opens NotificationsScreen through showNotifications.
                ProfileMenuItem(
                    icon = Icons.Default.Notifications,
                    title = "Notification Settings",
                    onClick = { showNotifications = true }
                )
            }

            item {
                ProfileMenuItem(
                    icon = Icons.Default.Settings,
                    title = "Settings",
                    onClick = { showSettings = true }
                )
            }

            // The spacer and the sign-out row share one item, so the extra gap always travels with
            // sign-out.
            item {
                Spacer(modifier = Modifier.height(AppTheme.Spacing.sm))
                ProfileMenuItem(
                    icon = Icons.Default.ExitToApp,
                    title = "Sign Out",
                    onClick = {
                        CoroutineScope(Dispatchers.IO).launch {
                            // A new CoroutineScope is created on each click and is not tied to
                            // this composable, so the launched call keeps running even if the
                            // screen leaves composition. Any resulting authState change reaches
                            // the UI through collectAsState above.
                            authManager.logout()
                        }
                    }
                )
            }
        }
            }
        }
    }
}

/**
 * A full-width tappable card row: leading icon, title, and a trailing chevron. The caller decides
 * what a click does.
 */
@Composable
fun ProfileMenuItem(
    icon: ImageVector,
    title: String,
    onClick: () -> Unit
) {
    // padding comes before clickable in the chain, so the bottom gap between rows lies outside the
    // touch area and the ripple.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.Spacing.sm)
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.Spacing.md),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both icons are decorative, with a null contentDescription; accessibility services
            // read the title text.
            Icon(
                imageVector = icon,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )

            Spacer(modifier = Modifier.width(AppTheme.Spacing.md))

            // weight(1f) makes the title take all remaining width, which pushes the chevron to the
            // right edge however long the title is.
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.weight(1f)
            )

            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }
}
