/*
 * Describes the result shape of a customerCreate mutation for Apollo. The root field binds its
 * input argument to the operation's input variable. It selects a nullable customer with id, email,
 * firstName and lastName, plus a required list of user errors. Child lists are declared before
 * their parents because the object's properties initialize top to bottom.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.Customer
import com.teltatix.shopifyapp.graphql.type.CustomerCreatePayload
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode
import com.teltatix.shopifyapp.graphql.type.CustomerUserError
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLString

public object CustomerCreateMutationSelections {
  /**
   * id is the only non-null customer field; email and both names may be null.
   */
  private val customerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "firstName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastName",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Unlike the token mutation's error selection, this one includes code, which is nullable.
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
   * A response where customer is null and customerUserErrors holds one entry fits these types, as
   * does one with a customer and an empty error list.
   */
  private val customerCreateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customer",
      type = Customer.type
    ).selections(customerSelections).build(),
    CompiledField.Builder(
      name = "customerUserErrors",
      type = CustomerUserError.type.notNull().list().notNull()
    ).selections(customerUserErrorsSelections).build()
  )

  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "customerCreate",
      type = CustomerCreatePayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(customerCreateSelections)
    .build()
  )

  /**
   * Returns the same root list on every call.
   */
  public val __root: List<CompiledSelection>
    get() = rootSelections
}
