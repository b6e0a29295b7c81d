package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * The schema's entry point for all mutation operations.
 *
 * Auto generated constants and types for Object type Mutation
 *
 */
class Mutation {
    /**
     * Holds only the root mutation type name; the builder is given no interfaces.
     */
    companion object {
        /**
         * An [ObjectType] to be used in [com.apollographql.apollo3.api.CompiledSelection]
         *
         */
        val type: ObjectType = ObjectType.Builder("Mutation").build()
    }
}
