/*
 * Loads storefront product and collection data through generated GraphQL queries and publishes it
 * as read-only StateFlows for the UI. Each public loader first sets the loading flag and clears
 * the error on the calling thread. It then launches a coroutine in viewModelScope that awaits
 * `network.query`, maps the response nodes into the app's model classes, writes the result and
 * clears the loading flag. `loadProducts`, `loadCollectionProducts` and `searchProducts` replace
 * the shared product list, while `loadMoreProducts` appends to it. Only `loadProducts` and
 * `loadMoreProducts` set the paging cursor, so `loadMoreProducts` does nothing until a first page
 * has set it.
 */
package com.teltatix.shopifyapp.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.teltatix.shopifyapp.graphql.GetCollectionProductsQuery
import com.teltatix.shopifyapp.graphql.GetCollectionsQuery
import com.teltatix.shopifyapp.graphql.GetProductsQuery
import com.teltatix.shopifyapp.graphql.SearchProductsQuery
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode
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
 * One product list, one collection list, and one loading and error state are shared by every
 * loader below. Whichever request finishes last decides what `products` shows, except that a
 * search answered after a newer search is dropped.
 */
class ProductViewModel(private val context: Context) : ViewModel() {
    
    companion object {
        private const val TAG = "ProductViewModel"
        /**
         * Used as `first` by both `GetProductsQuery` calls. The collection, collection-product and
         * search queries ask for 50 items and have no paging.
         */
        private const val PAGE_SIZE = 20 // Load 20 products per page
        
        /**
         * Volatile makes a finished instance written inside the synchronized block visible to
         * threads that read it in the unlocked first check of `getInstance`.
         */
        @Volatile
        private var instance: ProductViewModel? = null
        
        /**
         * Double-checked locking gives every caller one shared object. Only the first caller's
         * application context is kept, and later context arguments are ignored. Using the
         * application context keeps the singleton from holding an Activity.
         */
        fun getInstance(context: Context): ProductViewModel {
            return instance ?: synchronized(this) {
                instance ?: ProductViewModel(context.applicationContext).also { instance = it }
            }
        }
    }
    
    /**
     * The NetworkManager is fetched on the first query, not when the ViewModel is built.
     */
    private val network by lazy { NetworkManager.getInstance(context) }
    
    private val _products = MutableStateFlow<List<Product>>(emptyList())
    val products: StateFlow<List<Product>> = _products.asStateFlow()
    
    private val _collections = MutableStateFlow<List<Collection>>(emptyList())
    val collections: StateFlow<List<Collection>> = _collections.asStateFlow()
    
    /**
     * Every loader writes this one flag, and each coroutine clears it when it ends. If collections
     * finish while products are still loading, the flag reads false with the product request still
     * open.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    
    /**
     * Each loader clears this at its start and sets it only on failure. A success never clears an
     * error set by a different load that finished earlier.
     */
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()
    
    // Pagination state
    private var productsEndCursor: String? = null
    /**
     * Starts true so the first page can be followed. It becomes false when a page reports no next
     * page or has no page info. Searches and collection loads leave it unchanged, because nulling
     * the cursor is enough to block paging.
     */
    private var hasMoreProducts = true
    /**
     * Set before the request is sent, and reset by a search or a collection load, which replace
     * the list. The skip in `loadProducts` also needs a non-empty list, so a failed or empty first
     * load can be retried.
     */
    private var hasLoadedProducts = false
    
    // Track loaded collections by ID to prevent reloading
    private val loadedCollectionProducts = mutableSetOf<String>()
    private var hasLoadedCollections = false
    
    // The query of the latest search, the only one whose answer is shown
    private var latestSearchQuery: String? = null
    
