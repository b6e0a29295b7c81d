/*
 * Declares the field tree Apollo uses for a query that fetches one collection by the id variable,
 * returning its id, title and optional image with url and altText. The private lists nest from the
 * leaves up: image feeds collection, which feeds __root. Each list must be declared before the
 * list that refers to it, because Kotlin initializes object properties in declaration order.
 */
package com.teltatix.shopifyapp.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.teltatix.shopifyapp.graphql.type.Collection
import com.teltatix.shopifyapp.graphql.type.GraphQLID
import com.teltatix.shopifyapp.graphql.type.GraphQLString
import com.teltatix.shopifyapp.graphql.type.Image
import com.teltatix.shopifyapp.graphql.type.URL

object GetCollectionImageQuerySelections {
  private val image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url", type = URL.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "altText", type = GraphQLString.type
    ).build()
  )

  private val collection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id", type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title", type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image", type = Image.type
    ).selections(image).build()
  )

  /**
   * The collection field's type is not wrapped in notNull, so the response may carry null for it
   * when no collection matches.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "collection", type = Collection.type
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build())
    ).selections(collection).build()
  )
}
