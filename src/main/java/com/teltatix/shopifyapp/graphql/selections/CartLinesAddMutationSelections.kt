/*
 * Describes the response shape of the cartLinesAdd mutation, which takes two arguments, cartId and
 * lines, each bound to the operation variable of the same name. The payload gives a nullable cart,
 * read through CartFragmentSelections, and a non-null list of user errors, read through
 * CartUserErrorFragmentSelections. Each fragment is guarded by a sibling __typename field and is
 * applied only when the type is Cart or CartUserError.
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
import com.teltatix.shopifyapp.graphql.type.CartLinesAddPayload
import com.teltatix.shopifyapp.graphql.type.CartUserError
import com.teltatix.shopifyapp.graphql.type.GraphQLString

public object CartLinesAddMutationSelections {
  /**
   * The cart field in __cartLinesAdd may be null, so this tree is used only when a cart comes
   * back.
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
   * cart may be null while userErrors may not; an add that reports no errors therefore carries an
   * empty list.
   */
  private val __cartLinesAdd: List<CompiledSelection> = listOf(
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
   * Both arguments are looked up by variable name when the operation runs, so renaming either one
   * here or in the operation breaks the binding.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cartLinesAdd",
      type = CartLinesAddPayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "cartId",
        value = CompiledVariable("cartId")
      ).build(),
      CompiledArgument.Builder(
        name = "lines",
        value = CompiledVariable("lines")
      ).build()
    ))
    .selections(__cartLinesAdd).build()
  )
}
