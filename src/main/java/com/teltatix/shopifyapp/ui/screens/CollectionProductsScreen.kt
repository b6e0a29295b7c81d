/*
 * Shows one collection's products in a two-column grid, using the ProductViewModel and CartManager
 * instances that getInstance returns for this context. Opening the screen, or a change of
 * collectionId, asks the view model to load that collection, and the products, loading flag and
 * error message flow back as Compose State. The body picks exactly one view from those three
 * values: a spinner, an error text, an empty state or the grid. The grid content receives the
 * State objects themselves, not their current values, so it reads them on its own. The share
 * button in the top bar gets the id, the title and the current size of the product list.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.teltatix.shopifyapp.models.Product
import com.teltatix.shopifyapp.ui.components.CollectionShareButton
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.CartManager
import com.teltatix.shopifyapp.viewmodels.ProductViewModel

/**
 * A collection's products, opened from a banner of the collections screen. Back (the arrow or the
 * system back) returns to that screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CollectionProductsScreen(
    collectionId: String,
    collectionTitle: String,
    onBackClick: () -> Unit,
    onProductClick: (Product) -> Unit
) {
    val context = LocalContext.current
    // remember calls getInstance only on first composition and keeps that instance across
    // recompositions, so the screen does not fetch the view model or cart manager again on every
    // frame.
    val productViewModel = remember { ProductViewModel.getInstance(context) }
    val cartManager = remember { CartManager.getInstance(context) }
    // Each collectAsState subscribes to its flow for as long as this screen is composed, and any
    // new value makes the parts that read it recompose.
    val productsState = productViewModel.products.collectAsState()
    val isLoadingState = productViewModel.isLoading.collectAsState()
    val errorState = productViewModel.errorMessage.collectAsState()

    // Keyed on collectionId alone, the load runs on first composition and is cancelled and
    // restarted only when the id changes; a new title alone does not reload.
    LaunchedEffect(collectionId) {
        productViewModel.loadCollectionProducts(collectionId)
    }
    // While this screen is composed, this handler catches the system back gesture ahead of
    // handlers registered earlier, so the gesture and the arrow call the same callback.
    BackHandler(onBack = onBackClick)

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(collectionTitle) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // The content description is what accessibility services read for the
                        // icon-only button.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                },
                actions = {
                    CollectionShareButton(collectionId, collectionTitle, productsState.value.size)
                }
            )
        }
    ) { paddingValues ->
        val modifier = Modifier.fillMaxSize().padding(paddingValues)
        // The first true branch wins. Loading is tested before the error, and the error before the
        // list, so while loading is true no error or stale product shows.
        when {
            // The shared list still holds the previous products until this collection arrives.
            isLoadingState.value -> Box(modifier, contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            errorState.value != null -> Box(modifier, contentAlignment = Alignment.Center) {
                // The branch condition has just read this value as non-null, and both reads come
                // from the same State during the same composition.
                Text(errorState.value!!, color = MaterialTheme.colorScheme.error)
            }
            // An empty list that has finished loading without error shows the shared empty-state
            // view, filling the padded area.
            productsState.value.isEmpty() -> Box(modifier) { EmptyCollectionsState() }
            else -> LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = modifier,
                contentPadding = PaddingValues(AppTheme.Spacing.md),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = AllProductsGridContent(productsState, onProductClick, cartManager, isLoadingState)
            )
        }
    }
}
