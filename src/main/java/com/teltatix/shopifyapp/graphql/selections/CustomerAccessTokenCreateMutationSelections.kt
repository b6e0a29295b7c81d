/*
 * Describes, as a tree of Apollo compiled fields, the result shape of a customerAccessTokenCreate
 * mutation. The root field binds its input argument to the operation's input variable. It selects
 * a nullable token object plus a required list of user errors. Each nested list is declared before
 * the list that embeds it, since the object's properties initialize top to bottom, and __root
 * hands out the finished tree.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.CustomerAccessToken
import com.teltatix.shopifyapp.graphql.type.CustomerAccessTokenCreatePayload
import com.teltatix.shopifyapp.graphql.type.CustomerUserError
import com.teltatix.shopifyapp.graphql.type.DateTime
import com.teltatix.shopifyapp.graphql.type.GraphQLString

public object CustomerAccessTokenCreateMutationSelections {
  /**
   * Both token fields are non-null, so a token object that is present must carry accessToken and
   * expiresAt; the object itself may still be null.
   */
  private val customerAccessTokenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiresAt",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * Asks for field and message only, with no code; field is a nullable list of non-null strings,
   * so null or [] fits but a list holding a null entry does not.
   */
  private val customerUserErrorsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "field",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val customerAccessTokenCreateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerAccessToken",
      type = CustomerAccessToken.type
    ).selections(customerAccessTokenSelections).build(),
    CompiledField.Builder(
      name = "customerUserErrors",
      type = CustomerUserError.type.notNull().list().notNull()
    ).selections(customerUserErrorsSelections).build()
  )

  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerAccessTokenCreate",
      type = CustomerAccessTokenCreatePayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(customerAccessTokenCreateSelections)
    .build()
  )

  public val __root: List<CompiledSelection>
    get() = rootSelections
}
