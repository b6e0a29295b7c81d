/*
 * Converts the JSON response of the cart lines remove mutation into CartLinesRemoveMutation
 * objects and back. Data reads cartLinesRemove through CartLinesRemove, which reads a nullable
 * cart and a list of user errors through Cart and UserError. Those two read only __typename
 * themselves, then rewind and let a shared fragment adapter read the same JSON object again, which
 * is why they are wrapped with obj(true). Each toJson writes the same fields in the same order.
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
import com.teltatix.shopifyapp.graphql.CartLinesRemoveMutation
import com.teltatix.shopifyapp.graphql.fragment.CartFragmentImpl_ResponseAdapter
import com.teltatix.shopifyapp.graphql.fragment.CartUserErrorFragmentImpl_ResponseAdapter

public object CartLinesRemoveMutation_ResponseAdapter {
  /**
   * Reads one cart in two passes over the same object: the loop takes __typename, then
   * CartFragment reads the cart's other fields.
   */
  public object Cart : Adapter<CartLinesRemoveMutation.Cart> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartLinesRemoveMutation.Cart {
      // Stays null if the object has no __typename, and the !! below then throws a
      // NullPointerException.
      var __typename: String? = null

      // selectName gives the index of a name in RESPONSE_NAMES; any result without a branch, such
      // as the end of the object, ends the loop.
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

      return CartLinesRemoveMutation.Cart(
        __typename = __typename!!,
        cartFragment = cartFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartLinesRemoveMutation.Cart,
    ) {
      // No object is opened here; the callers in this file wrap this adapter with obj(true), which
      // writes the enclosing object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CartFragmentImpl_ResponseAdapter.CartFragment.toJson(writer, customScalarAdapters,
          value.cartFragment)
    }
  }

  /**
   * Reads a user error the same two-pass way as Cart, with CartUserErrorFragment reading after the
   * rewind.
   */
  public object UserError : Adapter<CartLinesRemoveMutation.UserError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartLinesRemoveMutation.UserError {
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

      return CartLinesRemoveMutation.UserError(
        __typename = __typename!!,
        cartUserErrorFragment = cartUserErrorFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartLinesRemoveMutation.UserError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      CartUserErrorFragmentImpl_ResponseAdapter.CartUserErrorFragment.toJson(writer,
          customScalarAdapters, value.cartUserErrorFragment)
    }
  }

  public object CartLinesRemove : Adapter<CartLinesRemoveMutation.CartLinesRemove> {
    public val RESPONSE_NAMES: List<String> = listOf("cart", "userErrors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartLinesRemoveMutation.CartLinesRemove {
      var cart: CartLinesRemoveMutation.Cart? = null
      // If the response has no userErrors field this stays null and the !! in the return throws,
      // whereas a missing or null cart is simply kept as null.
      var userErrors: List<CartLinesRemoveMutation.UserError>? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The true argument buffers the object so that the rewind inside Cart.fromJson has
          // something to go back to. Example: {"cart": null, "userErrors": []} yields cart = null
          // and an empty list.
          0 -> cart = CartLinesRemoveMutation_ResponseAdapter.Cart.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // Each array element gets its own buffered object; unlike cart, the list is not wrapped
          // in nullable().
          1 -> userErrors =
              CartLinesRemoveMutation_ResponseAdapter.UserError.obj(
              true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CartLinesRemoveMutation.CartLinesRemove(
        cart = cart,
        userErrors = userErrors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartLinesRemoveMutation.CartLinesRemove,
    ) {
      writer.name("cart")
      CartLinesRemoveMutation_ResponseAdapter.Cart.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.cart)

      writer.name("userErrors")
      CartLinesRemoveMutation_ResponseAdapter.UserError.obj(
          true).list().toJson(writer, customScalarAdapters, value.userErrors)
    }
  }

  public object Data : Adapter<CartLinesRemoveMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("cartLinesRemove")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartLinesRemoveMutation.Data {
      var cartLinesRemove: CartLinesRemoveMutation.CartLinesRemove? = null

      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because CartLinesRemove reads its fields in one pass and
          // never rewinds.
          0 -> cartLinesRemove =
              CartLinesRemoveMutation_ResponseAdapter.CartLinesRemove.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // An absent cartLinesRemove field and a JSON null both leave the payload null.
      return CartLinesRemoveMutation.Data(
        cartLinesRemove = cartLinesRemove
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CartLinesRemoveMutation.Data,
    ) {
      writer.name("cartLinesRemove")
      CartLinesRemoveMutation_ResponseAdapter.CartLinesRemove.obj().nullable().toJson(writer,
          customScalarAdapters, value.cartLinesRemove)
    }
  }
}
