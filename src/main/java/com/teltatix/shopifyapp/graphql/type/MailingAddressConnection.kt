package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * An auto-generated type for paginating through multiple MailingAddresses.
 *
 * Auto generated constants and types for Object type MailingAddressConnection
 *
 */
class MailingAddressConnection {
    /**
     * No interfaces are declared, unlike MailingAddress; only the type name is recorded here.
     */
    companion object {
        /**
         * An [ObjectType] to be used in [com.apollographql.apollo3.api.CompiledSelection]
         *
         */
        val type: ObjectType = ObjectType.Builder("MailingAddressConnection").build()
    }
}