    /**
     * Fetches the first page of the general catalogue and records the cursor that
     * `loadMoreProducts` continues from.
     */
    fun loadProducts() {
        // Searches and collection loads reset the flag, so this skips only while the list holds
        // the general catalogue.
        if (hasLoadedProducts && _products.value.isNotEmpty()) {
            Log.d(TAG, "Products already loaded, skipping")
            return
        }
        
        _isLoading.value = true
        _errorMessage.value = null
        hasLoadedProducts = true
        // The general list is about to replace whatever collection was shown. Emptying the set
        // makes the next `loadCollectionProducts` for that collection fetch again instead of
        // skipping.
        loadedCollectionProducts.clear()
        
        viewModelScope.launch {
            try {
                Log.d(TAG, "Loading initial products (page size: $PAGE_SIZE)")
                
                // The first page sends no `after` cursor and no filter string. Country and
                // language are fixed to US and EN for every product query here.
                val query = GetProductsQuery(
                    first = Optional.present(PAGE_SIZE),
                    after = Optional.absent(),
                    query = Optional.absent(),
                    country = CountryCode.US,
                    language = LanguageCode.EN
                )

                val result = network.query(query)

                result.onSuccess { response ->
                    val data = response.data
                    
                    // Update pagination info
                    productsEndCursor = data?.products?.pageInfo?.endCursor
                    // A missing page info counts as the last page, so paging stops rather than
                    // asking again with a null cursor.
                    hasMoreProducts = data?.products?.pageInfo?.hasNextPage ?: false
                    
                    // Null nodes are dropped. A response with no product data yields an empty
                    // list, which still replaces the shown list, and the empty list lets the skip
                    // in `loadProducts` pass on the next call.
                    val productList = data?.products?.nodes?.mapNotNull { node ->
                        if (node != null) {
                            val variants = node.variants?.nodes?.mapNotNull { variantNode ->
                                if (variantNode != null) {
                                    // Only id and price come from the response. The title,
                                    // compare-at price, SKU and availability are fixed values
                                    // here.
                                    ProductVariant(
                                        id = variantNode.id,
                                        title = "",
                                        price = Money(
                                            amount = variantNode.price.amount.toString(),
                                            currencyCode = variantNode.price.currencyCode.toString()
                                        ),
                                        compareAtPrice = null,
                                        sku = null,
                                        availableForSale = true
                                    )
                                } else null
                            } ?: emptyList()
                            
                            // These are the cheapest and dearest variants, whatever the response
                            // order. A product with no variants gets "0" USD for both bounds.
                            val minPrice = variants.minByOrNull { it.price.amount.toBigDecimal() }?.price ?: Money("0", "USD")
                            // Amounts are compared as BigDecimal, not as strings. For "19.99" and
                            // "5.00", min is 5.00 and max is 19.99, whereas string order would
                            // rank "5.00" above "19.99". Currency codes are ignored in the
                            // comparison. A non-numeric amount throws, which lands in the catch
                            // below.
                            val maxPrice = variants.maxByOrNull { it.price.amount.toBigDecimal() }?.price ?: Money("0", "USD")
                            
                            val images = node.images?.nodes?.mapNotNull { imageNode ->
                                if (imageNode != null) {
                                    Image(
                                        url = imageNode.url.toString(),
                                        altText = imageNode.altText
                                    )
                                } else null
                            } ?: emptyList()
                            
                            // The two counts differ by the number of null image entries that
                            // mapNotNull dropped.
                            Log.d(TAG, "Product ${node.title}: has ${node.images?.nodes?.size ?: 0} image nodes, parsed to ${images.size} images")
                            
                            Product(
                                id = node.id,
                                title = node.title,
                                description = node.description,
                                featuredImage = node.featuredImage?.let { 
                                    // The featured image keeps only its URL. Alt text is set to
                                    // null here even though the `images` list keeps alt text.
                                    Image(url = it.url.toString(), altText = null) 
                                },
                                images = images,
                                variants = variants,
                                priceRange = PriceRange(
                                    minVariantPrice = minPrice,
                                    maxVariantPrice = maxPrice
                                )
                            )
                        } else null
                    } ?: emptyList()
                    
                    // The first page replaces the list outright, so pages from an earlier run are
                    // not kept.
                    _products.value = productList
                    Log.d(TAG, "Loaded ${productList.size} products")
                }
                
                // On failure the current list, cursor and has-more flag stay as they were.
                result.onFailure { error ->
                    Log.e(TAG, "Error loading products", error)
                    _errorMessage.value = "Failed to load products: ${error.message}"
                }
                
                // Runs after the result has been handled whether it succeeded or failed. The catch
                // below clears the flag for exceptions thrown by the query or by the mapping.
                _isLoading.value = false
            } catch (e: Exception) {
                Log.e(TAG, "Error loading products", e)
                _errorMessage.value = "Failed to load products: ${e.message}"
                _isLoading.value = false
            }
        }
    }
    
