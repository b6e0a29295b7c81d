/*
 * Converts the JSON response of the customer address creation mutation into
 * CustomerAddressCreateMutation model objects and back, using one nested adapter for each level of
 * the response. Parsing descends from the top-level field to a payload that holds an optional
 * created address and a required list of user errors. Nested objects are read through obj(), which
 * handles the object braces around each child's fields. Each fromJson gathers values into local
 * variables in any order and builds the model after its loop, asserting required fields with !!.
 * Each toJson writes the fields back in the fixed order of its RESPONSE_NAMES.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.CustomerAddressCreateMutation
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode
import com.teltatix.shopifyapp.graphql.type.adapter.CustomerErrorCode_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CustomerAddressCreateMutation_ResponseAdapter {
  /**
   * A null or absent customerAddressCreate gives a Data with a null field; no error is raised at
   * this level.
   */
  object Data : com.apollographql.apollo3.api.Adapter<CustomerAddressCreateMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("customerAddressCreate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerAddressCreateMutation.Data {
      var customerAddressCreate: CustomerAddressCreateMutation.CustomerAddressCreate? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() first checks for a JSON null and returns null for it. Otherwise it
          // enters the nested object and hands over to CustomerAddressCreate.
          0 -> customerAddressCreate =
              CustomerAddressCreate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CustomerAddressCreateMutation.Data(
        customerAddressCreate = customerAddressCreate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerAddressCreateMutation.Data
    ) {
      // The field name is written before its value, and the JsonWriter expects that order for
      // every field inside an object.
      writer.name("customerAddressCreate")
      CustomerAddressCreate.obj().nullable().toJson(writer, customScalarAdapters, value.customerAddressCreate)
    }
  }

  object CustomerAddressCreate :
      com.apollographql.apollo3.api.Adapter<CustomerAddressCreateMutation.CustomerAddressCreate> {
    val RESPONSE_NAMES: List<String> = listOf("customerAddress", "customerUserErrors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerAddressCreateMutation.CustomerAddressCreate {
      var customerAddress: CustomerAddressCreateMutation.CustomerAddress? = null
      var customerUserErrors: List<CustomerAddressCreateMutation.CustomerUserError>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> customerAddress =
              CustomerAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> customerUserErrors =
              CustomerUserError.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // customerAddress may be null, but customerUserErrors must be present. If the response omits
      // the error list, !! throws NullPointerException while the result is being built.
      return CustomerAddressCreateMutation.CustomerAddressCreate(
        customerAddress = customerAddress,
        customerUserErrors = customerUserErrors!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerAddressCreateMutation.CustomerAddressCreate
    ) {
      writer.name("customerAddress")
      CustomerAddress.obj().nullable().toJson(writer, customScalarAdapters, value.customerAddress)
      writer.name("customerUserErrors")
      // The list adapter writes an array holding one object per error, each produced by
      // CustomerUserError.toJson.
      CustomerUserError.obj().list().toJson(writer, customScalarAdapters, value.customerUserErrors)
    }
  }

  object CustomerAddress :
      com.apollographql.apollo3.api.Adapter<CustomerAddressCreateMutation.CustomerAddress> {
    /**
     * There are eleven names here. selectName returns the position of a name in this list, so
     * index 0 is id and index 10 is phone, matching the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "company",
        "address1", "address2", "city", "province", "country", "zip", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerAddressCreateMutation.CustomerAddress {
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var company: String? = null
      var address1: String? = null
      var address2: String? = null
      var city: String? = null
      var province: String? = null
      var country: String? = null
      var zip: String? = null
      var phone: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only id uses StringAdapter and is required. Every other address field goes through
          // NullableStringAdapter and may be null or absent.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> address1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> address2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> province = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing id throws at the !! below. The remaining ten fields are passed through as read
      // and stay null when the JSON left them out.
      return CustomerAddressCreateMutation.CustomerAddress(
        id = id!!,
        firstName = firstName,
        lastName = lastName,
        company = company,
        address1 = address1,
        address2 = address2,
        city = city,
        province = province,
        country = country,
        zip = zip,
        phone = phone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerAddressCreateMutation.CustomerAddress
    ) {
      // All eleven fields are written even when they are null, so toJson emits explicit nulls for
      // optional fields that have no value.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("company")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.company)
      writer.name("address1")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address1)
      writer.name("address2")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address2)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("province")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.province)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("zip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  object CustomerUserError :
      com.apollographql.apollo3.api.Adapter<CustomerAddressCreateMutation.CustomerUserError> {
    /**
     * The three names map to index 0 for code, 1 for field and 2 for message; only message is
     * required after parsing.
     */
    val RESPONSE_NAMES: List<String> = listOf("code", "field", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CustomerAddressCreateMutation.CustomerUserError {
      var code: CustomerErrorCode? = null
      var field: List<String>? = null
      var message: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // code is read through CustomerErrorCode_ResponseAdapter wrapped in nullable(), so a
          // JSON null yields a null code without reaching that adapter.
          0 -> code =
              CustomerErrorCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> field =
              StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Only message is checked with !!. A user error with no message makes parsing of the whole
      // response throw.
      return CustomerAddressCreateMutation.CustomerUserError(
        code = code,
        field = field,
        message = message!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CustomerAddressCreateMutation.CustomerUserError
    ) {
      // code is written through the same nullable wrapper, so a null code is emitted as a JSON
      // null rather than being passed to CustomerErrorCode_ResponseAdapter.
      writer.name("code")
      CustomerErrorCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.code)
      writer.name("field")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.field)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
