/*
 * Defines an Apollo Kotlin GraphQL query that fetches one collection's id, title and optional
 * image by collection ID. The instance holds the ID variable, which serializeVariables writes
 * through the variables adapter. The response adapter parses the reply into nested Data,
 * Collection and Image objects.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.GetCollectionImageQuery_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.GetCollectionImageQuery_VariablesAdapter
import com.teltatix.shopifyapp.graphql.selections.GetCollectionImageQuerySelections
import com.teltatix.shopifyapp.graphql.type.QueryRoot

data class GetCollectionImageQuery(
  val id: String,
) : Query<GetCollectionImageQuery.Data> {
  /**
   * collection is nullable, so it comes back null when the response has no collection for the
   * given ID.
   */
  data class Data(
    val collection: Collection?,
  ) : Query.Data

  data class Collection(
    val id: String,
    val title: String,
    val image: Image?,
  )

  /**
   * url is typed Any, so callers must convert it to a concrete type before use.
   */
  data class Image(
    val url: Any,
    val altText: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "289497bd8b2d514e643d5ad961176f5eb2fb4276d3455875c2b8734fa6d5643b"

    val OPERATION_DOCUMENT: String
      get() =
          "query GetCollectionImage(${'$'}id: ID!) { collection(id: ${'$'}id) { id title image { url altText } } }"

    const val OPERATION_NAME: String = "GetCollectionImage"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      GetCollectionImageQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetCollectionImageQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * rootField builds a field tree rooted at QueryRoot from the selections object, describing every
   * field the response can contain.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryRoot.type
  ).selections(GetCollectionImageQuerySelections.__root)
      .build()
}
