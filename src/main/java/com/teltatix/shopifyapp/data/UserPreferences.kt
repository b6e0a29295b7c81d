/*
 * Keeps the user's email, cart id and customer access token in a Preferences DataStore and exposes
 * each as a Flow of nullable strings. Callers share one instance from getInstance, read by
 * collecting the flows and write through the suspend save and clear functions, after which the
 * flows emit the new value.
 */
package com.teltatix.shopifyapp.data

import android.annotation.SuppressLint
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate yields one DataStore for this name, so every UserPreferences uses the same store.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

class UserPreferences(private val context: Context) {

    companion object {

        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: UserPreferences? = null

        /**
         * The outer check skips locking once set; the inner check stops two threads each creating
         * an instance.
         */
        fun getInstance(context: Context): UserPreferences {
            return instance ?: synchronized(this) {
                instance ?: UserPreferences(context.applicationContext).also { instance = it }
            }
        }

    }

    private object PreferencesKeys {
        val USER_EMAIL = stringPreferencesKey("user_email")
        val CART_ID = stringPreferencesKey("cart_id")
        val CUSTOMER_ACCESS_TOKEN = stringPreferencesKey("customer_access_token")
    }

    // Emits null while the key is absent, including after a clear.
    val userEmail: Flow<String?> = context.dataStore.data.map { it[PreferencesKeys.USER_EMAIL] }
    val cartId: Flow<String?> = context.dataStore.data.map { it[PreferencesKeys.CART_ID] }
    val customerAccessToken: Flow<String?> = context.dataStore.data.map { it[PreferencesKeys.CUSTOMER_ACCESS_TOKEN] }

    suspend fun saveUserEmail(email: String) { context.dataStore.edit { it[PreferencesKeys.USER_EMAIL] = email } }
    suspend fun clearUserEmail() { context.dataStore.edit { it.remove(PreferencesKeys.USER_EMAIL) } }
    suspend fun saveCartId(cartId: String) { context.dataStore.edit { it[PreferencesKeys.CART_ID] = cartId } }
    suspend fun clearCartId() { context.dataStore.edit { it.remove(PreferencesKeys.CART_ID) } }
    suspend fun saveCustomerAccessToken(token: String) { context.dataStore.edit { it[PreferencesKeys.CUSTOMER_ACCESS_TOKEN] = token } }
    suspend fun clearCustomerAccessToken() { context.dataStore.edit { it.remove(PreferencesKeys.CUSTOMER_ACCESS_TOKEN) } }
    // Removes every key in the store, not only these three.
    suspend fun clearAll() { context.dataStore.edit { it.clear() } }

}
