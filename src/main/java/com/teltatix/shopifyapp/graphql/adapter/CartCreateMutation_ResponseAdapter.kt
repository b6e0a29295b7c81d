/*
 * Converts the JSON response of the cart-create mutation into CartCreateMutation's nested data
 * classes and writes them back out. Data reads the top-level field and hands its object to
 * CartCreate, which passes "cart" to Cart and each "userErrors" element to UserError. Those two
 * read __typename, rewind their buffered object and let a fragment adapter read the rest of that
 * same object. Serialising follows the same chain and writes fields in the same order.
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
import com.teltatix.shopifyapp.graphql.CartCreateMutation
import com.teltatix.shopifyapp.graphql.fragment.CartFragmentImpl_ResponseAdapter
import com.teltatix.shopifyapp.graphql.fragment.CartUserErrorFragmentImpl_ResponseAdapter

object CartCreateMutation_ResponseAdapter {
  object Data : Adapter<CartCreateMutation.Data> {
    /**
     * A key's position in this list is what selectName returns for it, so index 0 is the case 0
     * branch below; reordering the list changes which branch runs.
     */
    public val RESPONSE_NAMES: List<String> = listOf("cartCreate")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartCreateMutation.Data {
      var cartCreate: CartCreateMutation.CartCreate? = null

      while(true) {
        // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object,
        // which ends the loop; a missing cartCreate key leaves the variable null.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around CartCreate's own reader loop, and
          // nullable() turns a JSON null into a Kotlin null without calling CartCreate.
          0 -> cartCreate = CartCreate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartCreateMutation.Data(
          cartCreate = cartCreate
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartCreateMutation.Data
    ) {
      writer.name("cartCreate")
      // When cartCreate is null, nullable() writes a JSON null in place of an object.
      CartCreate.obj().nullable().toJson(
          writer,
          customScalarAdapters,
          value.cartCreate
      )
    }
  }

  object CartCreate : Adapter<CartCreateMutation.CartCreate> {
    public val RESPONSE_NAMES: List<String> = listOf("cart", "userErrors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartCreateMutation.CartCreate {
      var cart: CartCreateMutation.Cart? = null
      var userErrors: List<CartCreateMutation.UserError>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole cart object so that Cart.fromJson can rewind it and read
          // it a second time for the fragment.
          0 -> cart = Cart.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the buffered UserError adapter to each element;
          // an empty array gives an empty list.
          1 -> userErrors =
              UserError.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // userErrors is non-null in the model, so a response without a userErrors key fails here
      // with a NullPointerException, while a missing cart simply stays null.
      return CartCreateMutation.CartCreate(
          cart = cart,
          userErrors = userErrors!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartCreateMutation.CartCreate
    ) {
      writer.name("cart")
      Cart.obj(true).nullable().toJson(
          writer,
          customScalarAdapters,
          value.cart
      )
      writer.name("userErrors")
      // Each error is written as its own object inside a JSON array, in list order.
      UserError.obj(true).list().toJson(writer, customScalarAdapters, value.userErrors)
    }
  }

  object Cart : Adapter<CartCreateMutation.Cart> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartCreateMutation.Cart {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fragment fields are read from the start of the same object
      reader.rewind()
      // Rewinding depends on CartCreate wrapping Cart with obj(true). After rewind the reader is
      // back at the first key, so the fragment adapter sees every field of the cart object,
      // __typename included.
      val cartFragment = CartFragmentImpl_ResponseAdapter.CartFragment.fromJson(reader, customScalarAdapters)

      // If the cart object has no __typename, the !! throws here.
      return CartCreateMutation.Cart(
          __typename = __typename!!, 
          cartFragment = cartFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartCreateMutation.Cart
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the object that obj() already opened, right after
      // __typename, so the cart stays one flat JSON object.
      CartFragmentImpl_ResponseAdapter.CartFragment.toJson(writer, customScalarAdapters, value.cartFragment)
    }
  }

  object UserError : Adapter<CartCreateMutation.UserError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CartCreateMutation.UserError {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fragment fields are read from the start of the same object
      reader.rewind()
      // This is the same rewind-then-fragment step as in Cart; it relies on CartCreate reading
      // each error with obj(true).
      val cartUserErrorFragment = CartUserErrorFragmentImpl_ResponseAdapter.CartUserErrorFragment.fromJson(reader, customScalarAdapters)

      return CartCreateMutation.UserError(
          __typename = __typename!!, 
          cartUserErrorFragment = cartUserErrorFragment)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartCreateMutation.UserError
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are appended to the same error object after __typename.
      CartUserErrorFragmentImpl_ResponseAdapter.CartUserErrorFragment.toJson(writer, customScalarAdapters, value.cartUserErrorFragment)
    }
  }
}
