package com.teltatix.shopifyapp.viewmodels

sealed class DeepLinkDestination {
    data object Cart : DeepLinkDestination()
    data class Product(val id: String) : DeepLinkDestination()
    /**
     * The title is the link's "title" parameter, null when it has none.
     */
    data class Collection(val id: String, val title: String? = null) : DeepLinkDestination()
    data class Tab(val index: Int) : DeepLinkDestination()
    /**
     * The query is nullable, so a search destination can carry no search term.
     */
    data class Search(val query: String?) : DeepLinkDestination()
    data object Profile : DeepLinkDestination()
}
