/*
 * Converts CartUserErrorFragment to and from JSON. fromJson reads the keys in any order into
 * locals and then builds the data class, while toJson writes the three fields in a fixed order.
 * Both directions use the same adapter for each field.
 */
package com.teltatix.shopifyapp.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.teltatix.shopifyapp.graphql.type.CartErrorCode
import com.teltatix.shopifyapp.graphql.type.adapter.CartErrorCode_ResponseAdapter

object CartUserErrorFragmentImpl_ResponseAdapter {
  object CartUserErrorFragment :
      Adapter<com.teltatix.shopifyapp.graphql.fragment.CartUserErrorFragment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "message",
      "field"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.teltatix.shopifyapp.graphql.fragment.CartUserErrorFragment {
      // Each local starts as null, so a key missing from the response leaves it unset; only
      // message is required later.
      var code: CartErrorCode? = null
      var message: String? = null
      var field: List<String>? = null
      while(true) {
        // selectName gives the index of the next key in RESPONSE_NAMES, so the branch numbers must
        // match that list's order; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = CartErrorCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> field = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no message key was read, message!! throws a NullPointerException here.
      return com.teltatix.shopifyapp.graphql.fragment.CartUserErrorFragment(
        code = code,
        message = message!!,
        field = field
      )
    }

    /**
     * Writes only name/value pairs, so the caller must already have begun the enclosing object; a
     * null code or field is written as JSON null by the nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.teltatix.shopifyapp.graphql.fragment.CartUserErrorFragment
    ) {
      writer.name("code")
      CartErrorCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("field")
      StringAdapter.list().nullable().toJson(writer,
          customScalarAdapters, value.field)
    }
  }
}
