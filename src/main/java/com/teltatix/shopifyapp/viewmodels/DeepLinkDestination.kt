package com.teltatix.shopifyapp.viewmodels

sealed class DeepLinkDestination {
    data object Cart : DeepLinkDestination()
    data class Product(val id: String) : DeepLinkDestination()
    data class Collection(val id: String) : DeepLinkDestination()
    data class Tab(val index: Int) : DeepLinkDestination()
    /**
     * The query is nullable, so a search destination can carry no search term.
     */
    data class Search(val query: String?) : DeepLinkDestination()
    data object Profile : DeepLinkDestination()
}
