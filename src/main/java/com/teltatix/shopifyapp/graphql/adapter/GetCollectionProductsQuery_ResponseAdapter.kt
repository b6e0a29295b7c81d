/*
 * Converts the JSON response of a collection-products query into typed GetCollectionProductsQuery
 * models and writes those models back out as JSON. Reading starts at Data, which takes the
 * top-level "collection" entry and descends: Collection to Products to a list of Node, and each
 * Node branches into FeaturedImage, Images with its Node1 list, PriceRange with MinVariantPrice
 * and MaxVariantPrice, and Variants with its Node2 list, each holding a Price. Each fromJson loops
 * over selectName against its RESPONSE_NAMES, keeps recognized values in locals until the object
 * ends, then builds the model, using !! on required fields. Nested objects pass through obj(),
 * which opens and closes the JSON object around the inner adapter, with nullable() or list() added
 * where the field may be null or is an array. Each toJson writes the same keys in a fixed order,
 * mirroring the reader.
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
import com.teltatix.shopifyapp.graphql.GetCollectionProductsQuery
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.adapter.CurrencyCode_ResponseAdapter

/**
 * Groups one stateless adapter object per response type, so nested adapters can refer to each
 * other by name.
 */
public object GetCollectionProductsQuery_ResponseAdapter {
  public object Data : Adapter<GetCollectionProductsQuery.Data> {
    /**
     * The position of each name in this list is the number matched by the when branch in fromJson,
     * so reordering or inserting names without renumbering the branches sends values to the wrong
     * field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("collection")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionProductsQuery.Data {
      var _collection: GetCollectionProductsQuery.Collection? = null

      // selectName returns the index of the current key within RESPONSE_NAMES, skips keys that are
      // not in the list, and returns -1 once the object has no more keys, which reaches the else
      // branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null collection rather than failing, and obj()
          // consumes the braces of the nested object.
          0 -> _collection = Collection.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // collection is passed without !!, so both a JSON null and an absent "collection" key give a
      // Data whose collection is null.
      return GetCollectionProductsQuery.Data(
        collection = _collection
      )
    }

    /**
     * Writes only the field name and value; the surrounding object braces are left to the caller,
     * as obj() does for the nested adapters in this file.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.Data
    ) {
      writer.name("collection")
      // The nullable() wrapper writes a JSON null when value.collection is null instead of calling
      // the Collection adapter.
      Collection.obj().nullable().toJson(writer, customScalarAdapters, value.collection)
    }
  }

  public object Collection : Adapter<GetCollectionProductsQuery.Collection> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "products")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionProductsQuery.Collection {
      // Each local stays null until its key is seen, so after the loop null means the key was
      // missing.
      var _id: String? = null
      var _title: String? = null
      var _products: GetCollectionProductsQuery.Products? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is not nullable, so a JSON null for id or title fails here instead of
          // leaving the local null.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // If the same key appears twice, the later value overwrites the earlier one, as in every
          // loop in this file.
          2 -> _products = Products.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a response missing any of them throws a
      // NullPointerException from !! instead of yielding a partial Collection.
      return GetCollectionProductsQuery.Collection(
        id = _id!!,
        title = _title!!,
        products = _products!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.Collection
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("products")
      // products is not wrapped in nullable(), so the model must always carry a Products value.
      Products.obj().toJson(writer, customScalarAdapters, value.products)
    }
  }

  public object Products : Adapter<GetCollectionProductsQuery.Products> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionProductsQuery.Products {
      var _nodes: List<GetCollectionProductsQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Node adapter to each element in order; an
          // empty array gives an empty list, which still passes the !! check below.
          0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCollectionProductsQuery.Products(
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.Products
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node : Adapter<GetCollectionProductsQuery.Node> {
    /**
     * Seven names map to branches 0 through 6; for example, a key "priceRange" matches index 5 and
     * is read by PriceRange, whatever its position in the incoming object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "featuredImage",
        "images", "priceRange", "variants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCollectionProductsQuery.Node {
      var _id: String? = null
      var _title: String? = null
      var _description: String? = null
      var _featuredImage: GetCollectionProductsQuery.FeaturedImage? = null
      var _images: GetCollectionProductsQuery.Images? = null
      var _priceRange: GetCollectionProductsQuery.PriceRange? = null
      var _variants: GetCollectionProductsQuery.Variants? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
          // featuredImage is the only nested object of Node read through nullable(), so a product
          // without an image gives null here.
          3 -> _featuredImage = FeaturedImage.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _images = Images.obj().fromJson(reader, customScalarAdapters)
          5 -> _priceRange = PriceRange.obj().fromJson(reader, customScalarAdapters)
          6 -> _variants = Variants.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except featuredImage is checked with !!; a node lacking "description" throws
      // even if all other keys are present.
      return GetCollectionProductsQuery.Node(
        id = _id!!,
        title = _title!!,
        description = _description!!,
        featuredImage = _featuredImage,
        images = _images!!,
        priceRange = _priceRange!!,
        variants = _variants!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.Node
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("featuredImage")
      // Writes a JSON null for a missing featured image, so the "featuredImage" key is always
      // present in the output.
      FeaturedImage.obj().nullable().toJson(writer, customScalarAdapters, value.featuredImage)

      writer.name("images")
      Images.obj().toJson(writer, customScalarAdapters, value.images)

      writer.name("priceRange")
      PriceRange.obj().toJson(writer, customScalarAdapters, value.priceRange)

      writer.name("variants")
      Variants.obj().toJson(writer, customScalarAdapters, value.variants)
    }
  }

  public object FeaturedImage : Adapter<GetCollectionProductsQuery.FeaturedImage> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionProductsQuery.FeaturedImage {
      // url is read with AnyAdapter into an untyped value, so its runtime type is whatever the
      // reader produced for that JSON value rather than a String.
      var _url: Any? = null
      var _altText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, so altText may end up null either from an
          // explicit null or from an absent key.
          1 -> _altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url is required through !!, while altText is passed as is and may be null.
      return GetCollectionProductsQuery.FeaturedImage(
        url = _url!!,
        altText = _altText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.FeaturedImage
    ) {
      writer.name("url")
      // AnyAdapter writes back whatever runtime value url holds, so the JSON shape of the output
      // follows that value.
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  /**
   * Same array wrapper shape as Products, but its elements are image entries read by Node1.
   */
  public object Images : Adapter<GetCollectionProductsQuery.Images> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionProductsQuery.Images {
      var _nodes: List<GetCollectionProductsQuery.Node1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is an object with url and altText, read by Node1 through obj().
          0 -> _nodes = Node1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCollectionProductsQuery.Images(
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.Images
    ) {
      writer.name("nodes")
      Node1.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Has the same keys and null rules as FeaturedImage but builds the separate Node1 model used for
   * entries of the images list.
   */
  public object Node1 : Adapter<GetCollectionProductsQuery.Node1> {
    public val RESPONSE_NAMES: List<String> = listOf("url", "altText")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionProductsQuery.Node1 {
      var _url: Any? = null
      var _altText: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _altText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCollectionProductsQuery.Node1(
        url = _url!!,
        altText = _altText
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.Node1
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)

      writer.name("altText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.altText)
    }
  }

  /**
   * Holds the lowest and highest variant price; both are required objects, read by their own
   * adapters.
   */
  public object PriceRange : Adapter<GetCollectionProductsQuery.PriceRange> {
    public val RESPONSE_NAMES: List<String> = listOf("minVariantPrice", "maxVariantPrice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionProductsQuery.PriceRange {
      var _minVariantPrice: GetCollectionProductsQuery.MinVariantPrice? = null
      var _maxVariantPrice: GetCollectionProductsQuery.MaxVariantPrice? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // min and max use separate adapters and model types even though their JSON shape, amount
          // and currencyCode, is the same.
          0 -> _minVariantPrice = MinVariantPrice.obj().fromJson(reader, customScalarAdapters)
          1 -> _maxVariantPrice = MaxVariantPrice.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Absence of either bound throws from !!, so a PriceRange always carries both.
      return GetCollectionProductsQuery.PriceRange(
        minVariantPrice = _minVariantPrice!!,
        maxVariantPrice = _maxVariantPrice!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.PriceRange
    ) {
      writer.name("minVariantPrice")
      MinVariantPrice.obj().toJson(writer, customScalarAdapters, value.minVariantPrice)

      writer.name("maxVariantPrice")
      MaxVariantPrice.obj().toJson(writer, customScalarAdapters, value.maxVariantPrice)
    }
  }

  /**
   * The amount is kept as an untyped value from AnyAdapter, and the currency goes through
   * CurrencyCode_ResponseAdapter into the CurrencyCode type.
   */
  public object MinVariantPrice : Adapter<GetCollectionProductsQuery.MinVariantPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionProductsQuery.MinVariantPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          // currencyCode is not wrapped in nullable(), so its key must be present and non-null for
          // the !! below to pass.
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCollectionProductsQuery.MinVariantPrice(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.MinVariantPrice
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Same keys, same adapters and same required fields as MinVariantPrice, building the
   * MaxVariantPrice model instead.
   */
  public object MaxVariantPrice : Adapter<GetCollectionProductsQuery.MaxVariantPrice> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionProductsQuery.MaxVariantPrice {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCollectionProductsQuery.MaxVariantPrice(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.MaxVariantPrice
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Wraps the variant array of a product; its only key is "nodes".
   */
  public object Variants : Adapter<GetCollectionProductsQuery.Variants> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionProductsQuery.Variants {
      var _nodes: List<GetCollectionProductsQuery.Node2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element is read by Node2, so the list keeps the order of the variants in the
          // response.
          0 -> _nodes = Node2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCollectionProductsQuery.Variants(
        nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.Variants
    ) {
      writer.name("nodes")
      Node2.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object Node2 : Adapter<GetCollectionProductsQuery.Node2> {
    /**
     * Index 3, availableForSale, is read with BooleanAdapter and is the only boolean among these
     * adapters.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "price", "availableForSale")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionProductsQuery.Node2 {
      var _id: String? = null
      var _title: String? = null
      var _price: GetCollectionProductsQuery.Price? = null
      var _availableForSale: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _price = Price.obj().fromJson(reader, customScalarAdapters)
          // BooleanAdapter is not nullable, so a JSON null for this key fails while reading.
          3 -> _availableForSale = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! on availableForSale only rejects a missing key; a value of false is non-null and
      // passes, so an unavailable variant is still read normally.
      return GetCollectionProductsQuery.Node2(
        id = _id!!,
        title = _title!!,
        price = _price!!,
        availableForSale = _availableForSale!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.Node2
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("price")
      // price is a required nested object, written through obj() so that its amount and
      // currencyCode appear inside their own JSON object.
      Price.obj().toJson(writer, customScalarAdapters, value.price)

      writer.name("availableForSale")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.availableForSale)
    }
  }

  /**
   * Per-variant price with the same amount and currencyCode handling as the min and max variant
   * prices, but its own Price model.
   */
  public object Price : Adapter<GetCollectionProductsQuery.Price> {
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCollectionProductsQuery.Price {
      var _amount: Any? = null
      var _currencyCode: CurrencyCode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both amount and currencyCode must be present; missing either throws a NullPointerException
      // from !!.
      return GetCollectionProductsQuery.Price(
        amount = _amount!!,
        currencyCode = _currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCollectionProductsQuery.Price
    ) {
      writer.name("amount")
      // amount is written back through AnyAdapter, so its JSON type follows whatever runtime value
      // the model holds.
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
