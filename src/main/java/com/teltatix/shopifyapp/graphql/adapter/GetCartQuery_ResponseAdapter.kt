/*
 * Turns the JSON response of the cart query into GetCartQuery.Data and back. Data reads the
 * optional "cart" object through the Cart adapter. Cart first picks out "__typename", then rewinds
 * the reader so CartFragmentImpl_ResponseAdapter reads the same object again into a CartFragment.
 * The rewind depends on Data wrapping Cart with obj(true), which buffers the object before Cart
 * reads it.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.GetCartQuery
import com.teltatix.shopifyapp.graphql.fragment.CartFragment
import com.teltatix.shopifyapp.graphql.fragment.CartFragmentImpl_ResponseAdapter

object GetCartQuery_ResponseAdapter {
  /**
   * @nodoc
   */
  object Data : Adapter<GetCartQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cart")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCartQuery.Data {
      var cart: GetCartQuery.Cart? = null

      while (true) {
        // selectName returns the index of the next field in RESPONSE_NAMES, and any other result
        // ends the loop, so fields may arrive in any order.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The true argument to obj buffers the cart object so Cart.fromJson can rewind it.
          0 -> cart = Cart.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetCartQuery.Data(
        cart = cart
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCartQuery.Data
    ) {
      writer.name("cart")
      Cart.obj(true).nullable().toJson(writer, customScalarAdapters, value.cart)
    }
  }

  /**
   * @nodoc
   */
  object Cart : Adapter<GetCartQuery.Cart> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCartQuery.Cart {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns to the start of the buffered object so the fragment adapter sees every field,
      // including those the loop passed over.
      reader.rewind()
      val cartFragment: CartFragment = CartFragmentImpl_ResponseAdapter.CartFragment.fromJson(reader,
          customScalarAdapters)

      // A response without "__typename" makes the !! throw.
      return GetCartQuery.Cart(
        __typename = __typename!!,
        cartFragment = cartFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCartQuery.Cart
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes to the same writer right after "__typename", mirroring the
      // order fromJson reads in.
      CartFragmentImpl_ResponseAdapter.CartFragment.toJson(writer, customScalarAdapters,
          value.cartFragment)
    }
  }
}
