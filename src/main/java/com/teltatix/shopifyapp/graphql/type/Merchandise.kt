package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.UnionType

/**
 *
 * The merchandise to be purchased at checkout.
 *
 * Auto generated constants and types for Merchandise union
 *
 */
class Merchandise {
    /**
     * ProductVariant is the only member, so every Merchandise value here resolves to that type.
     */
    companion object {
        /**
         * A [UnionType] to be used in [com.apollographql.apollo3.api.CompiledSelection]
         *
         */
        val type: UnionType = com.apollographql.apollo3.api.UnionType("Merchandise", ProductVariant.type)
    }
}
