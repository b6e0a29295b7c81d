/*
 * Describes the response shape of the cartLinesRemove mutation, which takes cartId and lineIds,
 * each bound by name to an operation variable. The payload gives a cart that may be null and a
 * non-null list of non-null user errors. Both are read through shared fragment trees:
 * CartFragmentSelections for the cart and CartUserErrorFragmentSelections for each error. Each
 * fragment has a __typename sibling so the runtime can check the concrete type before applying it.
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
import com.teltatix.shopifyapp.graphql.type.CartLinesRemovePayload
import com.teltatix.shopifyapp.graphql.type.CartUserError
import com.teltatix.shopifyapp.graphql.type.GraphQLString

public object CartLinesRemoveMutationSelections {
  /**
   * Applied only if the returned cart is non-null, since cart in __cartLinesRemove is selected
   * without notNull.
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
   * As with the other cart mutations, userErrors is non-null with non-null items, so the absence
   * of errors appears as an empty list.
   */
  private val __cartLinesRemove: List<CompiledSelection> = listOf(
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
   * The second argument is lineIds rather than lines; each value comes from the operation variable
   * whose name is given to CompiledVariable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cartLinesRemove",
      type = CartLinesRemovePayload.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "cartId",
        value = CompiledVariable("cartId")
      ).build(),
      CompiledArgument.Builder(
        name = "lineIds",
        value = CompiledVariable("lineIds")
      ).build()
    ))
    .selections(__cartLinesRemove).build()
  )
}
