/*
 * Converts between app navigation targets and shareable links. handleUri parses a custom-scheme or
 * https universal link into a DeepLinkDestination. It publishes that destination on one StateFlow,
 * and for product, collection and search links also publishes the id or query on its own flow.
 * Observers act on these values and then call clearPendingNavigation, which resets all four flows
 * together. The urlFor methods build the https links that parseUniversalLink reads back, and share
 * sends any such link through the system share sheet.
 */
package com.teltatix.shopifyapp.viewmodels

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import java.io.UnsupportedEncodingException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DeepLinkManager private constructor() {
    companion object {
        private const val TAG = "DeepLinkManager"
        @Volatile
        private var instance: DeepLinkManager? = null
        // URL scheme for deep linking
        const val URL_SCHEME = "exampleshop"
        // Website domain for universal links
        const val WEBSITE_DOMAIN = "shop.example"

        /**
         * Share a link via the native share sheet
         */
        fun share(context: Context, url: String, title: String, text: String? = null) {
            // Joins the parts with blank lines, e.g. title "Hat", text null and url U give
            // "Hat\n\nU"; a non-null text is placed between title and url.
            val shareText = buildString {
                append(title)
                text?.let { append("\n\n$it") }
                append("\n\n$url")
            }

            // A plain-text ACTION_SEND intent with the full text as EXTRA_TEXT and the title alone
            // as EXTRA_SUBJECT.
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareText)
                putExtra(Intent.EXTRA_SUBJECT, title)
                type = "text/plain"
            }

            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
        }

        fun getInstance(): DeepLinkManager {
            // The unlocked check is the fast path once an instance exists; the second check inside
            // synchronized stops two threads that both saw null from creating separate instances.
            return instance ?: synchronized(this) {
                instance ?: DeepLinkManager().also { instance = it }
            }
        }
    }

    /**
     * Null means no navigation is pending; each non-null value stays until clearPendingNavigation
     * or the next parsed link replaces it.
     */
    private val _pendingDestination = MutableStateFlow<DeepLinkDestination?>(null)
    val pendingDestination: StateFlow<DeepLinkDestination?> = _pendingDestination.asStateFlow()

    private val _pendingProductId = MutableStateFlow<String?>(null)
    val pendingProductId: StateFlow<String?> = _pendingProductId.asStateFlow()

    private val _pendingCollectionId = MutableStateFlow<String?>(null)
    val pendingCollectionId: StateFlow<String?> = _pendingCollectionId.asStateFlow()

    private val _pendingSearchQuery = MutableStateFlow<String?>(null)
    val pendingSearchQuery: StateFlow<String?> = _pendingSearchQuery.asStateFlow()

    /**
     * Generate shareable website URL for a tab
     * Example: https://{domain}/app/collections
     */
    fun urlForTab(tabIndex: Int): String? {
        // The index-to-name mapping must match the Tab indices in both parsers so a shared tab
        // link opens the same tab. The else branch returns null from the function itself for any
        // index outside 0 to 4, e.g. 5 or -1.
        val tabName = when (tabIndex) {
            0 -> "collections"
            1 -> "all"
            2 -> "search"
            3 -> "cart"
            4 -> "profile"
            else -> return null
        }
        return "https://$WEBSITE_DOMAIN/app/$tabName"
    }

    /**
     * Generate shareable website URL for a collection
     * Example: https://{domain}/collections/{handle}?title=xxx
     */
    fun urlForCollection(collectionId: String, title: String? = null): String {
        // Extract just the ID if it's a full GID
        val shortId = collectionId.substringAfterLast("/")
        var url = "https://$WEBSITE_DOMAIN/collections/$shortId"
        title?.let {
            // URLEncoder applies form encoding, so "Summer Sale" becomes "Summer+Sale"; the
            // collection parsers read this value back as the title query parameter.
            val encodedTitle = java.net.URLEncoder.encode(it, "UTF-8")
            url += "?title=$encodedTitle"
        }
        return url
    }

    /**
     * Generate shareable website URL for a product
     * Example: https://{domain}/products/{handle}?title=xxx
     */
    fun urlForProduct(productId: String, title: String? = null): String {
        // Extract just the ID if it's a full GID
        val shortId = productId.substringAfterLast("/")
        // Same shortening as collections; the product parsers ignore the title parameter, so it
        // has no effect when the link is opened in the app.
        var url = "https://$WEBSITE_DOMAIN/products/$shortId"
        title?.let {
            val encodedTitle = java.net.URLEncoder.encode(it, "UTF-8")
            url += "?title=$encodedTitle"
        }
        return url
    }

    /**
     * Generate shareable website URL for search
     * Example: https://{domain}/search?q={query}
     */
    @Throws(UnsupportedEncodingException::class)
    fun urlForSearch(query: String?): String {
        // A null or empty query yields the bare search URL with no q parameter, which parses back
        // to Search(null).
        if (query.isNullOrEmpty()) return "https://$WEBSITE_DOMAIN/search"
        val encodedQuery = java.net.URLEncoder.encode(query, "UTF-8")
        return "https://$WEBSITE_DOMAIN/search?q=$encodedQuery"
    }

    /**
     * Parse a URI and return the corresponding destination.
     *
     * Supported formats:
     * - {scheme}://tab/{tab_name} - Navigate to tab
     * - {scheme}://product/{product_id} - Navigate to product
     * - {scheme}://collection/{collection_id} - Navigate to collection
     * - {scheme}://search?q={query} - Navigate to search
     * - {scheme}://cart - Navigate to cart
     * - {scheme}://profile - Navigate to profile
     *
     * Universal Links:
     * - https://{domain}/products/{handle}
     * - https://{domain}/collections/{handle}
     * - https://{domain}/app/{tab}
     * - https://{domain}/search?q={query}
     * - https://{domain}/cart
     * - https://{domain}/profile
     */
    fun parseUri(uri: Uri): DeepLinkDestination? {
        // Scheme and host are lowercased so mixed-case input still matches. A missing scheme or
        // host becomes "", which matches neither branch and yields null. Path segments keep their
        // case, so "/Products/1" is not recognised.
        val scheme = uri.scheme?.lowercase() ?: ""
        val host = uri.host?.lowercase() ?: ""
        val pathSegments = uri.pathSegments

        Log.d(TAG, "Parsing URI - scheme: $scheme, host: $host, path: $pathSegments")

        return when {
            // Custom scheme handling
            scheme == URL_SCHEME -> {
                parseCustomScheme(host, pathSegments, uri)
            }
            // Universal Links on the website domain
            scheme == "https" && host == WEBSITE_DOMAIN -> {
                parseUniversalLink(pathSegments, uri)
            }
            else -> null
        }
    }

    /**
     * Parse custom scheme URLs ({scheme}://...)
     */
    private fun parseCustomScheme(host: String, pathSegments: List<String>, uri: Uri): DeepLinkDestination? {
        return when (host) {
            "tab" -> {
                val tabName = pathSegments.firstOrNull()
                when (tabName) {
                    "collections" -> DeepLinkDestination.Tab(0)
                    "all" -> DeepLinkDestination.Tab(1)
                    "search" -> DeepLinkDestination.Tab(2)
                    "cart" -> DeepLinkDestination.Tab(3)
                    "profile" -> DeepLinkDestination.Tab(4)
                    else -> null
                }
            }
            "product" -> {
                val productId = pathSegments.firstOrNull()
                if (productId != null) {
                    // The first segment is always wrapped as a gid, even if it already is one; a
                    // link with no segment gives null.
                    DeepLinkDestination.Product("gid://shopify/Product/$productId")
                } else null
            }
            "collection" -> {
                val collectionId = pathSegments.firstOrNull()
                if (collectionId != null) {
                    DeepLinkDestination.Collection("gid://shopify/Collection/$collectionId", uri.getQueryParameter("title"))
                } else null
            }
            "search" -> {
                // Search needs no id: a missing q still returns Search(null), whereas product and
                // collection links without an id return null.
                val query = uri.getQueryParameter("q")
                DeepLinkDestination.Search(query)
            }
            "cart" -> DeepLinkDestination.Cart
            "profile" -> DeepLinkDestination.Profile
            else -> null
        }
    }

    /**
     * Parse universal links (https://{domain}/...)
     */
    private fun parseUniversalLink(pathSegments: List<String>, uri: Uri): DeepLinkDestination? {
        // A link with an empty path, such as the bare domain, returns null.
        val firstSegment = pathSegments.firstOrNull() ?: return null

        return when (firstSegment) {
            "products" -> {
                // Only the second segment is used as the handle; any further segments are ignored.
                val handle = pathSegments.getOrNull(1)
                if (handle != null) {
                    DeepLinkDestination.Product("gid://shopify/Product/$handle")
                } else null
            }
            "collections" -> {
                val handle = pathSegments.getOrNull(1)
                if (handle != null) {
                    DeepLinkDestination.Collection("gid://shopify/Collection/$handle", uri.getQueryParameter("title"))
                } else null
            }
            "app" -> {
                val tabName = pathSegments.getOrNull(1)
                when (tabName) {
                    "collections" -> DeepLinkDestination.Tab(0)
                    "all" -> DeepLinkDestination.Tab(1)
                    "search" -> DeepLinkDestination.Tab(2)
                    "cart" -> DeepLinkDestination.Tab(3)
                    "profile" -> DeepLinkDestination.Tab(4)
                    else -> null
                }
            }
            "search" -> {
                val query = uri.getQueryParameter("q")
                DeepLinkDestination.Search(query)
            }
            "cart" -> DeepLinkDestination.Cart
            "profile" -> DeepLinkDestination.Profile
            else -> null
        }
    }

    /**
     * Process an incoming URI and set the pending destination
     */
    fun handleUri(uri: Uri) {
        Log.d(TAG, "Handling URI: $uri")
        // An unrecognised URI leaves all four flows unchanged, so earlier pending values remain.
        val destination = parseUri(uri)
        if (destination != null) {
            Log.d(TAG, "Parsed destination: $destination")
            // Tab, Cart and Profile destinations set only this flow. The id and query flows are
            // not reset here, so a stale value from an earlier link can remain until
            // clearPendingNavigation.
            _pendingDestination.value = destination

            // Also publish the id or query on its own flow
            when (destination) {
                is DeepLinkDestination.Product -> {
                    _pendingProductId.value = destination.id
                }
                is DeepLinkDestination.Collection -> {
                    _pendingCollectionId.value = destination.id
                }
                is DeepLinkDestination.Search -> {
                    _pendingSearchQuery.value = destination.query
                }
                else -> {}
            }
        }
    }

    /**
     * Clear the pending navigation after it has been processed
     */
    fun clearPendingNavigation() {
        // Resets all four flows at once so no flow keeps a value from a link that has already been
        // handled.
        _pendingDestination.value = null
        _pendingProductId.value = null
        _pendingCollectionId.value = null
        _pendingSearchQuery.value = null
    }
}
