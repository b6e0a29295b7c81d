/*
 * Loads the signed-in customer's orders through a GraphQL query and exposes them, a loading flag
 * and an error message as read-only state flows. loadOrders reads the stored customer access
 * token, queries up to 20 orders through NetworkManager, maps each non-null node into the app's
 * Order model and publishes the list. The companion keeps one shared instance built on the
 * application context, so every caller of getInstance observes the same flows.
 */
package com.teltatix.shopifyapp.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.teltatix.shopifyapp.data.UserPreferences
import com.teltatix.shopifyapp.graphql.GetCustomerOrdersQuery
import com.teltatix.shopifyapp.models.Image
import com.teltatix.shopifyapp.models.Money
import com.teltatix.shopifyapp.models.Order
import com.teltatix.shopifyapp.models.OrderLineItem
import com.teltatix.shopifyapp.models.ProductVariant
import com.teltatix.shopifyapp.network.NetworkManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OrdersViewModel(
    private val context: Context
) : ViewModel() {

    /**
     * Lazy, so the shared NetworkManager and UserPreferences instances are fetched on first use in
     * loadOrders rather than at construction.
     */
    private val networkManager by lazy { NetworkManager.getInstance(context) }
    private val userPreferences by lazy { UserPreferences.getInstance(context) }

    private val _orders = MutableStateFlow<List<Order>>(emptyList())
    val orders: StateFlow<List<Order>> = _orders.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Null means no error; each loadOrders run clears it before querying.
     */
    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    companion object {
        private const val TAG = "OrdersViewModel"

        @Volatile
        private var instance: OrdersViewModel? = null

        fun getInstance(context: Context): OrdersViewModel {
            // Double-checked locking: the first read skips the lock, and the recheck inside
            // synchronized stops two racing threads from each building an instance; @Volatile
            // makes the stored reference visible to other threads.
            return instance ?: synchronized(this) {
                instance ?: OrdersViewModel(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * Each call launches a separate coroutine with no deduplication, so overlapping calls each
     * write the flows and the last to finish wins.
     */
    fun loadOrders() {
        viewModelScope.launch {
            try {
                _isLoading.value = true
                _error.value = null

                // first() takes the currently stored token once and stops collecting.
                val accessToken = userPreferences.customerAccessToken.first()
                if (accessToken != null) {
                    Log.d(TAG, "Loading orders with access token")
                    
                    val query = GetCustomerOrdersQuery(
                        customerAccessToken = accessToken,
                        first = Optional.present(20)
                    )

                    val response = networkManager.query(query)

                    // The response is a Result; the success branch fills orders, and failure is
                    // handled below through exceptionOrNull, which is null on success.
                    if (response.isSuccess) {
                        val data = response.getOrNull()?.data
                        // A null customer or orders connection also lands in the empty-list
                        // branch.
                        val ordersData = data?.customer?.orders?.nodes

                        if (ordersData != null) {
                            // mapNotNull drops null order nodes, so nodes [A, null, B] yield two
                            // orders; prices become strings, availableForSale is fixed at true and
                            // image altText at null, since neither comes from the query.
                            val ordersList = ordersData.mapNotNull { orderNode ->
                                orderNode?.let { order ->
                                    Order(
                                        id = order.id,
                                        orderNumber = order.orderNumber,
                                        processedAt = order.processedAt.toString(),
                                        totalPrice = Money(
                                            amount = order.currentTotalPrice.amount.toString(),
                                            currencyCode = order.currentTotalPrice.currencyCode.toString()
                                        ),
                                        lineItems = order.lineItems.nodes.map { item ->
                                            OrderLineItem(
                                                title = item.title,
                                                quantity = item.quantity,
                                                variant = item.variant?.let { variant ->
                                                    ProductVariant(
                                                        id = variant.id,
                                                        title = variant.title,
                                                        price = Money(
                                                            amount = variant.price.amount.toString(),
                                                            currencyCode = variant.price.currencyCode.toString()
                                                        ),
                                                        image = variant.image?.let { Image(url = it.url.toString(), altText = null) },
                                                        availableForSale = true
                                                    )
                                                }
                                            )
                                        },
                                        fulfillmentStatus = order.fulfillmentStatus.toString()
                                    )
                                }
                            }

                            // Replaces the whole list rather than merging with earlier results.
                            _orders.value = ordersList
                            Log.d(TAG, "Loaded ${ordersList.size} orders")
                        } else {
                            _orders.value = emptyList()
                            Log.d(TAG, "No orders found")
                        }
                    }

                    // On failure the previous orders stay published alongside the error text.
                    response.exceptionOrNull()?.let { throwable ->
                        Log.e(TAG, "Failed to load orders", throwable)
                        _error.value = "Failed to load orders: ${throwable.message}"
                    }
                } else {
                    // Without a token no query runs, and the orders and error flows keep their
                    // current values.
                    Log.w(TAG, "No access token available")
                    _isLoading.value = false
                    return@launch
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error loading orders", e)
                _error.value = "Error: ${e.message}"
            } finally {
                // Runs on every exit, including the early return, so the loading flag is always
                // cleared.
                _isLoading.value = false
            }
        }
    }
}
