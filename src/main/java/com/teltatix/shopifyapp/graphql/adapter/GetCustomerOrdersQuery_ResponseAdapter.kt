/*
 * Converts the JSON response of GetCustomerOrdersQuery into its Kotlin result classes and back,
 * with one adapter object per result class. Reading starts at Data and goes down through the
 * customer and its orders. From each order node it reads the line items, and from each item its
 * variant with image and price. Each nested adapter is reached through obj(), with list() for
 * arrays and nullable() for fields that may be null. In every fromJson, local nullable variables
 * collect fields as selectName reports their index in RESPONSE_NAMES, any other result ends the
 * loop, and required fields are then checked with !!. Every toJson writes the same fields back in
 * RESPONSE_NAMES order, and the adapters hold no state beyond these constant name lists.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.GetCustomerOrdersQuery
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.OrderFulfillmentStatus
import com.teltatix.shopifyapp.graphql.type.adapter.CurrencyCode_ResponseAdapter
import com.teltatix.shopifyapp.graphql.type.adapter.OrderFulfillmentStatus_ResponseAdapter

object GetCustomerOrdersQuery_ResponseAdapter {
  object CurrentTotalPrice: Adapter<GetCustomerOrdersQuery.CurrentTotalPrice> {
    /**
     * The position of each name is the index the when branches below match on, so reordering this
     * list without renumbering the branches would put values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerOrdersQuery.CurrentTotalPrice {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      // The JSON may list fields in any order, because each index selects its own variable. If a
      // name appears twice, the last value read is kept.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: if either never arrived, !! throws NullPointerException instead
      // of building a partial total.
      return GetCustomerOrdersQuery.CurrentTotalPrice(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerOrdersQuery.CurrentTotalPrice
    ) {
      // Only field names and values are written here; the enclosing object braces come from the
      // obj() wrapper used by callers such as Node.toJson.
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Holds the single orders field under the customer; it is reached only through Data, wrapped in
   * obj() and nullable().
   */
  object Customer: Adapter<GetCustomerOrdersQuery.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("orders")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerOrdersQuery.Customer {
      var orders: GetCustomerOrdersQuery.Orders? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets Orders.fromJson with the object's begin and end tokens, so Orders
          // itself only sees the fields inside.
          0 -> orders =
              GetCustomerOrdersQuery_ResponseAdapter.Orders.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerOrdersQuery.Customer(
        orders = orders!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerOrdersQuery.Customer
    ) {
      writer.name("orders")
      GetCustomerOrdersQuery_ResponseAdapter.Orders.obj().toJson(writer,
          customScalarAdapters, value.orders)
    }
  }

  object Data: Adapter<GetCustomerOrdersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerOrdersQuery.Data {
      var customer: GetCustomerOrdersQuery.Customer? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The customer field goes through nullable(), so a JSON null yields null without calling
          // Customer.fromJson.
          0 -> customer =
              GetCustomerOrdersQuery_ResponseAdapter.Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so Data is built even when customer is null or absent, and callers
      // must handle a null customer.
      return GetCustomerOrdersQuery.Data(
        customer = customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerOrdersQuery.Data
    ) {
      writer.name("customer")
      GetCustomerOrdersQuery_ResponseAdapter.Customer.obj().nullable().toJson(writer,
          customScalarAdapters, value.customer)
    }
  }

  object Image: Adapter<GetCustomerOrdersQuery.Image> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerOrdersQuery.Image {
      // url is read by AnyAdapter, so it is kept as whatever JSON value arrived, with no
      // conversion in this adapter.
      var url: Any? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerOrdersQuery.Image(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerOrdersQuery.Image
    ) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Wraps the list of items for one order; Node reads it through obj() for the lineItems field.
   */
  object LineItems: Adapter<GetCustomerOrdersQuery.LineItems> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerOrdersQuery.LineItems {
      var nodes: List<GetCustomerOrdersQuery.Node1>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj()-wrapped Node1 adapter to each element.
          // An empty array gives an empty list, while a missing nodes field fails at the !! below.
          0 -> nodes =
              GetCustomerOrdersQuery_ResponseAdapter.Node1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerOrdersQuery.LineItems(
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerOrdersQuery.LineItems
    ) {
      writer.name("nodes")
      GetCustomerOrdersQuery_ResponseAdapter.Node1.obj().list().toJson(writer,
          customScalarAdapters, value.nodes)
    }
  }

  object Node: Adapter<GetCustomerOrdersQuery.Node> {
    /**
     * For example, a field named processedAt makes selectName return 2, sending the value to
     * AnyAdapter and the processedAt variable; lineItems returns 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "orderNumber", "processedAt", "fulfillmentStatus",
        "currentTotalPrice", "lineItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerOrdersQuery.Node {
      var id: String? = null
      // A plain nullable Int holder; IntAdapter fills it when orderNumber appears, and the !!
      // below rejects an order without one.
      var orderNumber: Int? = null
      var processedAt: Any? = null
      var fulfillmentStatus: OrderFulfillmentStatus? = null
      var currentTotalPrice: GetCustomerOrdersQuery.CurrentTotalPrice? = null
      var lineItems: GetCustomerOrdersQuery.LineItems? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> orderNumber = IntAdapter.fromJson(reader, customScalarAdapters)
          // processedAt is read by AnyAdapter, so its raw JSON value is stored untouched.
          2 -> processedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> fulfillmentStatus =
              OrderFulfillmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> currentTotalPrice =
              GetCustomerOrdersQuery_ResponseAdapter.CurrentTotalPrice.obj().fromJson(reader, customScalarAdapters)
          5 -> lineItems =
              GetCustomerOrdersQuery_ResponseAdapter.LineItems.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six order fields are required. A single missing field throws NullPointerException,
      // which aborts the whole nodes list in Orders because it is read as one list.
      return GetCustomerOrdersQuery.Node(
        id = id!!,
        orderNumber = orderNumber!!,
        processedAt = processedAt!!,
        fulfillmentStatus = fulfillmentStatus!!,
        currentTotalPrice = currentTotalPrice!!,
        lineItems = lineItems!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, and the nested price and line items use the same
     * obj() adapters as reading. A Node written here therefore has the shape fromJson accepts.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerOrdersQuery.Node
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("orderNumber")
      IntAdapter.toJson(writer, customScalarAdapters, value.orderNumber)
      writer.name("processedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.processedAt)
      writer.name("fulfillmentStatus")
      OrderFulfillmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.fulfillmentStatus)
      writer.name("currentTotalPrice")
      GetCustomerOrdersQuery_ResponseAdapter.CurrentTotalPrice.obj().toJson(writer,
          customScalarAdapters, value.currentTotalPrice)
      writer.name("lineItems")
      GetCustomerOrdersQuery_ResponseAdapter.LineItems.obj().toJson(writer,
          customScalarAdapters, value.lineItems)
    }
  }

  /**
   * Reads one line item, and LineItems applies it to every element of its nodes array.
   */
  object Node1: Adapter<GetCustomerOrdersQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("title", "quantity", "variant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerOrdersQuery.Node1 {
      var title: String? = null
      var quantity: Int? = null
      var variant: GetCustomerOrdersQuery.Variant? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> quantity = IntAdapter.fromJson(reader, customScalarAdapters)
          // variant is nullable, so an item whose variant is null still parses; title and quantity
          // stay required through the !! checks below.
          2 -> variant =
              GetCustomerOrdersQuery_ResponseAdapter.Variant.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerOrdersQuery.Node1(
        title = title!!,
        quantity = quantity!!,
        variant = variant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerOrdersQuery.Node1
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("quantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
      writer.name("variant")
      // nullable() writes a JSON null when variant is null, so the variant key is always present
      // in the output.
      GetCustomerOrdersQuery_ResponseAdapter.Variant.obj().nullable().toJson(writer,
          customScalarAdapters, value.variant)
    }
  }

  object Orders: Adapter<GetCustomerOrdersQuery.Orders> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerOrdersQuery.Orders {
      // Collects the order nodes. This adapter is reached from Customer, and each element is
      // decoded by the Node adapter.
      var nodes: List<GetCustomerOrdersQuery.Node>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element goes through obj() and then Node.fromJson, so one bad element fails
          // the whole list.
          0 -> nodes =
              GetCustomerOrdersQuery_ResponseAdapter.Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerOrdersQuery.Orders(
        nodes = nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerOrdersQuery.Orders
    ) {
      writer.name("nodes")
      GetCustomerOrdersQuery_ResponseAdapter.Node.obj().list().toJson(writer,
          customScalarAdapters, value.nodes)
    }
  }

  /**
   * Has the same two fields as CurrentTotalPrice but produces the separate Price type used under
   * Variant. A change to one of these two adapters does not carry over to the other.
   */
  object Price: Adapter<GetCustomerOrdersQuery.Price> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerOrdersQuery.Price {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerOrdersQuery.Price(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerOrdersQuery.Price
    ) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Reads the variant of a line item, and Node1 reaches it only through nullable(); its own image
   * field is nullable too.
   */
  object Variant: Adapter<GetCustomerOrdersQuery.Variant> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "image", "price")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerOrdersQuery.Variant {
      var id: String? = null
      var title: String? = null
      var image: GetCustomerOrdersQuery.Image? = null
      var price: GetCustomerOrdersQuery.Price? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          // image may be null and is passed to the constructor without !!, whereas id, title and
          // price are required.
          2 -> image =
              GetCustomerOrdersQuery_ResponseAdapter.Image.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> price =
              GetCustomerOrdersQuery_ResponseAdapter.Price.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCustomerOrdersQuery.Variant(
        id = id!!,
        title = title!!,
        image = image,
        price = price!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerOrdersQuery.Variant
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("image")
      // When image is null, nullable() writes a JSON null after the name, so the image key still
      // appears rather than being skipped.
      GetCustomerOrdersQuery_ResponseAdapter.Image.obj().nullable().toJson(writer,
          customScalarAdapters, value.image)
      writer.name("price")
      GetCustomerOrdersQuery_ResponseAdapter.Price.obj().toJson(writer,
          customScalarAdapters, value.price)
    }
  }
}
