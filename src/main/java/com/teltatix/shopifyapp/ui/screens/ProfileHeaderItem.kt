/*
 * Profile list header that draws the customer's full name in bold above the email, taking both
 * from the current session state each time it composes.
 */
package com.teltatix.shopifyapp.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.teltatix.shopifyapp.ui.theme.AppTheme
import com.teltatix.shopifyapp.viewmodels.AuthState

/**
 * The signed-in customer's name and email; reads authState only inside this item.
 */
class ProfileHeaderItem(
    private val authState: State<AuthState>
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val user = authState.value.user
        Column(modifier = Modifier.padding(bottom = AppTheme.Spacing.md)) {
            // Missing name parts are dropped before joining, so a user with only a first name
            // shows no trailing space, and with no user at all the line is empty.
            Text(
                text = listOfNotNull(user?.firstName, user?.lastName).joinToString(" "),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold
            )
            // Falls back to the session's userEmail while no customer has been fetched, and to an
            // empty string when that is null too.
            Text(text = user?.email ?: authState.value.userEmail.orEmpty())
        }
    }
}