    /**
     * Appends the next page after the saved cursor. It relies on `loadProducts` having run first,
     * since that call sets the cursor.
     */
    fun loadMoreProducts() {
        // `isLoading` is shared, so any running load blocks paging. A null cursor means no first
        // page has set one yet, the last response had no page info, or a search or a collection
        // has replaced the list since.
        if (_isLoading.value || !hasMoreProducts || productsEndCursor == null) {
            Log.d(TAG, "Cannot load more: isLoading=${_isLoading.value}, hasMore=$hasMoreProducts, cursor=$productsEndCursor")
            return
        }
        
        // The flag is set before the coroutine starts, so a second call made in quick succession,
        // such as from repeated scroll events, hits the guard and returns.
        _isLoading.value = true
        _errorMessage.value = null
        
        viewModelScope.launch {
            try {
                Log.d(TAG, "Loading more products from cursor: $productsEndCursor")
                
                // The only difference from the first-page query is `after`, which continues from
                // the cursor that the previous page returned.
                val query = GetProductsQuery(
                    first = Optional.present(PAGE_SIZE),
                    after = Optional.present(productsEndCursor),
                    query = Optional.absent(),
                    country = CountryCode.US,
                    language = LanguageCode.EN
                )

                val result = network.query(query)

                result.onSuccess { response ->
                    val data = response.data
                    
                    // Update pagination info
                    productsEndCursor = data?.products?.pageInfo?.endCursor
                    // When this becomes false, later calls return at the guard until
                    // `loadProducts` starts a fresh list.
                    hasMoreProducts = data?.products?.pageInfo?.hasNextPage ?: false
                    
                    // The mapping is identical to the one in `loadProducts`, so a change to how
                    // products are built must be made in both places, and in `searchProducts` as
                    // well.
                    val newProducts = data?.products?.nodes?.mapNotNull { node ->
                        if (node != null) {
                            val variants = node.variants?.nodes?.mapNotNull { variantNode ->
                                if (variantNode != null) {
                                    ProductVariant(
                                        id = variantNode.id,
                                        title = "",
                                        price = Money(
                                            amount = variantNode.price.amount.toString(),
                                            currencyCode = variantNode.price.currencyCode.toString()
                                        ),
                                        compareAtPrice = null,
                                        sku = null,
                                        availableForSale = true
                                    )
                                } else null
                            } ?: emptyList()
                            
                            // Same rule as the first page: price decides, and no variants gives
                            // "0" USD.
                            val minPrice = variants.minByOrNull { it.price.amount.toBigDecimal() }?.price ?: Money("0", "USD")
                            val maxPrice = variants.maxByOrNull { it.price.amount.toBigDecimal() }?.price ?: Money("0", "USD")
                            
                            val images = node.images?.nodes?.mapNotNull { imageNode ->
                                if (imageNode != null) {
                                    Image(
                                        url = imageNode.url.toString(),
                                        altText = imageNode.altText
                                    )
                                } else null
                            } ?: emptyList()
                            
                            Product(
                                id = node.id,
                                title = node.title,
                                description = node.description,
                                featuredImage = node.featuredImage?.let { 
                                    Image(url = it.url.toString(), altText = null) 
                                },
                                images = images,
                                variants = variants,
                                priceRange = PriceRange(
                                    minVariantPrice = minPrice,
                                    maxVariantPrice = maxPrice
                                )
                            )
                        } else null
                    } ?: emptyList()
                    
                    // Append new products to existing list
                    _products.value = _products.value + newProducts
                    // The new page is added to whatever list is current when the response arrives.
                    // Plain concatenation keeps a product id that is already present.
                    Log.d(TAG, "Loaded ${newProducts.size} more products, total: ${_products.value.size}")
                }
                
                // The cursor has not moved, so calling again asks for the same page.
                result.onFailure { error ->
                    Log.e(TAG, "Error loading more products", error)
                    _errorMessage.value = "Failed to load more products: ${error.message}"
                }
                
                _isLoading.value = false
            } catch (e: Exception) {
                Log.e(TAG, "Error loading more products", e)
                _errorMessage.value = "Failed to load more products: ${e.message}"
                _isLoading.value = false
            }
        }
    }
    
