package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * A monetary value with currency.
 *
 * Auto generated constants and types for Object type MoneyV2
 *
 */
class MoneyV2 {
    /**
     * Registers only the type name, with no interfaces, for compiled selections.
     */
    companion object {
        /**
         * An [ObjectType] to be used in [com.apollographql.apollo3.api.CompiledSelection]
         *
         */
        val type: ObjectType = ObjectType.Builder("MoneyV2").build()
    }
}
