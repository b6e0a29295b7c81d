/*
 * Renders one order passed in by the caller, with no loading of its own. It derives a subtotal and
 * per-line display values from the order's line items, formats every amount with PriceFormatter in
 * the currency of totalPrice, and hands only strings and quantities to
 * OrderDetailLazyColumnContent inside the LazyColumn. The public composables at the end of the
 * file render a header, a section title, one item row and the summary rows from such strings.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.teltatix.shopifyapp.models.Order
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.utils.PriceFormatter
import java.math.BigDecimal

/**
 * One order's date, status, line items and totals. Order carries no shipping or tax amounts, so
 * those rows show a dash and the subtotal is the sum of the line items' prices.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailScreen(
    order: Order,
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The total's currency code is used to format both the subtotal and the total.
    val currency = order.totalPrice.currencyCode
    // A line with no variant, no price or an amount that doesn't parse counts as zero, and an
    // empty list gives zero. For example, "10.00" × 2 plus "5.5" × 1 gives 20.00 + 5.5 = 25.50.
    val subtotal = order.lineItems.sumOf {
        (it.variant?.price?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO) * it.quantity.toBigDecimal()
    }
    // Each triple holds the title, the quantity and the unit price of the variant, not multiplied
    // by quantity, or "-" when the line has no variant price.
    val orderItems = order.lineItems.map { item ->
        Triple(item.title, item.quantity, item.variant?.price?.let { PriceFormatter.format(it.amount, it.currencyCode) } ?: "-")
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Order #${order.orderNumber}") },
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
            // invoke(this) adds the content's items to this LazyListScope. processedAt.take(10)
            // keeps its first ten characters, or the whole string if shorter, and toPlainString
            // keeps the subtotal out of exponent notation before formatting.
            OrderDetailLazyColumnContent(
                orderItems = orderItems,
                orderDate = order.processedAt.take(10),
                orderStatus = order.fulfillmentStatus,
                subtotal = PriceFormatter.format(subtotal.toPlainString(), currency),
                shipping = "-",
                tax = "-",
                total = PriceFormatter.format(order.totalPrice.amount, currency)
            ).invoke(this)
        }
    }
}

/**
 * Shows the order date and status as two lines of text, exactly as given.
 */
@Composable
fun OrderHeaderContent(orderDate: String, orderStatus: String) {
    Column {
        Text("Placed on $orderDate", style = MaterialTheme.typography.bodyLarge)
        Text("Status: $orderStatus", style = MaterialTheme.typography.bodyMedium)
    }
}

@Composable
fun OrderItemsSectionHeader() {
    Text("Items", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
}

/**
 * Shows one line item: name and quantity on the left, price pushed to the right edge by
 * SpaceBetween.
 */
@Composable
fun OrderItemCardContent(name: String, quantity: Int, price: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(AppTheme.Spacing.md),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            Text(name, fontWeight = FontWeight.Bold)
            Text("Qty: $quantity", style = MaterialTheme.typography.bodySmall)
        }
        Text(price)
    }
}

@Composable
fun OrderSummaryContent(subtotal: String, shipping: String, tax: String, total: String) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The list fixes the row order. The Total row is made bold by comparing the label text, so
        // renaming that label drops the bold.
        listOf("Subtotal" to subtotal, "Shipping" to shipping, "Tax" to tax, "Total" to total).forEach { (label, value) ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(label, fontWeight = if (label == "Total") FontWeight.Bold else null)
                Text(value, fontWeight = if (label == "Total") FontWeight.Bold else null)
            }
        }
    }
}
