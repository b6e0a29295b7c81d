/*
 * Describes the result shape of a customerAddressUpdate mutation for Apollo. The root field binds
 * three arguments, address, customerAccessToken and id, to same-named operation variables. It
 * selects customerAddress with the same eleven fields as the create mutation, plus a required list
 * of user errors. Property order matters because each list embeds lists declared above it and the
 * object initializes them top to bottom; __root returns the finished tree.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.CustomerAddressUpdatePayload
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode
import com.teltatix.shopifyapp.graphql.type.CustomerUserError
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.MailingAddress

public object CustomerAddressUpdateMutationSelections {
  /**
   * This address selection repeats the one in CustomerAddressCreateMutationSelections field for
   * field, but each object holds its own list, so a change to one does not reach the other.
   */
  private val customerAddressSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "company",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address1",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "address2",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "province",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build()
  )

  /**
   * An error with code null, field null and a message still matches these types; one without a
   * message does not.
   */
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

  /**
   * Both children carry their own sub-selections, so a MailingAddress or an error entry yields
   * only the fields listed above.
   */
  private val customerAddressUpdateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerAddress",
      type = MailingAddress.type
    ).selections(customerAddressSelections).build(),
    CompiledField.Builder(
      name = "customerUserErrors",
      type = CustomerUserError.type.notNull().list().notNull()
    ).selections(customerUserErrorsSelections).build()
  )

  /**
   * All three arguments map to variables of the same name, so the operation must declare address,
   * customerAccessToken and id for every binding to find a value.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerAddressUpdate",
      type = CustomerAddressUpdatePayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("address", CompiledVariable("address")).build(),
      CompiledArgument.Builder("customerAccessToken", CompiledVariable("customerAccessToken")).build(),
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    )).selections(customerAddressUpdateSelections)
    .build()
  )

  public val __root: List<CompiledSelection>
    get() = rootSelections
}
