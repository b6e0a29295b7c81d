/*
 * Converts the JSON response of the product search query into SearchProductsQuery model objects
 * and back, with one adapter object for each nested selection level. Parsing flows from Data
 * through Products, then through Node for each product. Node hands its sub-objects to
 * FeaturedImage, Images with Node1, and Variants with Node2, and each variant passes its fields to
 * Price and Image. Every fromJson collects fields into local nullable variables in whatever order
 * the keys arrive, then builds the model once the loop ends, throwing if a required field never
 * appeared. Every toJson writes the same fields in the fixed RESPONSE_NAMES order and leaves the
 * object braces to the obj() wrapper around each adapter.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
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
import com.teltatix.shopifyapp.graphql.SearchProductsQuery
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.adapter.CurrencyCode_ResponseAdapter

// This file was automatically generated.
// Do not modify it manually.
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_PARAMETER",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_EXPRESSION",
  "UnusedImport",
  "ClassName",
)
/**
 * Holds the adapters as stateless singletons, since each one keeps only a constant name list and
 * local variables, so the same instances serve every parse and can refer to one another freely.
 */
public object SearchProductsQuery_ResponseAdapter {
  public object Data : Adapter<SearchProductsQuery.Data> {
    /**
     * The position of each name in this list is the index that selectName returns and the when
     * branches match on, so reordering the list without renumbering the branches would store
     * values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("products")

    /**
     * Reading starts at the first field name, so the caller must already have entered the root
     * object; the loop runs until selectName yields an index with no branch, which the else arm
     * treats as the end of this object's fields.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Data {
      var products:SearchProductsQuery.Products? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // products goes through obj() so the nested adapter's own name loop runs inside that
          // sub-object's braces.
          0 -> products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response without products leaves the variable null, and the !! throws a
      // NullPointerException instead of returning a partial Data.
      return SearchProductsQuery.Data(
        products = products!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Data,
    ) {
      // Each field name is written just before its value, because the writer pairs a value with
      // the name that came before it.
      writer.name("products")
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Products : Adapter<SearchProductsQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Products {
      var nodes:List<SearchProductsQuery.Node>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Node adapter to each element, so an empty
          // array yields an empty list, which still passes the non-null check below.
          0 -> nodes =
              Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchProductsQuery.Products(
        nodes = nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Products,
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node : Adapter<SearchProductsQuery.Node> {
    /**
     * Seven names map to indices 0 through 6; for example, a "handle" key makes selectName return
     * 2, and the value lands in handle wherever the key sat in the JSON.
     */
    public val RESPONSE_NAMES: List<String> =
        listOf("id", "title", "handle", "description", "featuredImage", "images", "variants")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Node {
      var id:String? = null
      var title:String? = null
      var handle:String? = null
      var description:String? = null
      var featuredImage:SearchProductsQuery.FeaturedImage? = null
      var images:SearchProductsQuery.Images? = null
      var variants:SearchProductsQuery.Variants? = null
      // A key repeated within the same object is read again, and the later value overwrites the
      // earlier one in its local variable.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> handle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          // featuredImage goes through nullable() so a JSON null is accepted and stored as null
          // instead of being handed to the object adapter.
          4 -> featuredImage = FeaturedImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> images = Images.obj().fromJson(reader, customScalarAdapters)
          6 -> variants = Variants.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // id, title, handle, description, images and variants are required and throw here when
      // absent; featuredImage is passed as it is, so it is null both when the key was missing and
      // when its value was null.
      return SearchProductsQuery.Node(
        id = id!!,
        title = title!!,
        handle = handle!!,
        description = description!!,
        featuredImage = featuredImage,
        images = images!!,
        variants = variants!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Node,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("handle")
      StringAdapter.toJson(writer, customScalarAdapters, value.handle)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      // Written through nullable() so a null featuredImage comes out as a JSON null instead of an
      // object.
      writer.name("featuredImage")
      FeaturedImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.featuredImage)
      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)
      writer.name("variants")
      Variants.obj().toJson(writer, customScalarAdapters, value.variants)
    }
  }

  public object FeaturedImage : Adapter<SearchProductsQuery.FeaturedImage> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.FeaturedImage {
      // url is read with AnyAdapter, so it keeps whatever untyped value the reader produced, such
      // as a string, number, map or list, with no conversion to a specific type.
      var url:Any? = null
      var altText:String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          // altText is the only optional field here; NullableStringAdapter turns a JSON null into
          // null, and a missing key leaves the variable at its initial null.
          1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // url is required, so an image object without it throws here, while a missing altText is
      // allowed.
      return SearchProductsQuery.FeaturedImage(
        url = url!!,
        altText = altText
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.FeaturedImage,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  public object Images : Adapter<SearchProductsQuery.Images> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Images {
      // The images connection has the same nodes-only shape as products, but its elements are
      // decoded as Node1 image objects.
      var nodes:List<SearchProductsQuery.Node1>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes =
              Node1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchProductsQuery.Images(
        nodes = nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Images,
    ) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Node1 reads the same url and altText pair as FeaturedImage, with the same rules: url is
   * required and altText may be null, but it yields the separate Node1 model type.
   */
  public object Node1 : Adapter<SearchProductsQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Node1 {
      var url:Any? = null
      var altText:String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchProductsQuery.Node1(
        url = url!!,
        altText = altText
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Node1,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  public object Variants : Adapter<SearchProductsQuery.Variants> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Variants {
      // Each variant in the array is decoded by Node2, and the list keeps the same order as the
      // JSON array.
      var nodes:List<SearchProductsQuery.Node2>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> nodes =
              Node2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchProductsQuery.Variants(
        nodes = nodes!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Variants,
    ) {
      writer.name("nodes")
      Node2.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node2 : Adapter<SearchProductsQuery.Node2> {
    /**
     * Six names map to indices 0 through 5; image, at index 5, is the only field of a variant that
     * may be null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "price", "availableForSale",
        "requiresShipping", "image")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Node2 {
      var id:String? = null
      var title:String? = null
      var price:SearchProductsQuery.Price? = null
      var availableForSale:Boolean? = null
      var requiresShipping:Boolean? = null
      var image:SearchProductsQuery.Image? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> price = Price.obj().fromJson(reader, customScalarAdapters)
          // Both Boolean flags are required, and a false value is kept as false, so only a missing
          // key makes the !! below throw.
          3 -> availableForSale = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> requiresShipping = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Assembly of a variant fails on a missing id, title, price or flag, but a variant without
      // an image is built with image set to null.
      return SearchProductsQuery.Node2(
        id = id!!,
        title = title!!,
        price = price!!,
        availableForSale = availableForSale!!,
        requiresShipping = requiresShipping!!,
        image = image
      )
    }

    /**
     * Fields are written in index order, so a value read from JSON with keys in another order is
     * written back in this fixed order.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Node2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("price")
      Price.obj().toJson(writer, customScalarAdapters, value.price)
      writer.name("availableForSale")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForSale)
      writer.name("requiresShipping")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresShipping)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
    }
  }

  public object Price : Adapter<SearchProductsQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Price {
      // amount is kept untyped through AnyAdapter, so callers receive it exactly as the reader
      // produced it and have to convert it themselves before doing arithmetic.
      var amount:Any? = null
      var currencyCode:CurrencyCode? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Decoding of currencyCode is delegated to CurrencyCode_ResponseAdapter, and whatever
          // value it returns is stored as it is; only a missing key makes the !! below fail.
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchProductsQuery.Price(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Price,
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      // Encoding goes back through the same CurrencyCode_ResponseAdapter, so reading and writing
      // use one mapping between the enum and its JSON form.
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Image reads the same url and altText pair for a variant as Node1 does for the gallery, with
   * url required and altText optional.
   */
  public object Image : Adapter<SearchProductsQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SearchProductsQuery.Image {
      var url:Any? = null
      var altText:String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return SearchProductsQuery.Image(
        url = url!!,
        altText = altText
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SearchProductsQuery.Image,
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("altText")
      // Writing altText through NullableStringAdapter emits a JSON null for a missing value, so
      // the altText key is always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }
}
