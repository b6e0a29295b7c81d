package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.InterfaceType

/**
 *
 * An object with an ID field to support global identification.
 *
 * Auto generated constants and types for Interface Node
 *
 */
class Node {
    /**
     * MailingAddress and Order both list this value among their interfaces; it carries only a
     * name.
     */
    companion object {
        /**
         * An [InterfaceType] to be used in [com.apollographql.apollo3.api.CompiledSelection]
         *
         */
        val type: InterfaceType = com.apollographql.apollo3.api.InterfaceType.Builder("Node").build()
    }
}
