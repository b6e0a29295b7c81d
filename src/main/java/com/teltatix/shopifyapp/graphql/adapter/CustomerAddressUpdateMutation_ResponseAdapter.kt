/*
 * Converts the JSON reply of the customer address update mutation to and from the
 * CustomerAddressUpdateMutation model classes. Data reads the top-level object and delegates to
 * CustomerAddressUpdate, which delegates in turn to CustomerAddress for the single address and to
 * CustomerUserError for each error in the array. Each fromJson loops over selectName, stores
 * matched values in nullable locals and builds the model once the object runs out of known names,
 * throwing on required fields that never arrived. Each toJson writes the same names in the same
 * order. Only the nested levels are opened and closed by obj(); for Data, the caller handles the
 * outer object.
 */
package com.teltatix.shopifyapp.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.CustomerAddressUpdateMutation
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode
import com.teltatix.shopifyapp.graphql.type.adapter.CustomerErrorCode_ResponseAdapter

public object CustomerAddressUpdateMutation_ResponseAdapter {
  public object Data: Adapter<CustomerAddressUpdateMutation.Data> {
    /**
     * Index 0 of this list is the branch that fills customerAddressUpdate, so the list and the
     * when must stay in step.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "customerAddressUpdate"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CustomerAddressUpdateMutation.Data {
      var _customerAddressUpdate: CustomerAddressUpdateMutation.CustomerAddressUpdate? = null
      // selectName returns -1 once no further known field is left
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() returns null for a JSON null without calling CustomerAddressUpdate, and
          // obj() consumes the braces of the nested object around the inner read.
          0 -> _customerAddressUpdate = CustomerAddressUpdate.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerAddressUpdateMutation.Data(
        customerAddressUpdate = _customerAddressUpdate)
    }

    public override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CustomerAddressUpdateMutation.Data) {
      // No beginObject here, because the writer is expected to be inside the data object already.
      writer.name("customerAddressUpdate")
      CustomerAddressUpdate.obj().nullable().toJson(writer, customScalarAdapters, value.customerAddressUpdate)
    }
  }

  public object CustomerAddressUpdate:
      Adapter<CustomerAddressUpdateMutation.CustomerAddressUpdate> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "customerAddress",
      "customerUserErrors"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        CustomerAddressUpdateMutation.CustomerAddressUpdate {
      // Both locals may still be null after the loop; only the error list is forced non-null when
      // the model is built.
      var _customerAddress: CustomerAddressUpdateMutation.CustomerAddress? = null
      var _customerUserErrors: List<CustomerAddressUpdateMutation.CustomerUserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The updated address may legitimately be null, for example when the update failed and
          // the reply carries errors instead.
          0 -> _customerAddress = CustomerAddress.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _customerUserErrors = CustomerUserError.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerAddressUpdateMutation.CustomerAddressUpdate(
        customerAddress = _customerAddress,
        customerUserErrors = _customerUserErrors!!)
    }

    public override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CustomerAddressUpdateMutation.CustomerAddressUpdate) {
      writer.name("customerAddress")
      CustomerAddress.obj().nullable().toJson(writer, customScalarAdapters, value.customerAddress)
      writer.name("customerUserErrors")
      CustomerUserError.obj().list()
          .toJson(writer, customScalarAdapters, value.customerUserErrors)
    }
  }

  public object CustomerAddress:
      Adapter<CustomerAddressUpdateMutation.CustomerAddress> {
    /**
     * Eleven names map to the eleven when branches by position: "firstName" sits at index 1, so
     * selectName returning 1 assigns _firstName, and "phone" at index 10 assigns _phone.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "firstName",
      "lastName",
      "company",
      "address1",
      "address2",
      "city",
      "province",
      "country",
      "zip",
      "phone"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        CustomerAddressUpdateMutation.CustomerAddress {
      // Every field starts as null, and a field the server leaves out simply stays null, apart
      // from id, which is checked below.
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _company: String? = null
      var _address1: String? = null
      var _address2: String? = null
      var _city: String? = null
      var _province: String? = null
      var _country: String? = null
      var _zip: String? = null
      var _phone: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is the only field read with StringAdapter rather than NullableStringAdapter, so it
          // is expected to be a non-null string.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _company = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _address1 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _address2 = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _province = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _zip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerAddressUpdateMutation.CustomerAddress(
        id = _id!!,
        firstName = _firstName,
        lastName = _lastName,
        company = _company,
        address1 = _address1,
        address2 = _address2,
        city = _city,
        province = _province,
        country = _country,
        zip = _zip,
        phone = _phone)
    }

    public override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CustomerAddressUpdateMutation.CustomerAddress) {
      // Writes all eleven fields in RESPONSE_NAMES order; null values are written as JSON null
      // rather than left out.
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

  public object CustomerUserError:
      Adapter<CustomerAddressUpdateMutation.CustomerUserError> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "field",
      "message"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        CustomerAddressUpdateMutation.CustomerUserError {
      // This adapter reads the same shape as the error adapter of the delete mutation but builds
      // the update mutation's own CustomerUserError type.
      var _code: CustomerErrorCode? = null
      var _field: List<String>? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = CustomerErrorCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // field is a nullable list of non-null strings: the list as a whole may be null, but
          // each element must be a string.
          1 -> _field = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // message is the only required field, so {"message":"m"} gives code = null and field = null,
      // while an error without message throws.
      return CustomerAddressUpdateMutation.CustomerUserError(
        code = _code,
        field = _field,
        message = _message!!)
    }

    public override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CustomerAddressUpdateMutation.CustomerUserError) {
      // Mirrors fromJson field for field, so a value written here and read back produces an equal
      // set of fields.
      writer.name("code")
      CustomerErrorCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.code)
      writer.name("field")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.field)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
