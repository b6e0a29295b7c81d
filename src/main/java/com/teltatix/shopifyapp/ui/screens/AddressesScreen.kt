/*
 * Builds the addresses screen on a shared AddressViewModel. It loads the list on entry and renders
 * the loading, error, empty and list states in one column. Two pieces of local state drive the
 * dialogs: a flag for adding and a nullable address for editing. Each dialog's save calls the
 * matching view-model method and then closes itself. Row actions inside AddressesItems receive the
 * editing state and the view model.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.teltatix.shopifyapp.models.Address
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.AddressViewModel

/**
 * The signed-in customer's addresses from AddressViewModel: add from the top bar (clear of the
 * tab bar), edit, delete and set default from each AddressCard, both forms being AddressFormDialog.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressesScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // The view model comes from getInstance rather than the ViewModel store, and remember avoids
    // repeating the lookup on each recomposition.
    val viewModel = remember { AddressViewModel.getInstance(context) }
    // addresses stays a State instead of a by delegate because it is handed to AddressesItems,
    // which reads it there.
    val addresses = viewModel.addresses.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    val showAddDialog = remember { mutableStateOf(false) }
    val editingAddress = remember { mutableStateOf<Address?>(null) }

    // Keyed on Unit, so the load runs once each time the screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) { viewModel.loadAddresses() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("My Addresses") },
                navigationIcon = { AddressBackButton(onBack)(currentComposer, 0) },
                actions = {
                    IconButton(onClick = ShowAddDialogAction(showAddDialog)) {
                        Icon(Icons.Default.Add, contentDescription = "Add address")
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
            // The status rows are independent, so a spinner and an old error can show together.
            // The empty message needs all three conditions: loading false, error null and an empty
            // list gives only "No saved addresses".
            if (isLoading) item { CircularProgressIndicator() }
            error?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
            if (!isLoading && error == null && addresses.value.isEmpty()) item { Text("No saved addresses") }
            // List rows follow the status rows even while loading, so addresses already in the
            // state stay visible under the spinner.
            AddressesItems(addresses, editingAddress, viewModel).invoke(this)
        }
    }

    if (showAddDialog.value) {
        // The dialog closes as soon as createAddress returns. Any outcome reaches the screen only
        // through the view model's flows collected above.
        AddressFormDialog(address = null, onDismiss = { showAddDialog.value = false }) { f, l, co, a1, a2, ci, p, cn, z, ph ->
            viewModel.createAddress(f, l, co, a1, a2, ci, p, cn, z, ph)
            showAddDialog.value = false
        }
    }
    // Setting this state from a card opens the edit form. The id comes from the captured address,
    // because the form returns only the ten field values.
    editingAddress.value?.let { address ->
        AddressFormDialog(address = address, onDismiss = { editingAddress.value = null }) { f, l, co, a1, a2, ci, p, cn, z, ph ->
            viewModel.updateAddress(address.id, f, l, co, a1, a2, ci, p, cn, z, ph)
            editingAddress.value = null
        }
    }
}
