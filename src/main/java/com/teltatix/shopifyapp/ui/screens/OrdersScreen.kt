/*
 * Lists the signed-in customer's orders from the OrdersViewModel instance for this context,
 * collecting its orders, loading flag and error. A local selectedOrder decides the view: null
 * shows the list, and a set order makes the function show OrderDetailScreen and return early,
 * skipping the list's Scaffold. The detail's back arrow resets selectedOrder to null, which brings
 * the list back. The load effect sits before that early return, so it stays in composition while a
 * detail is shown, and closing the detail does not reload.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import com.teltatix.shopifyapp.models.Order
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.utils.PriceFormatter
import com.teltatix.shopifyapp.viewmodels.OrdersViewModel

/**
 * The signed-in customer's orders from OrdersViewModel. A tapped order is reported to onOrderClick
 * and shown in OrderDetailScreen until its back arrow is pressed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrdersScreen(
    modifier: Modifier = Modifier,
    onOrderClick: (Order) -> Unit = {},
    onBack: () -> Unit
) {
    val context = LocalContext.current
    val viewModel = remember { OrdersViewModel.getInstance(context) }
    val orders by viewModel.orders.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    // This is plain remembered state, so the selected order lasts only while this screen stays
    // composed.
    var selectedOrder by remember { mutableStateOf<Order?>(null) }

    // The view model is shared, so each opening reloads for the customer signed in now.
    LaunchedEffect(Unit) { viewModel.loadOrders() }

    // The detail reuses the modifier passed to this screen. The return means nothing below is
    // composed while an order is selected.
    selectedOrder?.let { order ->
        OrderDetailScreen(order = order, onBack = { selectedOrder = null }, modifier = modifier)
        return
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("My Orders") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentPadding = PaddingValues(AppTheme.Spacing.md),
            verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.sm)
        ) {
            // The loading and error rows are independent items placed before the orders, so both
            // can show at once, and orders already held still list under them.
            if (isLoading) item { CircularProgressIndicator() }
            error?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
            // The empty message appears only when nothing is loading, there is no error and the
            // list is empty.
            if (!isLoading && error == null && orders.isEmpty()) item { Text("No orders yet") }
            // Keys must be unique; LazyColumn fails if two orders share an id.
            items(orders, key = { it.id }) { order ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The order is selected before the callback runs, so the detail opens
                            // whatever onOrderClick does; its default does nothing.
                            selectedOrder = order
                            onOrderClick(order)
                        }
                ) {
                    Column(modifier = Modifier.padding(AppTheme.Spacing.md)) {
                        Text("Order #${order.orderNumber}", fontWeight = FontWeight.Bold)
                        // The date part is the first ten characters of processedAt, joined to the
                        // status with " · ".
                        Text("${order.processedAt.take(10)} · ${order.fulfillmentStatus}")
                        Text(PriceFormatter.format(order.totalPrice.amount, order.totalPrice.currencyCode))
                    }
                }
            }
        }
    }
}
