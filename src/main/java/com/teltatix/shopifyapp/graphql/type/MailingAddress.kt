package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * Represents a mailing address for customers and shipping.
 *
 * Auto generated constants and types for Object type MailingAddress
 *
 */
class MailingAddress {
    /**
     * Declared as implementing Node, so a selection on Node can resolve to MailingAddress.
     */
    companion object {
        /**
         * An [ObjectType] to be used in [com.apollographql.apollo3.api.CompiledSelection]
         *
         */
        val type: ObjectType = ObjectType.Builder("MailingAddress").interfaces(listOf(Node.type)).build()
    }
}
