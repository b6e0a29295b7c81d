/*
 * Converts the JSON of a cart response into CartFragment objects and back, with one Adapter object
 * per nested selection. CartFragment.fromJson reads the top-level fields and hands each nested
 * object to its adapter wrapped by obj(). From there parsing descends into Cost's three money
 * objects, the delivery-group and line lists, and BuyerIdentity with its Customer. Reading is
 * driven by the keys in the input, so JSON key order does not matter, while each toJson writes
 * keys in one fixed order. The list elements in Node and Node1 read only __typename and then
 * rewind so a separate fragment adapter can read the same element, which the buffered obj(true)
 * wrappers make possible.
 */
package com.teltatix.shopifyapp.graphql.fragment

import com.apollographql.apollo3.`annotations`.ApolloInternal
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.type.CurrencyCode
import com.teltatix.shopifyapp.graphql.type.adapter.CurrencyCode_ResponseAdapter

/**
 * The adapters below hold no mutable state beyond their constant name lists; all parse state lives
 * in locals of each fromJson call.
 */
object CartFragmentImpl_ResponseAdapter {

  /**
   * Neither method opens or closes the JSON object itself: the caller must be positioned inside
   * it, as the obj() wrapper arranges for each nested adapter below.
   */
  object CartFragment: Adapter<com.teltatix.shopifyapp.graphql.fragment.CartFragment> {
    /**
     * A name's position is the index selectName returns for it, and it must match the when
     * branches in fromJson. For example, "totalQuantity" at index 2 routes to the IntAdapter
     * branch, so reordering this list alone would feed values to the wrong adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "checkoutUrl", "totalQuantity", "buyerIdentity", "deliveryGroups", "lines", "cost")

    /**
     * Collects each field into a nullable local as its key comes up, in whatever order the keys
     * arrive, then builds the result once the loop ends. A key seen twice keeps its last value.
     * Every field is required: if one never appears, its !! throws NullPointerException, so a cart
     * object lacking "cost" fails instead of yielding a partial cart.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartFragment {
      var id: String? = null
      var checkoutUrl: Any? = null
      var totalQuantity: Int? = null
      var buyerIdentity: com.teltatix.shopifyapp.graphql.fragment.CartFragment.BuyerIdentity? = null
      var deliveryGroups: com.teltatix.shopifyapp.graphql.fragment.CartFragment.DeliveryGroups? = null
      var lines: com.teltatix.shopifyapp.graphql.fragment.CartFragment.Lines? = null
      var cost: com.teltatix.shopifyapp.graphql.fragment.CartFragment.Cost? = null
      // Each selectName call handles one key; any result outside 0..6 takes the else branch and
      // ends the loop, which marks this object as finished.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // checkoutUrl goes through AnyAdapter, so it stays whatever untyped value the JSON held,
          // such as a String for a quoted URL, not a typed scalar.
          1 -> checkoutUrl = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> totalQuantity = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the nested adapter so it reads a whole JSON object; control returns here
          // for the next top-level key once that object has been read.
          3 -> buyerIdentity = BuyerIdentity.obj().fromJson(reader, customScalarAdapters)
          4 -> deliveryGroups = DeliveryGroups.obj().fromJson(reader, customScalarAdapters)
          5 -> lines = Lines.obj().fromJson(reader, customScalarAdapters)
          6 -> cost = Cost.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.teltatix.shopifyapp.graphql.fragment.CartFragment(
        id = id!!,
        checkoutUrl = checkoutUrl!!,
        totalQuantity = totalQuantity!!,
        buyerIdentity = buyerIdentity!!,
        deliveryGroups = deliveryGroups!!,
        lines = lines!!,
        cost = cost!!
      )
    }

    /**
     * Writes the seven fields in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.teltatix.shopifyapp.graphql.fragment.CartFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("checkoutUrl")
      AnyAdapter.toJson(writer, customScalarAdapters, value.checkoutUrl)
      writer.name("totalQuantity")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalQuantity)
      writer.name("buyerIdentity")
      // Nested values use the same obj() wrapper as in fromJson, so each is written inside its own
      // braces under the name just emitted.
      BuyerIdentity.obj().toJson(writer, customScalarAdapters, value.buyerIdentity)
      writer.name("deliveryGroups")
      DeliveryGroups.obj().toJson(writer, customScalarAdapters, value.deliveryGroups)
      writer.name("lines")
      Lines.obj().toJson(writer, customScalarAdapters, value.lines)
      writer.name("cost")
      Cost.obj().toJson(writer, customScalarAdapters, value.cost)
    }
  }

  object Cost: Adapter<com.teltatix.shopifyapp.graphql.fragment.CartFragment.Cost> {
    val RESPONSE_NAMES: List<String> = listOf("totalAmount", "subtotalAmount", "totalTaxAmount")

    /**
     * totalAmount and subtotalAmount are required, but totalTaxAmount is wrapped in nullable(),
     * and it also stays null if its key never appears. So a cost object with only the first two
     * keys yields a Cost whose totalTaxAmount is null, with no exception.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartFragment.Cost {
      var totalAmount: com.teltatix.shopifyapp.graphql.fragment.CartFragment.TotalAmount? = null
      var subtotalAmount: com.teltatix.shopifyapp.graphql.fragment.CartFragment.SubtotalAmount? = null
      var totalTaxAmount: com.teltatix.shopifyapp.graphql.fragment.CartFragment.TotalTaxAmount? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalAmount = TotalAmount.obj().fromJson(reader, customScalarAdapters)
          1 -> subtotalAmount = SubtotalAmount.obj().fromJson(reader, customScalarAdapters)
          2 -> totalTaxAmount = TotalTaxAmount.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.teltatix.shopifyapp.graphql.fragment.CartFragment.Cost(
        totalAmount = totalAmount!!,
        subtotalAmount = subtotalAmount!!,
        totalTaxAmount = totalTaxAmount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.teltatix.shopifyapp.graphql.fragment.CartFragment.Cost) {
      writer.name("totalAmount")
      TotalAmount.obj().toJson(writer, customScalarAdapters, value.totalAmount)
      writer.name("subtotalAmount")
      SubtotalAmount.obj().toJson(writer, customScalarAdapters, value.subtotalAmount)
      writer.name("totalTaxAmount")
      // nullable() writes an explicit JSON null when there is no tax amount, so this key is always
      // present in the output even though fromJson does not require it.
      TotalTaxAmount.obj().nullable().toJson(writer, customScalarAdapters, value.totalTaxAmount)
    }
  }

  /**
   * TotalAmount, SubtotalAmount and TotalTaxAmount read the same two fields the same way and
   * differ only in the Kotlin type produced. A change to one money shape therefore has to be
   * repeated in the other two.
   */
  object TotalAmount: Adapter<com.teltatix.shopifyapp.graphql.fragment.CartFragment.TotalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    /**
     * amount is read through AnyAdapter, so a value sent as the string "12.50" stays a String and
     * one sent as a JSON number becomes a number; nothing here converts it. Both fields are
     * required, and a missing one throws at its !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartFragment.TotalAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The currency code text becomes a CurrencyCode through its own adapter; how an
          // unrecognised code is handled is decided there, not here.
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.teltatix.shopifyapp.graphql.fragment.CartFragment.TotalAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.teltatix.shopifyapp.graphql.fragment.CartFragment.TotalAmount) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Same two required fields and the same parsing as TotalAmount, producing a SubtotalAmount.
   */
  object SubtotalAmount: Adapter<com.teltatix.shopifyapp.graphql.fragment.CartFragment.SubtotalAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartFragment.SubtotalAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.teltatix.shopifyapp.graphql.fragment.CartFragment.SubtotalAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.teltatix.shopifyapp.graphql.fragment.CartFragment.SubtotalAmount) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  /**
   * Only reached for non-null tax values, since Cost wraps this adapter in nullable(); once
   * reached, both fields are still required.
   */
  object TotalTaxAmount: Adapter<com.teltatix.shopifyapp.graphql.fragment.CartFragment.TotalTaxAmount> {
    val RESPONSE_NAMES: List<String> = listOf("amount", "currencyCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartFragment.TotalTaxAmount {
      var amount: Any? = null
      var currencyCode: CurrencyCode? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> currencyCode = CurrencyCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.teltatix.shopifyapp.graphql.fragment.CartFragment.TotalTaxAmount(
        amount = amount!!,
        currencyCode = currencyCode!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.teltatix.shopifyapp.graphql.fragment.CartFragment.TotalTaxAmount) {
      writer.name("amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currencyCode")
      CurrencyCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
    }
  }

