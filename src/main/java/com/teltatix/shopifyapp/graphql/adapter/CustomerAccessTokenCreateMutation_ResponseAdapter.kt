/*
 * Converts the JSON response of the customer access token creation mutation into
 * CustomerAccessTokenCreateMutation model objects and back, using one nested adapter for each
 * level of the response. Each parent reaches its child adapters through obj(), which handles the
 * braces around the child's object, and through nullable() or list() where the field allows it.
 * Each fromJson collects values into local variables in whatever order the JSON supplies them. It
 * builds the model only after its loop ends, so a required field that is missing throws only at
 * construction.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.CustomerAccessTokenCreateMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CustomerAccessTokenCreateMutation_ResponseAdapter {
  /**
   * Top-level adapter for the single response field. A null or absent customerAccessTokenCreate
   * gives a Data whose field is null rather than an error.
   */
  object Data : com.apollographql.apollo3.api.Adapter<CustomerAccessTokenCreateMutation.Data> {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * numbered branches below. Reordering the list without renumbering the branches would put
     * values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("customerAccessTokenCreate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerAccessTokenCreateMutation.Data {
      var customerAccessTokenCreate: CustomerAccessTokenCreateMutation.CustomerAccessTokenCreate?
          = null

      // Reads fields in whatever order the JSON gives them. Any result other than a listed index,
      // such as reaching the end of the object, ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customerAccessTokenCreate =
              CustomerAccessTokenCreate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CustomerAccessTokenCreateMutation.Data(
        customerAccessTokenCreate = customerAccessTokenCreate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerAccessTokenCreateMutation.Data
    ) {
      // Only the field name and its value are written here; the enclosing object braces come from
      // the caller, as obj() supplies them for the nested adapters.
      writer.name("customerAccessTokenCreate")
      CustomerAccessTokenCreate.obj().nullable().toJson(writer, customScalarAdapters, value.customerAccessTokenCreate)
    }
  }

  object CustomerAccessTokenCreate :
      com.apollographql.apollo3.api.Adapter<CustomerAccessTokenCreateMutation.CustomerAccessTokenCreate> {
    val RESPONSE_NAMES: List<String> = listOf("customerAccessToken", "customerUserErrors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerAccessTokenCreateMutation.CustomerAccessTokenCreate {
      var customerAccessToken: CustomerAccessTokenCreateMutation.CustomerAccessToken? = null
      var customerUserErrors: List<CustomerAccessTokenCreateMutation.CustomerUserError>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customerAccessToken =
              CustomerAccessToken.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list is read with list() and no nullable() wrapper, and each entry is read as an
          // object through CustomerUserError.
          1 -> customerUserErrors =
              CustomerUserError.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // customerUserErrors is non-null in the model, so a response without it throws
      // NullPointerException here. A missing customerAccessToken is allowed and stays null.
      return CustomerAccessTokenCreateMutation.CustomerAccessTokenCreate(
        customerAccessToken = customerAccessToken,
        customerUserErrors = customerUserErrors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerAccessTokenCreateMutation.CustomerAccessTokenCreate
    ) {
      writer.name("customerAccessToken")
      CustomerAccessToken.obj().nullable().toJson(writer, customScalarAdapters, value.customerAccessToken)
      writer.name("customerUserErrors")
      CustomerUserError.obj().list().toJson(writer, customScalarAdapters, value.customerUserErrors)
    }
  }

  object CustomerAccessToken :
      com.apollographql.apollo3.api.Adapter<CustomerAccessTokenCreateMutation.CustomerAccessToken> {
    val RESPONSE_NAMES: List<String> = listOf("accessToken", "expiresAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerAccessTokenCreateMutation.CustomerAccessToken {
      var accessToken: String? = null
      var expiresAt: Any? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = StringAdapter.fromJson(reader, customScalarAdapters)
          // expiresAt is read with AnyAdapter, so whatever JSON value arrives is kept as a generic
          // Any and is written back with the same adapter in toJson.
          1 -> expiresAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both token fields are required. If either is absent, the !! here throws, so a token object
      // that carries only accessToken fails.
      return CustomerAccessTokenCreateMutation.CustomerAccessToken(
        accessToken = accessToken!!,
        expiresAt = expiresAt!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerAccessTokenCreateMutation.CustomerAccessToken
    ) {
      writer.name("accessToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("expiresAt")
      AnyAdapter.toJson(writer,
          customScalarAdapters, value.expiresAt)
    }
  }

  object CustomerUserError :
      com.apollographql.apollo3.api.Adapter<CustomerAccessTokenCreateMutation.CustomerUserError> {
    val RESPONSE_NAMES: List<String> = listOf("field", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerAccessTokenCreateMutation.CustomerUserError {
      var field: List<String>? = null
      var message: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // field may be null or missing as a whole, while message is required and is checked
          // after the loop.
          0 -> field =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CustomerAccessTokenCreateMutation.CustomerUserError(
        field = field,
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerAccessTokenCreateMutation.CustomerUserError
    ) {
      writer.name("field")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.field)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
