/*
 * Maps the JSON response of the cart lines update mutation to CartLinesUpdateMutation objects and
 * writes those objects back as JSON. Data hands the cartLinesUpdate field to CartLinesUpdate,
 * which reads an optional cart and a required list of user errors through Cart and UserError. Cart
 * and UserError pick out __typename, rewind, and pass the same JSON object to a shared fragment
 * adapter, so both are wrapped with obj(true) to allow going back. Writing follows the same path
 * and field order as reading.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.CartLinesUpdateMutation
import com.teltatix.shopifyapp.graphql.fragment.CartFragmentImpl_ResponseAdapter
import com.teltatix.shopifyapp.graphql.fragment.CartUserErrorFragmentImpl_ResponseAdapter

public object CartLinesUpdateMutation_ResponseAdapter {
  /**
   * Builds a cart from one JSON object read twice: first for __typename, then by CartFragment for
   * the remaining cart fields.
   */
  public object Cart : Adapter<CartLinesUpdateMutation.Cart> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartLinesUpdateMutation.Cart {
      // A response object without __typename leaves this null, so the !! in the return throws a
      // NullPointerException.
      var __typename: String? = null

      // Each pass looks up the next name in RESPONSE_NAMES by index; a result with no matching
      // branch, including the end of the object, stops the loop.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the same object, so the reader goes back to its start
      reader.rewind()
      val cartFragment = CartFragmentImpl_ResponseAdapter.CartFragment.fromJson(reader,
          customScalarAdapters)

      return CartLinesUpdateMutation.Cart(
        __typename = __typename!!,
        cartFragment = cartFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartLinesUpdateMutation.Cart,
    ) {
      // Fields go straight into the current object; the enclosing object comes from the obj(true)
      // wrapper that every caller in this file applies.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CartFragmentImpl_ResponseAdapter.CartFragment.toJson(writer, customScalarAdapters,
          value.cartFragment)
    }
  }

  /**
   * Reads a user error in the same two passes as Cart, with CartUserErrorFragment taking the
   * second pass after the rewind.
   */
  public object UserError : Adapter<CartLinesUpdateMutation.UserError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartLinesUpdateMutation.UserError {
      var __typename: String? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read from the same object, so the reader goes back to its start
      reader.rewind()
      val cartUserErrorFragment =
          CartUserErrorFragmentImpl_ResponseAdapter.CartUserErrorFragment.fromJson(reader,
          customScalarAdapters)

      return CartLinesUpdateMutation.UserError(
        __typename = __typename!!,
        cartUserErrorFragment = cartUserErrorFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartLinesUpdateMutation.UserError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CartUserErrorFragmentImpl_ResponseAdapter.CartUserErrorFragment.toJson(writer,
          customScalarAdapters, value.cartUserErrorFragment)
    }
  }

  public object CartLinesUpdate : Adapter<CartLinesUpdateMutation.CartLinesUpdate> {
    public val RESPONSE_NAMES: List<String> = listOf("cart", "userErrors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartLinesUpdateMutation.CartLinesUpdate {
      var cart: CartLinesUpdateMutation.Cart? = null
      // Unlike cart, which may stay null, a response without a userErrors field makes the !! in
      // the return throw.
      var userErrors: List<CartLinesUpdateMutation.UserError>? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Buffering through obj(true) is what lets Cart.fromJson rewind. Example: {"cart": null,
          // "userErrors": []} gives a null cart and an empty error list.
          0 -> cart = CartLinesUpdateMutation_ResponseAdapter.Cart.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // Every array element is read into its own buffered object; the list itself is not
          // wrapped in nullable().
          1 -> userErrors =
              CartLinesUpdateMutation_ResponseAdapter.UserError.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CartLinesUpdateMutation.CartLinesUpdate(
        cart = cart,
        userErrors = userErrors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartLinesUpdateMutation.CartLinesUpdate,
    ) {
      writer.name("cart")
      CartLinesUpdateMutation_ResponseAdapter.Cart.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.cart)

      writer.name("userErrors")
      CartLinesUpdateMutation_ResponseAdapter.UserError.obj(
          true).list().toJson(writer, customScalarAdapters, value.userErrors)
    }
  }

  public object Data : Adapter<CartLinesUpdateMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cartLinesUpdate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartLinesUpdateMutation.Data {
      var cartLinesUpdate: CartLinesUpdateMutation.CartLinesUpdate? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // CartLinesUpdate reads its fields in a single pass without rewinding, so plain obj() is
          // used here.
          0 -> cartLinesUpdate =
              CartLinesUpdateMutation_ResponseAdapter.CartLinesUpdate.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The payload is null both when cartLinesUpdate is missing and when it is JSON null.
      return CartLinesUpdateMutation.Data(
        cartLinesUpdate = cartLinesUpdate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartLinesUpdateMutation.Data,
    ) {
      writer.name("cartLinesUpdate")
      CartLinesUpdateMutation_ResponseAdapter.CartLinesUpdate.obj().nullable().toJson(writer,
          customScalarAdapters, value.cartLinesUpdate)
    }
  }
}