    /**
     * No skip check exists here. Every call refetches up to 50 collections. It does not touch the
     * product list, the paging state or `loadedCollectionProducts`.
     */
    fun loadCollections() {
        _isLoading.value = true
        _errorMessage.value = null
        
        viewModelScope.launch {
            try {
                Log.d(TAG, "Loading collections")
                val result = network.query(
                    GetCollectionsQuery(
                        first = Optional.present(50)
                    )
                )
                
                result.onSuccess { response ->
                    val data = response.data
                    // Each collection carries its own nested products, built more sparsely than in
                    // the product loaders.
                    val collectionList = data?.collections?.nodes?.mapNotNull { collection ->
                        if (collection != null) {
                            Collection(
                                id = collection.id,
                                title = collection.title,
                                description = collection.description,
                                image = collection.image?.let { 
                                    // Only the URL of the collection image is kept, and alt text
                                    // is null.
                                    Image(url = it.url.toString(), altText = null) 
                                },
                                products = collection.products?.nodes?.mapNotNull { product ->
                                    if (product != null) {
                                        // Variants get the same fixed title, availability and null
                                        // fields as in `loadProducts`.
                                        val variants = product.variants?.nodes?.mapNotNull { variant ->
                                            if (variant != null) {
                                                ProductVariant(
                                                    id = variant.id,
                                                    title = "",
                                                    price = Money(
                                                        amount = variant.price.amount.toString(),
                                                        currencyCode = variant.price.currencyCode.toString()
                                                    ),
                                                    compareAtPrice = null,
                                                    sku = null,
                                                    availableForSale = true
                                                )
                                            } else null
                                        } ?: emptyList()
                                        
                                        // Nested products get an empty description and no `images`
                                        // argument. Their price bounds are computed from variant
                                        // prices in the same way as the general list, with "0" USD
                                        // when a product has no variants.
                                        Product(
                                            id = product.id,
                                            title = product.title,
                                            description = "",
                                            featuredImage = product.featuredImage?.let { 
                                                Image(url = it.url.toString(), altText = null) 
                                            },
                                            variants = variants,
                                            priceRange = PriceRange(
                                                minVariantPrice = variants.minByOrNull { it.price.amount.toBigDecimal() }?.price ?: Money("0", "USD"),
                                                maxVariantPrice = variants.maxByOrNull { it.price.amount.toBigDecimal() }?.price ?: Money("0", "USD")
                                            )
                                        )
                                    } else null
                                } ?: emptyList()
                            )
                        } else null
                    } ?: emptyList()
                    
                    // Only the collection list changes. `products` is left alone until
                    // `loadCollectionProducts` is called for one collection.
                    _collections.value = collectionList
                    Log.d(TAG, "Loaded ${collectionList.size} collections")
                }
                
                result.onFailure { error ->
                    Log.e(TAG, "Error loading collections", error)
                    // A failure keeps the previous collection list.
                    _errorMessage.value = "Failed to load collections: ${error.message}"
                }
                
                _isLoading.value = false
            } catch (e: Exception) {
                Log.e(TAG, "Error loading collections", e)
                _errorMessage.value = "Failed to load collections: ${e.message}"
                _isLoading.value = false
            }
        }
    }
    
