package com.teltatix.shopifyapp.graphql.type

import com.apollographql.apollo3.api.ObjectType

/**
 *
 * An order is a customer's completed request to purchase one or more products from a shop.
 *
 * An order is created when a customer completes the checkout process, during which time they provide an email
 *
 * address, billing address and payment information.
 *
 * Auto generated constants and types for Object type Order
 *
 */
class Order {
    /**
     * Order implements both HasMetafields and Node, so a fragment on either interface can match an
     * Order returned by a query.
     */
    companion object {
        /**
         * An [ObjectType] to be used in [com.apollographql.apollo3.api.CompiledSelection]
         *
         */
        val type: ObjectType = ObjectType.Builder("Order").interfaces(listOf(
                HasMetafields.type,
                Node.type
        )).build()
    }
}
