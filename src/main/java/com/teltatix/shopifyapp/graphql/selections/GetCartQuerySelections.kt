/*
 * Describes, as Apollo compiled selections, the shape of a cart lookup: the root field cart takes
 * its id from the operation variable id, and under it the query asks for __typename plus an inline
 * fragment on Cart whose fields come from CartFragmentSelections.__root.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.fragment.selections.CartFragmentSelections
import com.teltatix.shopifyapp.graphql.type.Cart
import com.teltatix.shopifyapp.graphql.type.GraphQLString

object GetCartQuerySelections {
  /**
   * __typename is selected beside the fragment so the response type can be matched against the
   * Cart type condition.
   */
  private val cart: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Cart",
      possibleTypes = listOf("Cart")
    ).selections(CartFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cart", type = Cart.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build())
    ).selections(cart).build()
  )
}