    /**
     * Replaces the shared product list with up to 50 products from one collection, with no paging.
     */
    fun loadCollectionProducts(collectionId: String) {
        // The set holds only the collection last asked for, and the other loaders that replace the
        // shared list empty it, so a skip means this collection's products are the ones shown, unless
        // its last load failed.
        if (loadedCollectionProducts.contains(collectionId) && _products.value.isNotEmpty()) {
            Log.d(TAG, "Products for collection $collectionId already loaded, skipping")
            return
        }
        
        // As in every loader, the loading flag is raised and the old error cleared before the
        // request starts.
        _isLoading.value = true
        _errorMessage.value = null
        
        // Track this collection as loaded
        loadedCollectionProducts.clear()
        // The id is recorded before the request completes, so a second tap while the request is
        // still running is skipped once the list holds any products.
        loadedCollectionProducts.add(collectionId)
        // This list is not the general catalogue, so `loadProducts` must fetch it again. A null
        // cursor also stops `loadMoreProducts` from appending catalogue pages onto collection
        // products.
        hasLoadedProducts = false
        productsEndCursor = null
        
        viewModelScope.launch {
            try {
                Log.d(TAG, "Loading products for collection: $collectionId")
                
                // This query takes `first` as a plain value, not an Optional, and has no cursor.
                val query = GetCollectionProductsQuery(
                    id = collectionId,
                    first = 50,
                    country = CountryCode.US,
                    language = LanguageCode.EN
                )

                val result = network.query(query)

                result.onSuccess { response ->
                    val data = response.data
                    val productList = data?.collection?.products?.nodes?.mapNotNull { node ->
                        if (node != null) {
                            val variants = node.variants?.nodes?.mapNotNull { variantNode ->
                                if (variantNode != null) {
                                    // Unlike the other loaders, this one reads the variant title,
                                    // with "Default Title" when it is null, and reads availability
                                    // from the response.
                                    ProductVariant(
                                        id = variantNode.id,
                                        title = variantNode.title ?: "Default Title",
                                        price = Money(
                                            amount = variantNode.price.amount.toString(),
                                            currencyCode = variantNode.price.currencyCode.toString()
                                        ),
                                        compareAtPrice = null,
                                        sku = null,
                                        availableForSale = variantNode.availableForSale
                                    )
                                } else null
                            } ?: emptyList()
                            
                            // A null description becomes an empty string.
                            Product(
                                id = node.id,
                                title = node.title,
                                description = node.description ?: "",
                                featuredImage = node.featuredImage?.let { 
                                    // Here the featured image keeps its alt text, which the other
                                    // product loaders drop.
                                    Image(url = it.url.toString(), altText = it.altText) 
                                },
                                variants = variants,
                                priceRange = PriceRange(
                                    minVariantPrice = Money(
                                        amount = node.priceRange.minVariantPrice.amount.toString(),
                                        currencyCode = node.priceRange.minVariantPrice.currencyCode.toString()
                                    ),
                                    maxVariantPrice = Money(
                                        amount = node.priceRange.maxVariantPrice.amount.toString(),
                                        currencyCode = node.priceRange.maxVariantPrice.currencyCode.toString()
                                    )
                                )
                            )
                        } else null
                    } ?: emptyList()
                    
                    // Replace products with collection products
                    _products.value = productList
                    // The count logged is after null nodes have been dropped.
                    Log.d(TAG, "Loaded ${productList.size} products from collection $collectionId")
                }
                
                // A failure keeps the previous list, while the id stays recorded in
                // `loadedCollectionProducts`.
                result.onFailure { error ->
                    Log.e(TAG, "Error loading collection products", error)
                    _errorMessage.value = "Failed to load collection products: ${error.message}"
                }
                
                _isLoading.value = false
            } catch (e: Exception) {
                Log.e(TAG, "Error loading collection products", e)
                _errorMessage.value = "Failed to load collection products: ${e.message}"
                _isLoading.value = false
            }
        }
    }
    
