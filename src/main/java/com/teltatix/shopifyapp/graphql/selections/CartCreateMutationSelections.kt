/*
 * Describes the response shape of the cartCreate mutation. The field takes a single input argument
 * bound to the operation variable of the same name, and its payload yields a nullable cart and a
 * list of user errors. The cart and each error reuse the shared fragment trees
 * CartFragmentSelections and CartUserErrorFragmentSelections, each paired with __typename so a
 * fragment applies only when the concrete type matches.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.fragment.selections.CartFragmentSelections
import com.teltatix.shopifyapp.graphql.fragment.selections.CartUserErrorFragmentSelections
import com.teltatix.shopifyapp.graphql.type.Cart
import com.teltatix.shopifyapp.graphql.type.CartCreatePayload
import com.teltatix.shopifyapp.graphql.type.CartUserError
import com.teltatix.shopifyapp.graphql.type.GraphQLString

public object CartCreateMutationSelections {
  /**
   * Walked only when cartCreate returns a cart, because the cart field in __cartCreate has no
   * notNull.
   */
  private val __cart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Cart",
      possibleTypes = listOf("Cart")
    )
    .selections(CartFragmentSelections.__root).build()
  )

  private val __userErrors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CartUserError",
      possibleTypes = listOf("CartUserError")
    )
    .selections(CartUserErrorFragmentSelections.__root).build()
  )

  /**
   * userErrors is a non-null list of non-null items, so a reply with no errors must carry an empty
   * list, not null.
   */
  private val __cartCreate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cart",
      type = Cart.type
    )
    .selections(__cart).build(),
    CompiledField.Builder(
      name = "userErrors",
      type = CartUserError.type.notNull().list().notNull()
    )
    .selections(__userErrors).build()
  )

  /**
   * CompiledVariable refers to the operation variable by name, so "input" must match the variable
   * the operation declares; its value is resolved when the operation runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cartCreate",
      type = CartCreatePayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__cartCreate).build()
  )
}
