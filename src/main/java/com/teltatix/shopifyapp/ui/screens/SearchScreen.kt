/*
 * Search tab driving the shared ProductViewModel. A query is sent only when it is submitted from
 * the keyboard or arrives through a search link, and the area below the field picks one view from
 * a fixed order of states. searchedQuery records the last submitted text, so the prompt stays
 * until the first search and the empty-result message names that text. Results use
 * AllProductsGridContent with the shared CartManager.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.teltatix.shopifyapp.models.Product
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.CartManager
import com.teltatix.shopifyapp.viewmodels.DeepLinkManager
import com.teltatix.shopifyapp.viewmodels.ProductViewModel

/**
 * Search tab: the typed query, or a search link's, runs ProductViewModel.searchProducts when
 * submitted, and the results show as product cards; a tap hands the product to onProductSelected.
 */
@Composable
fun SearchScreen(
    modifier: Modifier = Modifier,
    onProductSelected: (Product) -> Unit
) {
    val context = LocalContext.current
    // Remembered, so each manager is fetched once; the flows collected below are shared with the
    // rest of the app.
    val productViewModel = remember { ProductViewModel.getInstance(context) }
    val cartManager = remember { CartManager.getInstance(context) }
    val productsState = productViewModel.products.collectAsState()
    val isLoadingState = productViewModel.isLoading.collectAsState()
    val errorState = productViewModel.errorMessage.collectAsState()
    var query by remember { mutableStateOf("") }
    // The product list is shared with the other tabs, so results show only after a search here.
    var searchedQuery by remember { mutableStateOf<String?>(null) }
    // Blank or whitespace-only queries are ignored; others are trimmed, e.g. "  goji " searches
    // "goji".
    val search = {
        if (query.isNotBlank()) {
            // Set before the call, so the next composition shows the loading or result states
            // instead of the prompt.
            searchedQuery = query.trim()
            productViewModel.searchProducts(query.trim())
        }
    }
    val deepLinkManager = remember { DeepLinkManager.getInstance() }
    // Collected as state, so each new link query restarts the effect below.
    val linkQuery by deepLinkManager.pendingSearchQuery.collectAsState()

    // A search link's query is put in the field and submitted, then the link is cleared.
    LaunchedEffect(linkQuery) {
        linkQuery?.let {
            // The field is updated before search runs; search reads the current value through the
            // delegate, so it is the link's text that gets searched.
            query = it
            search()
            // Cleared after use, so the same link is not applied again when this effect restarts.
            deepLinkManager.clearPendingNavigation()
        }
    }

    Column(modifier = modifier) {
        OutlinedTextField(
            value = query,
            onValueChange = { query = it },
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.Spacing.md),
            placeholder = { Text("Search products") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { search() })
        )
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Order matters: loading hides an old error, and an error hides the result list, e.g.
            // a failed search with products from another tab shows the message, not those
            // products.
            when {
                searchedQuery == null -> Text("Type a product name and search")
                isLoadingState.value -> CircularProgressIndicator()
                errorState.value != null -> Text(errorState.value!!, color = MaterialTheme.colorScheme.error)
                // Reached only after a finished search without an error; the quotes show the
                // trimmed text actually searched.
                productsState.value.isEmpty() -> Text(
                    text = "No products found for \"$searchedQuery\"",
                    style = MaterialTheme.typography.titleMedium
                )
                else -> LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(AppTheme.Spacing.md),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = AllProductsGridContent(productsState, onProductSelected, cartManager, isLoadingState)
                )
            }
        }
    }
}