  object DeliveryGroups: Adapter<com.teltatix.shopifyapp.graphql.fragment.CartFragment.DeliveryGroups> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    /**
     * nodes must be present, or the !! throws, but an empty JSON array is accepted and gives an
     * empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartFragment.DeliveryGroups {
      var nodes: List<com.teltatix.shopifyapp.graphql.fragment.CartFragment.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element object so that Node.fromJson can call reader.rewind()
          // and read the element twice. list() applies this to every array element in order.
          0 -> nodes = Node.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.teltatix.shopifyapp.graphql.fragment.CartFragment.DeliveryGroups(
        nodes = nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.teltatix.shopifyapp.graphql.fragment.CartFragment.DeliveryGroups) {
      writer.name("nodes")
      // Writing needs no rewind, but the same wrapper is kept so each element is emitted as its
      // own JSON object.
      Node.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  @OptIn(ApolloInternal::class)
  object Node: Adapter<com.teltatix.shopifyapp.graphql.fragment.CartFragment.Node> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads each element in two passes: the loop picks out only __typename, then
     * CartDeliveryGroupFragment's adapter reads its own fields from the same element. __typename
     * is required, while the fragment result is stored here without a null check.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartFragment.Node {
      var __typename: String? = null
      // The rewind after this loop returns to the element's start however far this first pass got.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val cartDeliveryGroupFragment =
          CartDeliveryGroupFragmentImpl_ResponseAdapter.CartDeliveryGroupFragment.fromJson(reader, customScalarAdapters)
      return com.teltatix.shopifyapp.graphql.fragment.CartFragment.Node(
        __typename = __typename!!,
        cartDeliveryGroupFragment = cartDeliveryGroupFragment
      )
    }

    /**
     * Writes __typename and then lets the fragment adapter append its fields to the same open
     * object, so the element comes out as one flat JSON object, not a nested one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.teltatix.shopifyapp.graphql.fragment.CartFragment.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CartDeliveryGroupFragmentImpl_ResponseAdapter.CartDeliveryGroupFragment.toJson(writer, customScalarAdapters, value.cartDeliveryGroupFragment)
    }
  }

  /**
   * Mirrors DeliveryGroups, but its elements are Node1 values that wrap a CartLineFragment.
   */
  object Lines: Adapter<com.teltatix.shopifyapp.graphql.fragment.CartFragment.Lines> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartFragment.Lines {
      var nodes: List<com.teltatix.shopifyapp.graphql.fragment.CartFragment.Node1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) is needed here for the same reason: Node1.fromJson rewinds each
          // line element.
          0 -> nodes = Node1.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.teltatix.shopifyapp.graphql.fragment.CartFragment.Lines(
        nodes = nodes!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.teltatix.shopifyapp.graphql.fragment.CartFragment.Lines) {
      writer.name("nodes")
      Node1.obj(true).list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  object Node1: Adapter<com.teltatix.shopifyapp.graphql.fragment.CartFragment.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Same two-pass read as Node: __typename first, then a rewind and a full read by
     * CartLineFragment's adapter from the element's start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartFragment.Node1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val cartLineFragment =
          CartLineFragmentImpl_ResponseAdapter.CartLineFragment.fromJson(reader, customScalarAdapters)
      return com.teltatix.shopifyapp.graphql.fragment.CartFragment.Node1(
        __typename = __typename!!,
        cartLineFragment = cartLineFragment
      )
    }

