/*
 * Shows a dialog form for creating or editing an address, holding each field's text in its own
 * remembered state seeded from the given address. Each row wrapper takes one state. The Save
 * action is built from all ten states and onSave, listing the six fields that onSave takes as
 * non-null before the four nullable ones, unlike onSave's own order. Cancel and dismissal call
 * onDismiss only. The title switches between add and edit on whether an address was given.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties
import com.teltatix.shopifyapp.models.Address
import com.teltatix.shopifyapp.ui.theme.AppTheme

/**
 * The add/edit address form: starts from [address] (empty when null) and hands the ten values to
 * onSave through AddressFormSaveAction, which does nothing while a required field is blank.
 */
@Composable
fun AddressFormDialog(
    address: Address?,
    onDismiss: () -> Unit,
    onSave: (
        firstName: String, lastName: String, company: String?, address1: String, address2: String?,
        city: String, province: String?, country: String, zip: String, phone: String?
    ) -> Unit
) {
    // Each state starts from the address field, or "" when the address or field is null. remember
    // has no key, so if this dialog stays composed while the address argument changes, the fields
    // keep their old values. The screen therefore composes a fresh dialog for each add or edit.
    val firstName = remember { mutableStateOf(address?.firstName.orEmpty()) }
    val lastName = remember { mutableStateOf(address?.lastName.orEmpty()) }
    val company = remember { mutableStateOf(address?.company.orEmpty()) }
    val address1 = remember { mutableStateOf(address?.address1.orEmpty()) }
    val address2 = remember { mutableStateOf(address?.address2.orEmpty()) }
    val city = remember { mutableStateOf(address?.city.orEmpty()) }
    val province = remember { mutableStateOf(address?.province.orEmpty()) }
    val country = remember { mutableStateOf(address?.country.orEmpty()) }
    val zip = remember { mutableStateOf(address?.zip.orEmpty()) }
    val phone = remember { mutableStateOf(address?.phone.orEmpty()) }

    // Sized by its content (280-560dp) rather than the platform width: with text fields inside,
    // the platform width never settles under Robolectric.
    AlertDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        title = { Text(if (address == null) "Add address" else "Edit address") },
        text = {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(AppTheme.Spacing.xs)) {
                // Each row is bound to exactly one of the states above, so typing updates only
                // that field and the Save action sees its latest text when clicked.
                item { with(AddressFormFirstNameField(firstName)) { invoke() } }
                item { with(AddressFormLastNameField(lastName)) { invoke() } }
                item { with(AddressFormCompanyField(company)) { invoke() } }
                // These rows are called with the LazyItemScope as their argument, while the
                // AddressForm* rows are invoked on the wrapper through with.
                item { Address1Field(address1)(this) }
                item { Address2Field(address2)(this) }
                item { CityField(city)(this) }
                item { ProvinceField(province)(this) }
                item { CountryField(country)(this) }
                item { ZipField(zip)(this) }
                item { with(AddressFormPhoneField(phone)) { invoke() } }
            }
        },
        confirmButton = {
            TextButton(
                onClick = AddressFormSaveAction(
                    onSave, firstName, lastName, address1, city, country, zip, company, address2, province, phone
                )
            ) { Text("Save") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel") }
        }
    )
}
