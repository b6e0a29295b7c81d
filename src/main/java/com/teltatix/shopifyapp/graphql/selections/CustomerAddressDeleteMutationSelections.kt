/*
 * Describes the result shape of a customerAddressDelete mutation for Apollo. The root field binds
 * customerAccessToken and id to same-named operation variables. It selects a nullable string plus
 * a required list of user errors. As in the other selection objects, child lists are declared
 * before the lists that embed them.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.CustomerAddressDeletePayload
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode
import com.teltatix.shopifyapp.graphql.type.CustomerUserError
import com.teltatix.shopifyapp.graphql.type.GraphQLString

public object CustomerAddressDeleteMutationSelections {
  /**
   * Each error entry carries a nullable code, a nullable list of non-null field names and a
   * required message.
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
   * deletedCustomerAddressId is typed as a plain nullable string, not an ID, and has no
   * sub-selections, unlike the address objects selected by the create and update mutations.
   */
  private val customerAddressDeleteSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deletedCustomerAddressId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "customerUserErrors",
      type = CustomerUserError.type.notNull().list().notNull()
    ).selections(customerUserErrorsSelections).build()
  )

  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerAddressDelete",
      type = CustomerAddressDeletePayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("customerAccessToken", CompiledVariable("customerAccessToken")).build(),
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    )).selections(customerAddressDeleteSelections)
    .build()
  )

  public val __root: List<CompiledSelection>
    get() = rootSelections
}
