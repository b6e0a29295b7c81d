package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 *
 * List of supported publishable resource types.
 *
 * Auto generated constants and types for Interface OnlineStorePublishable
 *
 */
class OnlineStorePublishable {
    /**
     * The builder records only the interface name; it declares no parent interfaces of its own.
     */
    companion object {
        /**
         * An [InterfaceType] to be used in [com.apollographql.apollo3.api.CompiledSelection]
         *
         */
        val type: InterfaceType = com.apollographql.apollo3.api.InterfaceType.Builder("OnlineStorePublishable").build()
    }
}
