/*
 * Renders one saved address as a card and runs a small confirm-before-delete flow. The address
 * text is built from the nullable fields, skipping missing and blank parts. Edit, delete and
 * set-default are reported through callbacks, and the card changes no address data itself. A
 * remembered flag decides whether the confirmation dialog shows, and onDelete is handed only to
 * that dialog's confirm action.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.teltatix.shopifyapp.models.Address
import com.teltatix.shopifyapp.ui.theme.AppTheme

/**
 * One saved address with edit and delete buttons; delete asks for confirmation first. The default
 * address shows a "Default" chip, the others a "Set as default" button.
 */
@Composable
fun AddressCard(
    address: Address,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onSetDefault: () -> Unit
) {
    // remember gives each card its own flag, kept across recompositions but not saved across
    // configuration changes, since this is not rememberSaveable.
    val showDeleteDialog = remember { mutableStateOf(false) }

    Card(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.padding(AppTheme.Spacing.md), verticalAlignment = Alignment.Top) {
            Column(modifier = Modifier.weight(1f)) {
                // Only non-null name parts are joined. First "A" and last "B" give "A B", a null
                // last name gives "A", and both null give an empty Text.
                Text(
                    listOfNotNull(address.firstName, address.lastName).joinToString(" "),
                    fontWeight = FontWeight.Bold
                )
                // Nulls are dropped first and blank strings after. The city line is joined before
                // the filter: city "Lyon", province null and zip "69001" give "Lyon, 69001", while
                // all three null give "", which the blank filter removes.
                listOfNotNull(
                    address.company,
                    address.address1,
                    address.address2,
                    listOfNotNull(address.city, address.province, address.zip).joinToString(", "),
                    address.country,
                    address.phone
                ).filter { it.isNotBlank() }.forEach { Text(it) }
                // Exactly one of the chip or the set-default button appears. The chip gets
                // AddressCardNoOpAction rather than onSetDefault, so it never triggers
                // set-default.
                if (address.isDefault) {
                    AssistChip(onClick = AddressCardNoOpAction, label = { Text("Default") })
                } else {
                    TextButton(onClick = onSetDefault) { Text("Set as default") }
                }
            }
            IconButton(onClick = onEdit) {
                Icon(Icons.Default.Edit, contentDescription = "Edit address")
            }
            // The delete icon only works on the shared flag to open the dialog; it is not given
            // onDelete.
            IconButton(onClick = AddressCardShowDeleteAction(showDeleteDialog)) {
                Icon(Icons.Default.Delete, contentDescription = "Delete address")
            }
        }
    }

    // The dialog is composed outside the Card while the flag is set. Outside taps, back and Cancel
    // all use the same dismiss action on the flag, and only Delete's action receives onDelete.
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = AddressCardDismissAction(showDeleteDialog),
            confirmButton = {
                TextButton(onClick = AddressCardDeleteAction(onDelete, showDeleteDialog)) { Text("Delete") }
            },
            dismissButton = {
                TextButton(onClick = AddressCardDismissAction(showDeleteDialog)) { Text("Cancel") }
            },
            title = { Text("Delete address") },
            text = { Text("Delete this address?") }
        )
    }
}
