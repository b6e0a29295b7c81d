/*
 * Reads and writes the JSON response of the add-lines mutation as CartLinesAddMutation's nested
 * data classes. The path runs from Data to CartLinesAdd, then splits into Cart for the cart object
 * and UserError for each array entry. Cart and UserError each take only __typename themselves.
 * They then rewind the buffered object so that a fragment adapter can read the remaining fields,
 * and on output they append that fragment's fields after __typename.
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
import com.teltatix.shopifyapp.graphql.CartLinesAddMutation
import com.teltatix.shopifyapp.graphql.fragment.CartFragmentImpl_ResponseAdapter
import com.teltatix.shopifyapp.graphql.fragment.CartUserErrorFragmentImpl_ResponseAdapter

object CartLinesAddMutation_ResponseAdapter {
  object Data : Adapter<CartLinesAddMutation.Data> {
    /**
     * selectName returns a key's position in this list, so "cartLinesAdd" maps to branch 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cartLinesAdd")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartLinesAddMutation.Data {
      var cartLinesAdd: CartLinesAddMutation.CartLinesAdd? = null

      while(true) {
        // The loop runs until selectName returns -1 at the object's end. Unlisted keys are
        // skipped, and an absent cartLinesAdd key yields a null field.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() handles a JSON null without entering CartLinesAdd; otherwise obj() reads
          // the nested object.
          0 -> cartLinesAdd = CartLinesAdd.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartLinesAddMutation.Data(
          cartLinesAdd = cartLinesAdd
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartLinesAddMutation.Data
    ) {
      writer.name("cartLinesAdd")
      // A null cartLinesAdd is written as a JSON null.
      CartLinesAdd.obj().nullable().toJson(writer, customScalarAdapters, value.cartLinesAdd)
    }
  }

  object CartLinesAdd : Adapter<CartLinesAddMutation.CartLinesAdd> {
    /**
     * Index 0 selects cart and index 1 selects userErrors in the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cart", "userErrors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartLinesAddMutation.CartLinesAdd {
      var cart: CartLinesAddMutation.Cart? = null
      var userErrors: List<CartLinesAddMutation.UserError>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered obj(true) wrapper lets Cart.fromJson rewind and re-read this object.
          0 -> cart = Cart.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Every array element is parsed as a buffered UserError object; [] becomes an empty
          // list.
          1 -> userErrors =
              UserError.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the response omits userErrors or sends it as null, whereas cart may
      // legitimately be null.
      return CartLinesAddMutation.CartLinesAdd(
          cart = cart,
          userErrors = userErrors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartLinesAddMutation.CartLinesAdd
    ) {
      writer.name("cart")
      Cart.obj(true).nullable().toJson(writer, customScalarAdapters, value.cart)
      writer.name("userErrors")
      // The list is written as a JSON array, one object per error, keeping its order.
      UserError.obj(true).list().toJson(writer, customScalarAdapters, value.userErrors)
    }
  }

  object Cart : Adapter<CartLinesAddMutation.Cart> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartLinesAddMutation.Cart {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fragment fields are read from the start of the same object
      reader.rewind()
      // The earlier read consumed the object only up to its end, so the rewind above is what lets
      // the fragment adapter start over at the first key. That is possible only because
      // CartLinesAdd wraps Cart with obj(true).
      val cartFragment = CartFragmentImpl_ResponseAdapter.CartFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename makes the !! throw here.
      return CartLinesAddMutation.Cart(
          __typename = __typename!!, 
          cartFragment = cartFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartLinesAddMutation.Cart
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This writes the fragment's fields after __typename inside the object already opened by
      // obj(), without opening a nested object.
      CartFragmentImpl_ResponseAdapter.CartFragment.toJson(writer, customScalarAdapters, value.cartFragment)
    }
  }

  object UserError : Adapter<CartLinesAddMutation.UserError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartLinesAddMutation.UserError {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fragment fields are read from the start of the same object
      reader.rewind()
      // The fragment adapter re-reads the whole rewound error object, which works because
      // CartLinesAdd reads errors with obj(true).
      val cartUserErrorFragment = CartUserErrorFragmentImpl_ResponseAdapter.CartUserErrorFragment.fromJson(reader, customScalarAdapters)

      return CartLinesAddMutation.UserError(
          __typename = __typename!!, 
          cartUserErrorFragment = cartUserErrorFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartLinesAddMutation.UserError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields follow __typename within the same error object.
      CartUserErrorFragmentImpl_ResponseAdapter.CartUserErrorFragment.toJson(writer, customScalarAdapters, value.cartUserErrorFragment)
    }
  }
}
