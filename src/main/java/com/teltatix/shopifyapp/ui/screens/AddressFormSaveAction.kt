/*
 * Turns the ten form states into a single onSave call when the user saves. It checks the six
 * required fields first and returns silently if any is blank. Otherwise it reads every state's
 * current value, maps blank optional fields to null and passes all ten values in the order onSave
 * declares.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.runtime.MutableState

internal class AddressFormSaveAction(
    private val onSave: (
        firstName: String,
        lastName: String,
        company: String?,
        address1: String,
        address2: String?,
        city: String,
        province: String?,
        country: String,
        zip: String,
        phone: String?
    ) -> Unit,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val address1: MutableState<String>,
    private val city: MutableState<String>,
    private val country: MutableState<String>,
    private val zip: MutableState<String>,
    private val company: MutableState<String>,
    private val address2: MutableState<String>,
    private val province: MutableState<String>,
    private val phone: MutableState<String>
) : () -> Unit {
    override operator fun invoke() {
        // Validate
        if (firstName.value.isBlank() ||
            lastName.value.isBlank() ||
            address1.value.isBlank() ||
            city.value.isBlank() ||
            country.value.isBlank() ||
            zip.value.isBlank()
        ) {
            return
        }

        // Optional values become null when blank: address2 "" or "   " is sent as null, while
        // "Unit 4" is sent as is.
        onSave(
            firstName.value,
            lastName.value,
            company.value.takeIf { it.isNotBlank() },
            address1.value,
            address2.value.takeIf { it.isNotBlank() },
            city.value,
            province.value.takeIf { it.isNotBlank() },
            country.value,
            zip.value,
            phone.value.takeIf { it.isNotBlank() }
        )
    }
}