    /**
     * The output is one flat object, with __typename followed by the fragment's fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.teltatix.shopifyapp.graphql.fragment.CartFragment.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CartLineFragmentImpl_ResponseAdapter.CartLineFragment.toJson(writer, customScalarAdapters, value.cartLineFragment)
    }
  }

  object BuyerIdentity: Adapter<com.teltatix.shopifyapp.graphql.fragment.CartFragment.BuyerIdentity> {
    val RESPONSE_NAMES: List<String> = listOf("email", "phone", "customer")

    /**
     * Unlike the parent, every field here is optional: email and phone use NullableStringAdapter
     * and customer is wrapped in nullable(). An empty object {} therefore yields a BuyerIdentity
     * whose three fields are all null, instead of throwing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartFragment.BuyerIdentity {
      var email: String? = null
      var phone: String? = null
      var customer: com.teltatix.shopifyapp.graphql.fragment.CartFragment.Customer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.teltatix.shopifyapp.graphql.fragment.CartFragment.BuyerIdentity(
        email = email,
        phone = phone,
        customer = customer
      )
    }

    /**
     * Absent values are written as explicit JSON nulls, so all three keys always appear in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.teltatix.shopifyapp.graphql.fragment.CartFragment.BuyerIdentity) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  /**
   * Only reached when customer is non-null in the buyer identity. Its two fields are themselves
   * nullable, so an object without them gives a Customer with both values null.
   */
  object Customer: Adapter<com.teltatix.shopifyapp.graphql.fragment.CartFragment.Customer> {
    val RESPONSE_NAMES: List<String> = listOf("email", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.teltatix.shopifyapp.graphql.fragment.CartFragment.Customer {
      var email: String? = null
      var phone: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.teltatix.shopifyapp.graphql.fragment.CartFragment.Customer(
        email = email,
        phone = phone
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.teltatix.shopifyapp.graphql.fragment.CartFragment.Customer) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
