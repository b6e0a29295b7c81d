/*
 * Converts the JSON response of the product-details query into the nested GetProductDetailsQuery
 * model objects and writes those objects back out as JSON. Data is the entry point: its fromJson
 * reads the "product" object and hands it to Product, which hands each nested object to
 * FeaturedImage, Images, Variants and PriceRange, and they pass on down to Node, Node1, Image,
 * Price, MinVariantPrice and MaxVariantPrice. Each fromJson collects fields into local nullable
 * variables in a loop driven by reader.selectName, then builds the model once the loop ends. Each
 * toJson writes the same fields in the order of its RESPONSE_NAMES. No adapter holds mutable state
 * between calls.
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
import com.teltatix.shopifyapp.graphql.GetProductDetailsQuery
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.adapter.CurrencyCode_ResponseAdapter

/**
 * Groups one stateless adapter object per selection level of the query; nested objects are always
 * reached through obj(), which opens and closes the JSON object around the inner fields, so these
 * adapters read and write only the fields themselves.
 */
public object GetProductDetailsQuery_ResponseAdapter {

  /**
   * Top-level adapter for the query result; product is the only field and may be null.
   */
  public object Data : Adapter<GetProductDetailsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("product")

    /**
     * Reads the fields of the result object; if "product" never appears, _product stays null and
     * Data is built with a null product rather than failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductDetailsQuery.Data {
      var _product: GetProductDetailsQuery.Product? = null
      while (true) {
        // selectName gives the field's position in RESPONSE_NAMES, so branch numbers must match
        // list order; the loop leaves on any value not covered by a branch.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _product = Product.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductDetailsQuery.Data(
        product = _product
      )
    }

    /**
     * Writes only the field entries; the enclosing braces come from the obj() wrapper that calls
     * this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductDetailsQuery.Data
    ) {
      // The nullable() wrapper writes JSON null when product is null instead of calling
      // Product.toJson.
      writer.name("product")
      Product.obj().nullable().toJson(writer, customScalarAdapters, value.product)
    }
  }

  /**
   * Maps one product object; featuredImage is the only field allowed to be null, every other field
   * is required.
   */
  public object Product : Adapter<GetProductDetailsQuery.Product> {
    /**
     * Indexes 0 to 7 here are the branch numbers in fromJson below, so reordering or inserting a
     * name means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "handle", "description",
        "featuredImage", "images", "variants", "priceRange")

    /**
     * Keys may come in any order because each is matched by index; if a key repeats, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductDetailsQuery.Product {
      var _id: String? = null
      var _title: String? = null
      var _handle: String? = null
      var _description: String? = null
      var _featuredImage: GetProductDetailsQuery.FeaturedImage? = null
      var _images: GetProductDetailsQuery.Images? = null
      var _variants: GetProductDetailsQuery.Variants? = null
      var _priceRange: GetProductDetailsQuery.PriceRange? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _handle = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only featuredImage has nullable(), so a JSON null here gives a null image instead of
          // an error.
          4 -> _featuredImage = FeaturedImage.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Images, variants and priceRange have no nullable() wrapper, so each must arrive as an
          // object.
          5 -> _images = Images.obj().fromJson(reader, customScalarAdapters)
          6 -> _variants = Variants.obj().fromJson(reader, customScalarAdapters)
          7 -> _priceRange = PriceRange.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each `!!` throws NullPointerException when its key was never read, for example a product
      // object lacking "handle"; _featuredImage is passed through without `!!`, so an absent or
      // null image is accepted.
      return GetProductDetailsQuery.Product(
        id = _id!!,
        title = _title!!,
        handle = _handle!!,
        description = _description!!,
        featuredImage = _featuredImage,
        images = _images!!,
        variants = _variants!!,
        priceRange = _priceRange!!
      )
    }

    /**
     * Emits the eight fields in RESPONSE_NAMES order, delegating nested objects to their adapters
     * through obj(), with nullable() only on featuredImage to match fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductDetailsQuery.Product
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
      FeaturedImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.featuredImage)
      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)
      writer.name("variants")
      Variants.obj().toJson(writer, customScalarAdapters, value.variants)
      writer.name("priceRange")
      PriceRange.obj().toJson(writer, customScalarAdapters, value.priceRange)
    }
  }

  /**
   * Reads the product's main image; url is required and altText may be null.
   */
  public object FeaturedImage : Adapter<GetProductDetailsQuery.FeaturedImage> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductDetailsQuery.FeaturedImage {
      var _url: Any? = null
      var _altText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The url key must be present or the `!!` below throws, even though AnyAdapter itself
          // would accept any JSON value.
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // altText stays null both when the key is missing and when it is JSON null.
      return GetProductDetailsQuery.FeaturedImage(
        url = _url!!,
        altText = _altText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductDetailsQuery.FeaturedImage
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  /**
   * Wraps the product's image list, which is required.
   */
  public object Images : Adapter<GetProductDetailsQuery.Images> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductDetailsQuery.Images {
      var _nodes: List<GetProductDetailsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Node.obj() to each element, so an empty array
          // gives an empty list and a single null element is not accepted.
          0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductDetailsQuery.Images(
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductDetailsQuery.Images
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * One entry of images.nodes, read and written the same way as FeaturedImage: required url as Any
   * and optional altText.
   */
  public object Node : Adapter<GetProductDetailsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductDetailsQuery.Node {
      var _url: Any? = null
      var _altText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductDetailsQuery.Node(
        url = _url!!,
        altText = _altText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductDetailsQuery.Node
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  /**
   * Wraps the product's variant list; each element is mapped by Node1.
   */
  public object Variants : Adapter<GetProductDetailsQuery.Variants> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductDetailsQuery.Variants {
      var _nodes: List<GetProductDetailsQuery.Node1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Like images.nodes, every array element must be an object; an empty array gives an
          // empty list.
          0 -> _nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductDetailsQuery.Variants(
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductDetailsQuery.Variants
    ) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Maps one variant; image is its only optional field, and the two Boolean fields are required.
   */
  public object Node1 : Adapter<GetProductDetailsQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "requiresShipping", "image",
        "price", "availableForSale")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductDetailsQuery.Node1 {
      var _id: String? = null
      var _title: String? = null
      // Booleans start as null rather than false so that a missing key is caught by `!!` instead
      // of silently becoming false.
      var _requiresShipping: Boolean? = null
      var _image: GetProductDetailsQuery.Image? = null
      var _price: GetProductDetailsQuery.Price? = null
      var _availableForSale: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _requiresShipping = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A variant with "image": null gets a null image; price has no nullable() and must be an
          // object.
          3 -> _image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _price = Price.obj().fromJson(reader, customScalarAdapters)
          5 -> _availableForSale = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if id, title, requiresShipping, price or availableForSale was
      // not read, for example a variant object missing "availableForSale".
      return GetProductDetailsQuery.Node1(
        id = _id!!,
        title = _title!!,
        requiresShipping = _requiresShipping!!,
        image = _image,
        price = _price!!,
        availableForSale = _availableForSale!!
      )
    }

    /**
     * Writes the six variant fields in RESPONSE_NAMES order, matching the index layout fromJson
     * uses.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductDetailsQuery.Node1
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("requiresShipping")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresShipping)
      writer.name("image")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("price")
      Price.obj().toJson(writer, customScalarAdapters, value.price)
      writer.name("availableForSale")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForSale)
    }
  }

  /**
   * Variant image adapter with the same url and altText rules as FeaturedImage and Node.
   */
  public object Image : Adapter<GetProductDetailsQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductDetailsQuery.Image {
      var _url: Any? = null
      var _altText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductDetailsQuery.Image(
        url = _url!!,
        altText = _altText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductDetailsQuery.Image
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  /**
   * Maps a variant price: amount as an untyped value and currencyCode as a CurrencyCode enum
   * through CurrencyCode_ResponseAdapter.
   */
  public object Price : Adapter<GetProductDetailsQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductDetailsQuery.Price {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For input {"amount":"19.99","currencyCode":"USD"}, selectName returns 0 and AnyAdapter
          // stores the String "19.99", then returns 1 and the code is mapped, and the next
          // selectName ends the loop.
          0 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required; a price object missing either key throws at `!!`.
      return GetProductDetailsQuery.Price(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductDetailsQuery.Price
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Maps the product's price range; both bounds are required objects.
   */
  public object PriceRange : Adapter<GetProductDetailsQuery.PriceRange> {
    public val RESPONSE_NAMES: List<String> = listOf("minVariantPrice", "maxVariantPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductDetailsQuery.PriceRange {
      var _minVariantPrice: GetProductDetailsQuery.MinVariantPrice? = null
      var _maxVariantPrice: GetProductDetailsQuery.MaxVariantPrice? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // MinVariantPrice and MaxVariantPrice are separate types, each with its own adapter,
          // although both read the same amount and currencyCode pair.
          0 -> _minVariantPrice = MinVariantPrice.obj().fromJson(reader, customScalarAdapters)
          1 -> _maxVariantPrice = MaxVariantPrice.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductDetailsQuery.PriceRange(
        minVariantPrice = _minVariantPrice!!,
        maxVariantPrice = _maxVariantPrice!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductDetailsQuery.PriceRange
    ) {
      writer.name("minVariantPrice")
      MinVariantPrice.obj().toJson(writer, customScalarAdapters, value.minVariantPrice)
      writer.name("maxVariantPrice")
      MaxVariantPrice.obj().toJson(writer, customScalarAdapters, value.maxVariantPrice)
    }
  }

  /**
   * Lower price bound of the range, with the same amount and currencyCode rules as Price.
   */
  public object MinVariantPrice : Adapter<GetProductDetailsQuery.MinVariantPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductDetailsQuery.MinVariantPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductDetailsQuery.MinVariantPrice(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductDetailsQuery.MinVariantPrice
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Upper price bound of the range; reading and writing match MinVariantPrice and Price.
   */
  public object MaxVariantPrice : Adapter<GetProductDetailsQuery.MaxVariantPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductDetailsQuery.MaxVariantPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductDetailsQuery.MaxVariantPrice(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    /**
     * Writes amount before currencyCode; fromJson does not rely on this order because it matches
     * keys by index.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetProductDetailsQuery.MaxVariantPrice
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
