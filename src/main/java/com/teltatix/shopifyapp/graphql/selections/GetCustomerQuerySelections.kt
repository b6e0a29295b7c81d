/*
 * Describes the field tree for a single-customer request: the customer found through the
 * customerAccessToken variable, its id, email, names and phone, plus its default address with its
 * id and location fields. Child lists are declared above the lists that use them because the
 * object initializes its properties in order.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.Customer
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.MailingAddress

object GetCustomerQuerySelections {
    /**
     * Only id is non-null; each location field may be null on its own, and unlike the addresses
     * request no name, company or phone is selected for this address.
     */
    private val defaultAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "address1", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "address2", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "city", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "province", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "country", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "zip", type = GraphQLString.type).build()
    )

    private val customer: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "email", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "firstName", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "lastName", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "phone", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "defaultAddress",
            type = MailingAddress.type).selections(defaultAddress).build()
    )

    /**
     * Customer.type has no notNull(), so a response can carry a null customer in place of every
     * field below.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "customer",
            type = Customer.type).arguments(listOf(
            CompiledArgument.Builder(name = "customerAccessToken",
                CompiledVariable("customerAccessToken")).build()
        )).selections(customer).build()
    )
}
