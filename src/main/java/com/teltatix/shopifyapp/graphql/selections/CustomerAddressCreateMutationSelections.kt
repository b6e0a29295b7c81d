/*
 * Describes the result shape of a customerAddressCreate mutation for Apollo. The root field binds
 * two arguments, address and customerAccessToken, to same-named operation variables. It selects
 * the resulting customerAddress with eleven fields, plus a required list of user errors with code,
 * field and message. Lists are declared leaf first because the object initializes its properties
 * top to bottom and each parent list embeds the ones above it; __root returns the root list, built
 * once when the object is first used.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.CustomerAddressCreatePayload
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode
import com.teltatix.shopifyapp.graphql.type.CustomerUserError
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.MailingAddress

public object CustomerAddressCreateMutationSelections {
  /**
   * Only id is non-null; every other address field may come back null without breaking the
   * declared types.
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
   * code is nullable, so an error may arrive without one; field, when present, holds only non-null
   * strings.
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
   * customerAddress is nullable while customerUserErrors is a non-null list of non-null items, so
   * a response with customerAddress null and customerUserErrors [] still matches the types.
   */
  private val customerAddressCreateSelections: List<CompiledSelection> = listOf(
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
   * Each CompiledVariable name must match a variable the operation declares, so renaming one here
   * means renaming it in the operation too.
   */
  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerAddressCreate",
      type = CustomerAddressCreatePayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("address", CompiledVariable("address")).build(),
      CompiledArgument.Builder("customerAccessToken", CompiledVariable("customerAccessToken")).build()
    )).selections(customerAddressCreateSelections)
    .build()
  )

  /**
   * Exposes the private root list as the entry point to the whole tree; each call returns the same
   * instance.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}
