/*
 * Loads up to 50 store collections over GraphQL and exposes them, with loading and error state, as
 * read-only flows for the UI. A single process-wide instance comes from getInstance, which holds
 * the application context and fetches the NetworkManager only on first use. loadCollections raises
 * the loading flag and launches a query in viewModelScope. It then maps the generated response
 * nodes into Collection, Product, ProductVariant and Image models and publishes either the mapped
 * list or an error message. The loading flag is cleared whatever the outcome.
 */
package com.teltatix.shopifyapp.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.teltatix.shopifyapp.graphql.GetCollectionsQuery
import com.teltatix.shopifyapp.models.Collection
import com.teltatix.shopifyapp.models.Image
import com.teltatix.shopifyapp.models.Money
import com.teltatix.shopifyapp.models.PriceRange
import com.teltatix.shopifyapp.models.Product
import com.teltatix.shopifyapp.models.ProductVariant
import com.teltatix.shopifyapp.network.NetworkManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The context is held for the whole lifetime of the instance, which is why getInstance passes the
 * application context and not the caller's own context.
 */
class CollectionsViewModel(private val context: Context) : ViewModel() {
    
    companion object {
        private const val TAG = "CollectionsViewModel"
        
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it on
         * the unlocked first check.
         */
        @Volatile
        private var INSTANCE: CollectionsViewModel? = null
        
        fun getInstance(context: Context): CollectionsViewModel {
            // The fast path skips the lock once an instance exists. The second check inside the
            // lock stops two threads that both saw null from each building one. Contexts passed on
            // later calls are ignored.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CollectionsViewModel(context.applicationContext).also { INSTANCE = it }
            }
        }
    }
    
    /**
     * Resolved on the first query, not when the instance is built.
     */
    private val network by lazy {
        NetworkManager.getInstance(context)
    }
    
    /**
     * Keeps the last mapped list. A failed load leaves it unchanged, while a successful response
     * with no data replaces it with an empty list.
     */
    private val _collections = MutableStateFlow<List<Collection>>(emptyList())
    val collections: StateFlow<List<Collection>> = _collections.asStateFlow()
    
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    
    /**
     * Null means no error. It is cleared at the start of each load.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
    
    fun loadCollections() {
        // Set before launching, so observers see the load start and the old error disappear at
        // once. Each call starts its own coroutine, so overlapping calls each write their result,
        // and the first to finish clears the loading flag.
        _isLoading.value = true
        _errorMessage.value = null
        
        viewModelScope.launch {
            try {
                Log.d(TAG, "Loading collections")
                
                // Asks for the first 50 collections, sending the argument explicitly rather than
                // leaving it absent.
                val query = GetCollectionsQuery(first = Optional.present(50))
                val result = network.query(query)
                
                // Null collection, product, variant and image nodes are dropped by mapNotNull, and
                // missing lists become empty lists. Collection images and featured images get no
                // alt text; only the product image list carries it.
                result.fold(
                    onSuccess = { response ->
                        val collectionsData = response.data?.collections?.nodes ?: emptyList()
                        
                        val mappedCollections = collectionsData.mapNotNull { collectionNode ->
                            collectionNode?.let { node ->
                                Collection(
                                    id = node.id,
                                    title = node.title,
                                    description = node.description,
                                    image = node.image?.let { image ->
                                        Image(
                                            url = image.url.toString(),
                                            altText = null
                                        )
                                    },
                                    products = node.products?.nodes?.mapNotNull { productNode ->
                                        productNode?.let { prodNode ->
                                            val variants = prodNode.variants?.nodes?.mapNotNull { variantNode ->
                                                variantNode?.let { varNode ->
                                                    ProductVariant(
                                                        id = varNode.id,
                                                        title = "",
                                                        price = Money(
                                                            amount = varNode.price.amount.toString(),
                                                            currencyCode = varNode.price.currencyCode.toString()
                                                        ),
                                                        compareAtPrice = null,
                                                        image = null,
                                                        availableForSale = true
                                                    )
                                                }
                                            } ?: emptyList()
                                            // Price range takes the lowest and highest variant
                                            // prices, whatever the response order. With no
                                            // variants, both ends fall back to "0" USD.
                                            // Description, variant titles and availability are
                                            // fixed values, not read from the response.
                                            Product(
                                                id = prodNode.id,
                                                title = prodNode.title,
                                                description = "",
                                                featuredImage = prodNode.featuredImage?.let { image ->
                                                    Image(
                                                        url = image.url.toString(),
                                                        altText = null
                                                    )
                                                },
                                                images = prodNode.images?.nodes?.mapNotNull { imageNode ->
                                                    imageNode?.let {
                                                        // The log below compares raw image nodes, nulls
                                                        // included, with parsed images, so any gap is the
                                                        // number of null nodes dropped. Prices are compared
                                                        // as BigDecimal: as strings "10.00" would sort
                                                        // before "9.50", but numerically 9.50 becomes the
                                                        // minimum and 10.00 the maximum.
                                                        Image(
                                                            url = it.url.toString(),
                                                            altText = it.altText
                                                        )
                                                    }
                                                } ?: emptyList(),
                                                variants = variants,
                                                priceRange = PriceRange(
                                                    minVariantPrice = variants.minByOrNull { it.price.amount.toBigDecimal() }?.price
                                                        ?: Money(amount = "0", currencyCode = "USD"),
                                                    maxVariantPrice = variants.maxByOrNull { it.price.amount.toBigDecimal() }?.price
                                                        ?: Money(amount = "0", currencyCode = "USD")
                                                )
                                            ).also { product ->
                                                Log.d(TAG, "Collection Product ${product.title}: has ${prodNode.images?.nodes?.size ?: 0} image nodes, parsed to ${product.images.size} images")
                                            }
                                        }
                                    } ?: emptyList()
                                )
                            }
                        }
                        
                        _collections.value = mappedCollections
                        Log.d(TAG, "Loaded ${mappedCollections.size} collections")
                    },
                    onFailure = { error ->
                        Log.e(TAG, "Error loading collections", error)
                        _errorMessage.value = "Failed to load collections: ${error.message}"
                    }
                )
                
            } catch (e: Exception) {
                // This also catches exceptions thrown while mapping inside onSuccess, such as a
                // price amount that toBigDecimal cannot parse, and reports them through the same
                // message.
                Log.e(TAG, "Error loading collections", e)
                _errorMessage.value = "Failed to load collections: ${e.message}"
            } finally {
                // Runs after success, failure or a caught exception, so the flag cannot stay stuck
                // at true.
                _isLoading.value = false
            }
        }
    }
}
