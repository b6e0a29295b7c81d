package com.teltatix.shopifyapp.data

/**
 * Progress of one operation: Idle, Loading, Success with its data, or Error with a message.
 */
sealed class UiState<out T> {
    object Idle : UiState<Nothing>()
    object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val message: String, val throwable: Throwable? = null) : UiState<Nothing>()

    val isLoading: Boolean
        get() = this is Loading
}