    /**
     * This has no check for an empty or repeated query. Each call sends a request and, on success,
     * replaces the shared product list, unless a newer search has been started meanwhile.
     */
    fun searchProducts(query: String) {
        // A search replaces the list. Clearing the collection set, the loaded flag and the cursor
        // makes the next collection load and the next `loadProducts` fetch again, and blocks
        // paging onto the search results.
        loadedCollectionProducts.clear()
        hasLoadedProducts = false
        productsEndCursor = null
        // Recorded before the coroutine starts, so a newer call overwrites it before this
        // request's answer arrives. For example, if "shirt" is searched and then "shirts", a late
        // answer for "shirt" fails the check after the query and returns without touching the
        // list, the error or the loading flag.
        latestSearchQuery = query
        _isLoading.value = true
        _errorMessage.value = null
        
        viewModelScope.launch {
            try {
                Log.d(TAG, "Searching products with query: $query")
                
                // The query string is passed to the server unchanged, and up to 50 matches are
                // asked for.
                val searchQuery = SearchProductsQuery(
                    query = query,
                    first = 50,
                    country = CountryCode.US,
                    language = LanguageCode.EN
                )

                val result = network.query(searchQuery)
                // A newer search owns the list, the error and the loading flag now.
                if (query != latestSearchQuery) return@launch

                result.onSuccess { response ->
                    val data = response.data
                    // The mapping is the same as in `loadProducts`. Null nodes are dropped, and a
                    // response with no data gives an empty result list.
                    val searchResults = data?.products?.nodes?.mapNotNull { node ->
                        if (node != null) {
                            val variants = node.variants?.nodes?.mapNotNull { variantNode ->
                                if (variantNode != null) {
                                    ProductVariant(
                                        id = variantNode.id,
                                        title = "",
                                        price = Money(
                                            amount = variantNode.price.amount.toString(),
                                            currencyCode = variantNode.price.currencyCode.toString()
                                        ),
                                        compareAtPrice = null,
                                        sku = null,
                                        availableForSale = true
                                    )
                                } else null
                            } ?: emptyList()
                            
                            // Same price-based bounds as the general list, with "0" USD when a
                            // product has no variants.
                            val minPrice = variants.minByOrNull { it.price.amount.toBigDecimal() }?.price ?: Money("0", "USD")
                            val maxPrice = variants.maxByOrNull { it.price.amount.toBigDecimal() }?.price ?: Money("0", "USD")
                            
                            // Gallery images keep their alt text, and null image entries are
                            // skipped.
                            val images = node.images?.nodes?.mapNotNull { imageNode ->
                                if (imageNode != null) {
                                    Image(
                                        url = imageNode.url.toString(),
                                        altText = imageNode.altText
                                    )
                                } else null
                            } ?: emptyList()
                            
                            // As in `loadProducts`, this logs the raw and parsed image counts side
                            // by side.
                            Log.d(TAG, "Product ${node.title}: has ${node.images?.nodes?.size ?: 0} image nodes, parsed to ${images.size} images")
                            
                            Product(
                                id = node.id,
                                title = node.title,
                                description = node.description,
                                featuredImage = node.featuredImage?.let { 
                                    // As in the other price-computing loaders, the featured image
                                    // keeps only its URL.
                                    Image(url = it.url.toString(), altText = null) 
                                },
                                images = images,
                                variants = variants,
                                priceRange = PriceRange(
                                    minVariantPrice = minPrice,
                                    maxVariantPrice = maxPrice
                                )
                            )
                        } else null
                    } ?: emptyList()
                    
                    // Search results replace whatever list was shown. A later `loadProducts`
                    // loads the general catalogue again.
                    _products.value = searchResults
                    Log.d(TAG, "Found ${searchResults.size} products matching query: $query")
                }
                
                // Only the latest search gets this far, so the error shown always belongs to the
                // query that was typed last.
                result.onFailure { error ->
                    Log.e(TAG, "Error searching products", error)
                    _errorMessage.value = "Failed to search products: ${error.message}"
                }
                
                // Cleared only by the latest search, because stale answers return before this
                // point.
                _isLoading.value = false
            } catch (e: Exception) {
                Log.e(TAG, "Error searching products", e)
                _errorMessage.value = "Failed to search products: ${e.message}"
                _isLoading.value = false
            }
        }
    }
}
