/*
 * Converts the JSON response of a products query into the GetProductsQuery model classes and back,
 * using one adapter object per nesting level. Data reads the products object. Products reads
 * pageInfo and a list of Node items. Each Node reads its scalar fields plus nested images and
 * variants, down to Image and Price. Each fromJson gathers fields into local nullable variables
 * while the reader returns known names, so keys may arrive in any order, then builds the model;
 * each toJson writes the same fields back in the order of its RESPONSE_NAMES.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.GetProductsQuery
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.adapter.CurrencyCode_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "REDUNDANT_PROJECTION", "DEPRECATION")
/**
 * Holds no state of its own; the nested objects hold only their RESPONSE_NAMES lists, so they can
 * be shared and called repeatedly.
 */
object GetProductsQuery_ResponseAdapter {
  /**
   * @link [GetProductsQuery.Data]
   */
  object Data : com.apollographql.apollo3.api.Adapter<GetProductsQuery.Data> {
    /**
     * Each name's position in this list is the index selectName returns, so the when branches
     * below depend on this order; reordering the names without the branches would put values into
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsQuery.Data {
      // Starts as null so that a missing products key is caught by the !! when the result is
      // built.
      var _products: GetProductsQuery.Products? = null
      // Any selectName result other than a listed index hits the else branch, so reading stops at
      // the first result that is not an index into RESPONSE_NAMES.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Products.fromJson, which itself
          // reads only the fields inside it.
          0 -> _products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // products is required: if the key never came, _products is still null and !! throws
      // NullPointerException, so the whole parse fails rather than returning partial data.
      return GetProductsQuery.Data(
        products = _products!!
      )
    }

    /**
     * Writes only the field names and values; the enclosing object is supplied by the caller's
     * obj() wrapper, just as this method wraps Products.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsQuery.Data
    ) {
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  /**
   * @link [GetProductsQuery.Products]
   */
  object Products : com.apollographql.apollo3.api.Adapter<GetProductsQuery.Products> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsQuery.Products {
      var _pageInfo: GetProductsQuery.PageInfo? = null
      var _nodes: List<GetProductsQuery.Node>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Node.obj() to each element, keeping array order;
          // an empty array gives an empty list, which passes the non-null check below.
          1 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required; for example, {"nodes": []} without pageInfo leaves _pageInfo
      // null and the !! throws.
      return GetProductsQuery.Products(
        pageInfo = _pageInfo!!,
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsQuery.Products
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      // Writes nodes as a JSON array with one object per Node, in list order.
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @link [GetProductsQuery.PageInfo]
   */
  object PageInfo : com.apollographql.apollo3.api.Adapter<GetProductsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // endCursor may be a JSON null, so the nullable string adapter is used and no !!
          // follows; for example, {"hasNextPage": false, "endCursor": null} yields PageInfo(false,
          // null).
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only hasNextPage is checked; a missing endCursor key also ends up null, the same as an
      // explicit null.
      return GetProductsQuery.PageInfo(
        hasNextPage = _hasNextPage!!,
        endCursor = _endCursor
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsQuery.PageInfo
    ) {
      writer.name("hasNextPage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("endCursor")
      // A null endCursor is written as a JSON null rather than left out, so the output has both
      // keys.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }

  /**
   * @link [GetProductsQuery.Node]
   */
  object Node : com.apollographql.apollo3.api.Adapter<GetProductsQuery.Node> {
    /**
     * Seven names, matched by index to branches 0 through 6 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "handle", "description", "featuredImage", "images", "variants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsQuery.Node {
      var _id: String? = null
      var _title: String? = null
      var _handle: String? = null
      var _description: String? = null
      // featuredImage is the only field of Node that may remain null in the built model.
      var _featuredImage: GetProductsQuery.FeaturedImage? = null
      var _images: GetProductsQuery.Images? = null
      var _variants: GetProductsQuery.Variants? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _handle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() passes a JSON null through as null instead of handing it to
          // FeaturedImage.obj(), which expects an object.
          4 -> _featuredImage = FeaturedImage.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _images = Images.obj().fromJson(reader, customScalarAdapters)
          6 -> _variants = Variants.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Six fields go through !!, so the first missing one in argument order (id, title, handle,
      // description, images, variants) throws; only featuredImage may be absent.
      return GetProductsQuery.Node(
        id = _id!!,
        title = _title!!,
        handle = _handle!!,
        description = _description!!,
        featuredImage = _featuredImage,
        images = _images!!,
        variants = _variants!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsQuery.Node
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("handle")
      StringAdapter.toJson(writer, customScalarAdapters, value.handle)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("featuredImage")
      // A null featuredImage is written as a JSON null.
      FeaturedImage.obj().nullable().toJson(writer, customScalarAdapters, value.featuredImage)
      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)
      writer.name("variants")
      Variants.obj().toJson(writer, customScalarAdapters, value.variants)
    }
  }

  /**
   * @link [GetProductsQuery.FeaturedImage]
   */
  object FeaturedImage : com.apollographql.apollo3.api.Adapter<GetProductsQuery.FeaturedImage> {
    /**
     * Reads the same two names as Node1 and Image; the three adapters differ only in the model
     * class they build.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsQuery.FeaturedImage {
      var _url: Any? = null
      var _altText: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url goes through AnyAdapter, so it keeps whatever form the JSON value took and the
          // model field is typed Any; a missing url key is caught by the !! below.
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // url is required and altText is optional, matching the adapters chosen for each field
      // above.
      return GetProductsQuery.FeaturedImage(
        url = _url!!,
        altText = _altText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsQuery.FeaturedImage
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  /**
   * @link [GetProductsQuery.Images]
   */
  object Images : com.apollographql.apollo3.api.Adapter<GetProductsQuery.Images> {
    /**
     * Images adds one object level around the list, matching a JSON shape of images: { nodes: [
     * ... ] }.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsQuery.Images {
      var _nodes: List<GetProductsQuery.Node1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read by Node1, so an image list may be empty but each element
          // must carry a url.
          0 -> _nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetProductsQuery.Images(
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsQuery.Images
    ) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @link [GetProductsQuery.Node1]
   */
  object Node1 : com.apollographql.apollo3.api.Adapter<GetProductsQuery.Node1> {
    /**
     * Reads the elements of the images list; a missing url throws, while a missing altText becomes
     * null.
     */
    val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsQuery.Node1 {
      var _url: Any? = null
      var _altText: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetProductsQuery.Node1(
        url = _url!!,
        altText = _altText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsQuery.Node1
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  /**
   * @link [GetProductsQuery.Variants]
   */
  object Variants : com.apollographql.apollo3.api.Adapter<GetProductsQuery.Variants> {
    /**
     * Follows the same pattern as Images: one object holding a nodes array, read here with Node2.
     */
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsQuery.Variants {
      var _nodes: List<GetProductsQuery.Node2>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _nodes = Node2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetProductsQuery.Variants(
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsQuery.Variants
    ) {
      writer.name("nodes")
      Node2.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * @link [GetProductsQuery.Node2]
   */
  object Node2 : com.apollographql.apollo3.api.Adapter<GetProductsQuery.Node2> {
    /**
     * Five names, matched by index to branches 0 through 4 below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "requiresShipping", "image", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsQuery.Node2 {
      var _id: String? = null
      var _title: String? = null
      var _requiresShipping: Boolean? = null
      var _image: GetProductsQuery.Image? = null
      var _price: GetProductsQuery.Price? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _requiresShipping = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A variant may have no image: a JSON null becomes null here, while price below must be
          // an object.
          3 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _price = Price.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id, title, requiresShipping and price are checked with !!; image alone may be null.
      return GetProductsQuery.Node2(
        id = _id!!,
        title = _title!!,
        requiresShipping = _requiresShipping!!,
        image = _image,
        price = _price!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsQuery.Node2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("requiresShipping")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresShipping)
      writer.name("image")
      // A null image is written as a JSON null.
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("price")
      Price.obj().toJson(writer, customScalarAdapters, value.price)
    }
  }

  /**
   * @link [GetProductsQuery.Image]
   */
  object Image : com.apollographql.apollo3.api.Adapter<GetProductsQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsQuery.Image {
      var _url: Any? = null
      var _altText: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return GetProductsQuery.Image(
        url = _url!!,
        altText = _altText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsQuery.Image
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  /**
   * @link [GetProductsQuery.Price]
   */
  object Price : com.apollographql.apollo3.api.Adapter<GetProductsQuery.Price> {
    /**
     * Reads the amount and currencyCode names into a Price.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductsQuery.Price {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount goes through AnyAdapter, so no numeric conversion happens here; the model
          // receives whatever value that adapter produced.
          0 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          // currencyCode is decoded into the CurrencyCode type by its own adapter.
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required, so a price missing either key fails the parse with a
      // NullPointerException.
      return GetProductsQuery.Price(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductsQuery.Price
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      // The currency code is written back through the same adapter that read it.
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
