/*
 * Maps the collection-image query's JSON to GetCollectionImageQuery.Data and back, with one
 * adapter per nested object. Data reads the optional "collection", Collection reads "id", "title"
 * and an optional "image", and Image reads "url" and "altText". Each fromJson gathers fields by
 * name in whatever order they arrive, then builds the object, throwing when a required field is
 * missing. Each toJson writes the fields in a fixed order. No adapter here rewinds its reader, so
 * the nested objects are wrapped with obj() without buffering.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.GetCollectionImageQuery

object GetCollectionImageQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  object Data : Adapter<GetCollectionImageQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("collection")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionImageQuery.Data {
      // Stays null when "collection" is missing or is JSON null, because the nullable() wrapper
      // turns a JSON null into null.
      var collection: GetCollectionImageQuery.Collection? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> collection = Collection.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCollectionImageQuery.Data(
        collection = collection
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCollectionImageQuery.Data
    ) {
      writer.name("collection")
      Collection.obj().nullable().toJson(writer, customScalarAdapters,
          value.collection)
    }
  }

  /**
   * @nodoc
   */
  object Collection : Adapter<GetCollectionImageQuery.Collection> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "image")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionImageQuery.Collection {
      var id: String? = null
      var title: String? = null
      var image: GetCollectionImageQuery.Image? = null

      // Indexes 0, 1 and 2 follow the order of RESPONSE_NAMES, so reordering that list means
      // renumbering these branches.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null adapter, so a JSON null for "id" or "title" fails here
          // rather than at the !! below.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image = Image.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A repeated field keeps its last value, and a field that never appeared leaves its variable
      // null, so the !! throws for a missing "id" or "title".
      return GetCollectionImageQuery.Collection(
        id = id!!,
        title = title!!,
        image = image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCollectionImageQuery.Collection
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * @nodoc
   */
  object Image : Adapter<GetCollectionImageQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionImageQuery.Image {
      // Typed Any because AnyAdapter keeps whatever JSON value it finds (string, number, map or
      // list) without converting it.
      var url: Any? = null
      var altText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so an absent or null "altText" still yields
          // an Image, with altText set to null.
          1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The "url" field is required: if it is absent, or arrives as JSON null, the !! throws.
      return GetCollectionImageQuery.Image(
        url = url!!,
        altText = altText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCollectionImageQuery.Image
    ) {
      // AnyAdapter writes the stored value back as the same kind of JSON value it holds.
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }
}
