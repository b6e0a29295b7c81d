/*
 * Adds ten labeled outlined text fields to a lazy list as separate items, one for each part of an
 * address, and each field reads from and writes to its own MutableState. Each onValueChange stores
 * the new text in the same state the field reads, so whoever owns these states holds the current
 * form values after every keystroke. Any text is stored exactly as typed, including an empty
 * string, because nothing here trims or checks it.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

private class AddressFormDialogItems(
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val company: MutableState<String>,
    private val address1: MutableState<String>,
    private val address2: MutableState<String>,
    private val city: MutableState<String>,
    private val province: MutableState<String>,
    private val country: MutableState<String>,
    private val zip: MutableState<String>,
    private val phone: MutableState<String>
) : (LazyListScope) -> Unit {
    /**
     * Items are added in call order, so the form runs from first name down to phone, and moving
     * one of these calls moves that field in the form.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            // The field shows firstName.value, and its change handler writes straight back to that
            // same state, so the typed text appears only once the state update causes the field to
            // redraw.
            OutlinedTextField(value = firstName.value, onValueChange = { firstName.value = it }, label = { Text("First Name") })
        }
        lazyListScope.item {
            OutlinedTextField(value = lastName.value, onValueChange = { lastName.value = it }, label = { Text("Last Name") })
        }
        lazyListScope.item {
            OutlinedTextField(value = company.value, onValueChange = { company.value = it }, label = { Text("Company") })
        }
        lazyListScope.item {
            OutlinedTextField(value = address1.value, onValueChange = { address1.value = it }, label = { Text("Address 1") })
        }
        lazyListScope.item {
            OutlinedTextField(value = address2.value, onValueChange = { address2.value = it }, label = { Text("Address 2") })
        }
        lazyListScope.item {
            OutlinedTextField(value = city.value, onValueChange = { city.value = it }, label = { Text("City") })
        }
        lazyListScope.item {
            OutlinedTextField(value = province.value, onValueChange = { province.value = it }, label = { Text("Province") })
        }
        lazyListScope.item {
            OutlinedTextField(value = country.value, onValueChange = { country.value = it }, label = { Text("Country") })
        }
        lazyListScope.item {
            OutlinedTextField(value = zip.value, onValueChange = { zip.value = it }, label = { Text("Zip") })
        }
        lazyListScope.item {
            OutlinedTextField(value = phone.value, onValueChange = { phone.value = it }, label = { Text("Phone") })
        }
    }
}
