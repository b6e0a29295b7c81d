/*
 * Selects a cart user error's code, message and field path as flat scalar fields with no nested
 * objects.
 */
package com.teltatix.shopifyapp.graphql.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.CartErrorCode
import com.teltatix.shopifyapp.graphql.type.GraphQLString

public object CartUserErrorFragmentSelections {
  /**
   * code may be null, and field is a nullable list whose items, when present, are non-null
   * strings.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = CartErrorCode.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "field",
      type = GraphQLString.type.notNull().list()
    ).build()
  )
}
