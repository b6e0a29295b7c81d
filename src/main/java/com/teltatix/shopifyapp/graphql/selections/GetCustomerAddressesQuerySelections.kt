/*
 * Describes, as a tree of Apollo compiled fields, what a customer-addresses request selects: the
 * customer found through the customerAccessToken variable, its id, the id of its default address,
 * and up to 50 address nodes with their contact and location fields. Each private list is the
 * child selection of one field and is handed to its parent through selections(), ending at the
 * public __root. Kotlin runs an object's property initializers top to bottom, so each child list
 * must stay declared above the list that uses it.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.Customer
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.MailingAddress
import com.teltatix.shopifyapp.graphql.type.MailingAddressConnection

object GetCustomerAddressesQuerySelections {
    /**
     * Only the id is selected here, so finding the default among the nodes means matching this id
     * against the node ids. The field is declared without notNull(), so it may be null.
     */
    private val defaultAddress: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build()
    )

    private val addressNodes: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "firstName", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "lastName", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "company", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "address1", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "address2", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "city", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "province", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "country", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "zip", type = GraphQLString.type).build(),
        CompiledField.Builder(name = "phone", type = GraphQLString.type).build()
    )

    /**
     * The nodes type reads inside out: non-null MailingAddress items in a list that is itself
     * non-null, so no addresses gives an empty list rather than null.
     */
    private val addresses: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "nodes",
            type = MailingAddress.type.notNull().list().notNull()).selections(addressNodes).build()
    )

    /**
     * The first argument is a fixed 50, not a variable, and no cursor or page info is selected, so
     * a customer with 60 addresses gets only the first 50 back.
     */
    private val customer: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
        CompiledField.Builder(name = "defaultAddress", type = MailingAddress.type).selections(defaultAddress).build(),
        CompiledField.Builder(name = "addresses",
            type = MailingAddressConnection.type.notNull()).arguments(listOf(
            CompiledArgument.Builder(name = "first", 50).build()
        )).selections(addresses).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "customer", type = Customer.type).arguments(listOf(
            CompiledArgument.Builder(name = "customerAccessToken",
                CompiledVariable("customerAccessToken")).build()
        )).selections(customer).build()
    )
}
