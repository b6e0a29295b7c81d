/*
 * Describes the result shape of a customerDefaultAddressUpdate mutation for Apollo. The root field
 * binds addressId and customerAccessToken to same-named operation variables. It selects a nullable
 * customer with its id and the id of its default address, plus a required list of user errors.
 * Selections nest three levels deep here, and each level is declared above the one that embeds it
 * because the object initializes its properties top to bottom.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.Customer
import com.teltatix.shopifyapp.graphql.type.CustomerDefaultAddressUpdatePayload
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode
import com.teltatix.shopifyapp.graphql.type.CustomerUserError
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.MailingAddress

public object CustomerDefaultAddressUpdateMutationSelections {
  /**
   * Only the id of the default address is requested, so no other address field is read from the
   * response.
   */
  private val defaultAddressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * defaultAddress is nullable, so a customer with no default address fits as an id with
   * defaultAddress null.
   */
  private val customerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "defaultAddress",
      type = MailingAddress.type
    ).selections(defaultAddressSelections).build()
  )

  private val customerUserErrorsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = CustomerErrorCode.type
    ).build(),
    CompiledField.Builder(
      name = "field",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val customerDefaultAddressUpdateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).selections(customerSelections).build(),
    CompiledField.Builder(
      name = "customerUserErrors",
      type = CustomerUserError.type.notNull().list().notNull()
    ).selections(customerUserErrorsSelections).build()
  )

  /**
   * The argument is named addressId here, unlike the id argument of the update and delete
   * mutations, so the operation must declare a variable called addressId.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerDefaultAddressUpdate",
      type = CustomerDefaultAddressUpdatePayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("addressId", CompiledVariable("addressId")).build(),
      CompiledArgument.Builder("customerAccessToken", CompiledVariable("customerAccessToken")).build()
    )).selections(customerDefaultAddressUpdateSelections)
    .build()
  )

  public val __root: List<CompiledSelection>
    get() = rootSelections
}
