/*
 * Converts the JSON reply of the customer address delete mutation to and from the generated
 * CustomerAddressDeleteMutation model classes. Data reads the top-level object and hands the
 * nested object to CustomerAddressDelete, which hands each array element to CustomerUserError, so
 * both reading and writing walk the tree from the outside in. Each fromJson expects the reader to
 * be inside its object already, and each toJson expects the writer to have opened it. obj() does
 * this for the nested levels, while the caller does it for Data.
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
import com.teltatix.shopifyapp.graphql.CustomerAddressDeleteMutation
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode
import com.teltatix.shopifyapp.graphql.type.adapter.CustomerErrorCode_ResponseAdapter

public object CustomerAddressDeleteMutation_ResponseAdapter {
  public object Data: Adapter<CustomerAddressDeleteMutation.Data> {
    /**
     * The position of each name here is the number matched in the when branches below, so
     * reordering the list without renumbering the branches would put values into the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "customerAddressDelete"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): CustomerAddressDeleteMutation.Data {
      var _customerAddressDelete: CustomerAddressDeleteMutation.CustomerAddressDelete? = null
      // selectName returns -1 once no further known field is left
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around CustomerAddressDelete.fromJson,
          // and nullable() turns a JSON null into a null result without entering that adapter.
          0 -> _customerAddressDelete = CustomerAddressDelete.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CustomerAddressDeleteMutation.Data(
        customerAddressDelete = _customerAddressDelete)
    }

    public override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CustomerAddressDeleteMutation.Data) {
      // Writes only the name and value; the braces around them come from whoever called this
      // adapter.
      writer.name("customerAddressDelete")
      CustomerAddressDelete.obj().nullable().toJson(writer, customScalarAdapters, value.customerAddressDelete)
    }
  }

  public object CustomerAddressDelete:
      Adapter<CustomerAddressDeleteMutation.CustomerAddressDelete> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "deletedCustomerAddressId",
      "customerUserErrors"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        CustomerAddressDeleteMutation.CustomerAddressDelete {
      // The locals start as null so that a field missing from the JSON still shows as null after
      // the loop; a key sent twice keeps the last value read.
      var _deletedCustomerAddressId: String? = null
      var _customerUserErrors: List<CustomerAddressDeleteMutation.CustomerUserError>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deletedCustomerAddressId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list adapter is not wrapped in nullable(), so a JSON null here is not read as a
          // null or empty list.
          1 -> _customerUserErrors = CustomerUserError.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when customerUserErrors never appeared: {"deletedCustomerAddressId":"a"}
      // fails here, while {"deletedCustomerAddressId":null,"customerUserErrors":[]} gives a null
      // id and an empty error list.
      return CustomerAddressDeleteMutation.CustomerAddressDelete(
        deletedCustomerAddressId = _deletedCustomerAddressId,
        customerUserErrors = _customerUserErrors!!)
    }

    public override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CustomerAddressDeleteMutation.CustomerAddressDelete) {
      writer.name("deletedCustomerAddressId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deletedCustomerAddressId)
      writer.name("customerUserErrors")
      CustomerUserError.obj().list()
          .toJson(writer, customScalarAdapters, value.customerUserErrors)
    }
  }

  public object CustomerUserError:
      Adapter<CustomerAddressDeleteMutation.CustomerUserError> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "field",
      "message"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        CustomerAddressDeleteMutation.CustomerUserError {
      var _code: CustomerErrorCode? = null
      var _field: List<String>? = null
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both code and field may be null or absent, so a reply of {"message":"m"} yields code =
          // null and field = null.
          0 -> _code = CustomerErrorCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _field = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only message is required, and the !! throws if it was never read.
      return CustomerAddressDeleteMutation.CustomerUserError(
        code = _code,
        field = _field,
        message = _message!!)
    }

    /**
     * Every field is written in RESPONSE_NAMES order, null ones included, so output from toJson
     * carries the same keys that fromJson reads.
     */
    public override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CustomerAddressDeleteMutation.CustomerUserError) {
      writer.name("code")
      CustomerErrorCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.code)
      writer.name("field")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.field)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
