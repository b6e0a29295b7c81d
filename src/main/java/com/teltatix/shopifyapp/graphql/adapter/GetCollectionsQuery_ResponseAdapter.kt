/*
 * Converts the JSON response of GetCollectionsQuery to and from its Kotlin model classes, with one
 * adapter object per nested selection. Reading starts at Data, which passes the "collections"
 * object to Collections, whose "nodes" array goes element by element to Node; each Node descends
 * through Image and Products to Node1, and each Node1 through FeaturedImage, Images with Node2,
 * and Variants with Node3 and Price. Every fromJson gathers fields into local nullable variables
 * in a name-matching loop and builds the model only after the loop, so JSON field order does not
 * matter, while every toJson writes its fields in one fixed order. No adapter keeps state between
 * calls.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.GetCollectionsQuery
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.adapter.CurrencyCode_ResponseAdapter

object GetCollectionsQuery_ResponseAdapter {
    /**
     * @see [com.teltatix.shopifyapp.graphql.GetCollectionsQuery.Data]
     */
    object Data : Adapter<GetCollectionsQuery.Data> {
        /**
         * The position of each name here is the number the when branch below matches on, so adding
         * or reordering names means renumbering those branches in the same step.
         */
        val RESPONSE_NAMES = listOf("collections")

        /**
         * Runs with the reader already inside the object, because callers reach it through obj(),
         * which opens the object before this call and closes it after.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery.Data {
            var collections: GetCollectionsQuery.Collections? = null
            // A field that appears twice overwrites the earlier value, since each match simply
            // reassigns the local variable.
            while (true) {
                // Any result that is not an index of RESPONSE_NAMES ends the loop, which is how
                // the reader reports that no further listed field is left in this object.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> collections = Collections.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If "collections" never appeared or was JSON null, the !! throws a
            // NullPointerException instead of building a Data with a missing required field.
            return GetCollectionsQuery.Data(
                collections = collections!!
            )
        }

        /**
         * Writes only the name and value pairs; the surrounding object braces come from the obj()
         * wrapper or from the caller, so this must run inside an already opened object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionsQuery.Data) {
            writer.name("collections")
            Collections.obj().toJson(writer, customScalarAdapters, value.collections)
        }
    }

    /**
     * @see [com.teltatix.shopifyapp.graphql.GetCollectionsQuery.Collections]
     */
    object Collections : Adapter<GetCollectionsQuery.Collections> {
        /**
         * Index 0, "nodes", is the only field this adapter reads or writes.
         */
        val RESPONSE_NAMES = listOf("nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery.Collections {
            var nodes: List<GetCollectionsQuery.Node>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() walks the JSON array and obj() opens and closes each element before
                    // Node reads it; an empty array yields an empty list, which passes the null
                    // check below.
                    0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "nodes" field throws here, but an empty list is accepted, so a collection
            // response with no entries still parses.
            return GetCollectionsQuery.Collections(
                nodes = nodes!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionsQuery.Collections) {
            writer.name("nodes")
            Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * @see [com.teltatix.shopifyapp.graphql.GetCollectionsQuery.Node]
     */
    object Node : Adapter<GetCollectionsQuery.Node> {
        /**
         * Indices 0 to 4 map in order to id, title, description, image and products, matching the
         * branches below.
         */
        val RESPONSE_NAMES = listOf("id", "title", "description", "image", "products")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery.Node {
            // All five start as null so the code after the loop can tell which fields the response
            // actually supplied.
            var id: String? = null
            var title: String? = null
            var description: String? = null
            var image: GetCollectionsQuery.Image? = null
            var products: GetCollectionsQuery.Products? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() returns null for a JSON null instead of calling Image, so image
                    // is the one field here that may legitimately stay null.
                    3 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> products = Products.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: an object with id, title, description, "image": null and a products object
            // yields a Node with image null, whereas the same object without "description" throws
            // a NullPointerException at description!!.
            return GetCollectionsQuery.Node(
                id = id!!,
                title = title!!,
                description = description!!,
                image = image,
                products = products!!
            )
        }

        /**
         * Field order on output is fixed as id, title, description, image, products, regardless of
         * the order in which fromJson read them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionsQuery.Node) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)

          writer.name("description")
          StringAdapter.toJson(writer, customScalarAdapters, value.description)

          writer.name("image")
          // With a null image this writes a JSON null under "image" rather than leaving the key
          // out.
          Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)

          writer.name("products")
          Products.obj().toJson(writer, customScalarAdapters, value.products)
        }
    }

    /**
     * @see [com.teltatix.shopifyapp.graphql.GetCollectionsQuery.Image]
     */
    object Image : Adapter<GetCollectionsQuery.Image> {
        /**
         * Only "url" is read, so an Image always carries exactly one value.
         */
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery.Image {
            // Typed Any because the value is read through AnyAdapter, not parsed as a string; code
            // that uses url has to cast it.
            var url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCollectionsQuery.Image(
                url = url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionsQuery.Image) {
            writer.name("url")
            AnyAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * @see [com.teltatix.shopifyapp.graphql.GetCollectionsQuery.Products]
     */
    object Products : Adapter<GetCollectionsQuery.Products> {
        val RESPONSE_NAMES = listOf("nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery.Products {
            // Each entry of this list goes through the Node1 adapter, which reads a separate set
            // of fields from Node.
            var nodes: List<GetCollectionsQuery.Node1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetCollectionsQuery.Products(
                nodes = nodes!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionsQuery.Products) {
            writer.name("nodes")
            Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * @see [com.teltatix.shopifyapp.graphql.GetCollectionsQuery.Node1]
     */
    object Node1 : Adapter<GetCollectionsQuery.Node1> {
        /**
         * Indices 0 to 4 map to id, title, featuredImage, images and variants; only featuredImage
         * may end up null.
         */
        val RESPONSE_NAMES = listOf("id", "title", "featuredImage", "images", "variants")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery.Node1 {
            var id: String? = null
            var title: String? = null
            var featuredImage: GetCollectionsQuery.FeaturedImage? = null
            var images: GetCollectionsQuery.Images? = null
            var variants: GetCollectionsQuery.Variants? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Like image in Node, a JSON null here skips FeaturedImage entirely and leaves
                    // featuredImage null.
                    2 -> featuredImage = FeaturedImage.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> images = Images.obj().fromJson(reader, customScalarAdapters)
                    4 -> variants = Variants.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id, title, images and variants are required: any of them missing throws at its !!,
            // while a missing featuredImage simply stays null.
            return GetCollectionsQuery.Node1(
                id = id!!,
                title = title!!,
                featuredImage = featuredImage,
                images = images!!,
                variants = variants!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionsQuery.Node1) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("title")
          StringAdapter.toJson(writer, customScalarAdapters, value.title)

          writer.name("featuredImage")
          // Writes JSON null for featuredImage when it is absent, keeping the key in the output.
          FeaturedImage.obj().nullable().toJson(writer, customScalarAdapters, value.featuredImage)

          writer.name("images")
          Images.obj().toJson(writer, customScalarAdapters, value.images)

          writer.name("variants")
          Variants.obj().toJson(writer, customScalarAdapters, value.variants)
        }
    }

    /**
     * @see [com.teltatix.shopifyapp.graphql.GetCollectionsQuery.FeaturedImage]
     */
    object FeaturedImage : Adapter<GetCollectionsQuery.FeaturedImage> {
        val RESPONSE_NAMES = listOf("url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery.FeaturedImage {
            // Read through AnyAdapter, so the stored value has no fixed Kotlin type beyond Any.
            var url: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A FeaturedImage object present without "url" throws here even though featuredImage
            // itself may be null in Node1.
            return GetCollectionsQuery.FeaturedImage(
                url = url!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionsQuery.FeaturedImage) {
            writer.name("url")
            AnyAdapter.toJson(writer, customScalarAdapters, value.url)
        }
    }

    /**
     * @see [com.teltatix.shopifyapp.graphql.GetCollectionsQuery.Images]
     */
    object Images : Adapter<GetCollectionsQuery.Images> {
        val RESPONSE_NAMES = listOf("nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery.Images {
            // Entries are read by Node2, which has its own url and altText fields.
            var nodes: List<GetCollectionsQuery.Node2>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> nodes = Node2.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty images array is valid; only a missing or null "nodes" throws.
            return GetCollectionsQuery.Images(
                nodes = nodes!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionsQuery.Images) {
            writer.name("nodes")
            Node2.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * @see [com.teltatix.shopifyapp.graphql.GetCollectionsQuery.Node2]
     */
    object Node2 : Adapter<GetCollectionsQuery.Node2> {
        /**
         * "url" is index 0 and "altText" index 1; the branches below depend on that order.
         */
        val RESPONSE_NAMES = listOf("url", "altText")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery.Node2 {
            var url: Any? = null
            var altText: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // NullableStringAdapter accepts a JSON null, so altText may be null while url
                    // must be present.
                    1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"url": ..., "altText": null} builds a Node2 with altText null, but an
            // object lacking "url" throws at url!!.
            return GetCollectionsQuery.Node2(
                url = url!!,
                altText = altText
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionsQuery.Node2) {
          writer.name("url")
          AnyAdapter.toJson(writer, customScalarAdapters, value.url)

          writer.name("altText")
          // A null altText is written as JSON null under its key.
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
        }
    }

    /**
     * @see [com.teltatix.shopifyapp.graphql.GetCollectionsQuery.Variants]
     */
    object Variants : Adapter<GetCollectionsQuery.Variants> {
        val RESPONSE_NAMES = listOf("nodes")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery.Variants {
            // Each variant entry is decoded by Node3, which needs both an id and a price.
            var nodes: List<GetCollectionsQuery.Node3>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> nodes = Node3.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An empty variants array is accepted; a missing "nodes" field throws here.
            return GetCollectionsQuery.Variants(
                nodes = nodes!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionsQuery.Variants) {
            writer.name("nodes")
            Node3.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        }
    }

    /**
     * @see [com.teltatix.shopifyapp.graphql.GetCollectionsQuery.Node3]
     */
    object Node3 : Adapter<GetCollectionsQuery.Node3> {
        val RESPONSE_NAMES = listOf("id", "price")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery.Node3 {
            var id: String? = null
            var price: GetCollectionsQuery.Price? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Price is wrapped only in obj(), not nullable(), so a JSON null price does
                    // not yield null here.
                    1 -> price = Price.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required; a variant object missing either "id" or "price" throws at
            // the matching !!.
            return GetCollectionsQuery.Node3(
                id = id!!,
                price = price!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionsQuery.Node3) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("price")
          Price.obj().toJson(writer, customScalarAdapters, value.price)
        }
    }

    /**
     * @see [com.teltatix.shopifyapp.graphql.GetCollectionsQuery.Price]
     */
    object Price : Adapter<GetCollectionsQuery.Price> {
        /**
         * "amount" is index 0 and "currencyCode" index 1, which the branches below rely on.
         */
        val RESPONSE_NAMES = listOf("amount", "currencyCode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionsQuery.Price {
            // amount is typed Any because AnyAdapter reads it; callers must cast or convert it
            // before using it as a number.
            var amount: Any? = null
            var currencyCode: CurrencyCode? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
                    // Delegates to CurrencyCode_ResponseAdapter, so how a currency string becomes
                    // a CurrencyCode is decided there, not here.
                    1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both amount and currencyCode must be present and non-null, otherwise the !! throws
            // before a Price exists.
            return GetCollectionsQuery.Price(
                amount = amount!!,
                currencyCode = currencyCode!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCollectionsQuery.Price) {
          writer.name("amount")
          AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

          writer.name("currencyCode")
          // Writing goes through the same CurrencyCode_ResponseAdapter used for reading, so the
          // form written matches what fromJson reads back.
          CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
        }
    }
}
