/*
 * Converts the JSON of a cart line into CartLineFragment model objects and back, with one adapter
 * object for each nested selection. CartLineFragment reads id and quantity itself and hands
 * merchandise and cost to nested adapters through obj wrappers, which enter and leave each JSON
 * object. Merchandise reads __typename first. Only if it names ProductVariant does it rewind its
 * buffered object and read it again through OnProductVariant, which passes image, price and
 * product on to their own adapters. Required fields are forced with !! after each read loop, so a
 * missing one throws; only image and featuredImage may be null. toJson walks the same tree in a
 * fixed field order.
 */
package com.teltatix.shopifyapp.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.adapter.CurrencyCode_ResponseAdapter

/**
 * Groups the adapters, one per level of the fragment's selection; each holds only an immutable
 * names list, so the same objects serve every call.
 */
public object CartLineFragmentImpl_ResponseAdapter {
  public object CartLineFragment :
      Adapter<com.teltatix.shopifyapp.graphql.fragment.CartLineFragment> {
    /**
     * selectName returns a position in this list, so the when branches 0 to 3 below must stay
     * aligned with it; a new field means a new name here and a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "quantity", "merchandise", "cost")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.teltatix.shopifyapp.graphql.fragment.CartLineFragment {
      var id: String? = null
      var quantity: Int? = null
      var merchandise: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Merchandise? =
          null
      var cost: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Cost? = null
      // Reads fields in whatever order they arrive until selectName gives a value outside the
      // listed indexes, which ends the loop; a repeated key overwrites the earlier value.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole merchandise object so that Merchandise.fromJson can rewind
          // and read it a second time, which an unbuffered obj() would not allow.
          2 -> merchandise = Merchandise.obj(true).fromJson(reader, customScalarAdapters)
          3 -> cost = Cost.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each required field uses !!, so a response missing, for example, quantity throws a
      // NullPointerException here instead of producing a partial fragment.
      return com.teltatix.shopifyapp.graphql.fragment.CartLineFragment(
        id = id!!,
        quantity = quantity!!,
        merchandise = merchandise!!,
        cost = cost!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment
    ) {
      // No beginObject or endObject is called here, so a caller must wrap this adapter as the
      // nested calls below do with obj(); fields are written in this fixed order whatever order
      // they were read in.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("merchandise")
      Merchandise.obj(true).toJson(writer, customScalarAdapters, value.merchandise)
      writer.name("cost")
      Cost.obj().toJson(writer, customScalarAdapters, value.cost)
    }
  }

  public object Merchandise :
      Adapter<com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Merchandise> {
    /**
     * Only __typename is selected at this level; the concrete variant fields are picked up in the
     * second pass after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Merchandise {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing __typename fails with IllegalStateException, since the type condition below
      // cannot be evaluated without it.
      check(__typename != null) {
        "__typename was not found"
      }

      var onProductVariant:
          com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.OnProductVariant? = null
      // The condition holds when __typename is ProductVariant: for {"__typename":"ProductVariant",
      // "id": ...} the object is reread and onProductVariant filled, while for any other typename
      // onProductVariant stays null and only __typename is kept.
      if (possibleTypes("ProductVariant").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // Read the object again to pick up the ProductVariant fields
        reader.rewind()
        // The !! checks in OnProductVariant apply only here, so a ProductVariant missing its title
        // throws, while merchandise of another type never reaches them.
        onProductVariant = OnProductVariant.fromJson(reader, customScalarAdapters)
      }

      return com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Merchandise(
        __typename = __typename,
        onProductVariant = onProductVariant
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Merchandise
    ) {
      // The variant fields are written into this same object straight after __typename, with no
      // nested object, giving the flat shape that fromJson reads back.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null means the typename did not match ProductVariant when read, so only __typename is
      // emitted.
      if (value.onProductVariant != null) {
        OnProductVariant.toJson(writer, customScalarAdapters, value.onProductVariant)
      }
    }
  }

  public object OnProductVariant :
      Adapter<com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.OnProductVariant> {
    /**
     * Six names matched by branches 0 to 5 below; their positions must stay in step with those
     * branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "title", "image", "price", "product",
        "requiresShipping")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.OnProductVariant {
      var id: String? = null
      var title: String? = null
      var image: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Image? = null
      var price: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Price? = null
      var product: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Product? = null
      var requiresShipping: Boolean? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null image become null, and obj() is used only when an object
          // is present.
          2 -> image = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> price = Price.obj().fromJson(reader, customScalarAdapters)
          4 -> product = Product.obj().fromJson(reader, customScalarAdapters)
          5 -> requiresShipping = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // image alone skips !!, matching its nullable read; the other five fields must all be
      // present or construction throws.
      return com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.OnProductVariant(
        id = id!!,
        title = title!!,
        image = image,
        price = price!!,
        product = product!!,
        requiresShipping = requiresShipping!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.OnProductVariant
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      // A null image is written as JSON null rather than left out, so the key is always present in
      // the output.
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("price")
      Price.obj().toJson(writer, customScalarAdapters, value.price)
      writer.name("product")
      Product.obj().toJson(writer, customScalarAdapters, value.product)
      writer.name("requiresShipping")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresShipping)
    }
  }

  public object Image :
      Adapter<com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Image> {
    /**
     * url is read through AnyAdapter, so the Image holds whatever untyped value that adapter
     * yields rather than a parsed URL type.
     */
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Image {
      var url: Any? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An image object without url throws here even though the image itself is optional.
      return com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Image(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Image
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Price :
      Adapter<com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Price> {
    /**
     * amount is read with AnyAdapter and kept as the value it yields, with no conversion to a
     * decimal type, while currencyCode goes through the CurrencyCode adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Price {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required, so a price lacking either amount or currencyCode throws.
      return com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Price(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Price
    ) {
      // amount is written before currencyCode, although fromJson accepts the two in either order.
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  public object Product :
      Adapter<com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Product> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "vendor", "featuredImage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Product {
      var title: String? = null
      var vendor: String? = null
      var featuredImage: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.FeaturedImage? =
          null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> vendor = StringAdapter.fromJson(reader, customScalarAdapters)
          // Same rule as image: the whole object may be null, but a featured image that is present
          // must carry a url.
          2 -> featuredImage =
              FeaturedImage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // featuredImage may be null; title and vendor are still required, and a missing one throws
      // on its !! below.
      return com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Product(
        title = title!!,
        vendor = vendor!!,
        featuredImage = featuredImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Product
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("vendor")
      StringAdapter.toJson(writer, customScalarAdapters, value.vendor)
      writer.name("featuredImage")
      // A product without a featured image is written with an explicit JSON null for
      // featuredImage.
      FeaturedImage.obj().nullable().toJson(writer, customScalarAdapters,
          value.featuredImage)
    }
  }

  /**
   * Same single-field shape and logic as Image but bound to the FeaturedImage model class, so a
   * change to one adapter does not carry over to the other.
   */
  public object FeaturedImage :
      Adapter<com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.FeaturedImage> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.FeaturedImage {
      var url: Any? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.FeaturedImage(
        url = url!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.FeaturedImage
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Cost :
      Adapter<com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Cost> {
    /**
     * Cost selects a single field, an object that is read by TotalAmount.
     */
    public val RESPONSE_NAMES: List<String> = listOf("totalAmount")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Cost {
      var totalAmount: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.TotalAmount? =
          null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalAmount = TotalAmount.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A cost object without totalAmount throws on the !!, since no nullable() wrapper is used
      // for it.
      return com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Cost(
        totalAmount = totalAmount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.Cost
    ) {
      writer.name("totalAmount")
      TotalAmount.obj().toJson(writer, customScalarAdapters, value.totalAmount)
    }
  }

  public object TotalAmount :
      Adapter<com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.TotalAmount> {
    /**
     * Same fields and adapters as Price: amount as an untyped AnyAdapter value and currencyCode as
     * CurrencyCode.
     */
    public val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.TotalAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both amount and currencyCode are required, so the line total cannot be built without
      // either.
      return com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.TotalAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.teltatix.shopifyapp.graphql.fragment.CartLineFragment.TotalAmount
    ) {
      // Writes amount then currencyCode, the order of RESPONSE_NAMES, so the output matches
      // Price's layout.
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }
}
