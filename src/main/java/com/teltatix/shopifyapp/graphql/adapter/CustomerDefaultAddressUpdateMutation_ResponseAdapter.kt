/*
 * Converts CustomerDefaultAddressUpdateMutation's JSON response into its nested data classes and
 * back, with one adapter object per level. Data hands the customerDefaultAddressUpdate object to
 * CustomerDefaultAddressUpdate, which delegates to Customer and to CustomerUserError for each
 * error entry; Customer in turn passes its defaultAddress to DefaultAddress, which carries only an
 * id. Each fromJson gathers fields into nullable locals as the reader yields them and builds the
 * result after the object ends, with !! enforcing required fields. Each toJson emits every field,
 * nulls included, in the same order as its RESPONSE_NAMES.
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
import com.teltatix.shopifyapp.graphql.CustomerDefaultAddressUpdateMutation
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode
import com.teltatix.shopifyapp.graphql.type.adapter.CustomerErrorCode_ResponseAdapter

object CustomerDefaultAddressUpdateMutation_ResponseAdapter {
    object Data : Adapter<CustomerDefaultAddressUpdateMutation.Data> {
        /**
         * Index 0 of this list is what the single when branch matches; list order and branch
         * numbers must change together.
         */
        val RESPONSE_NAMES = listOf("customerDefaultAddressUpdate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDefaultAddressUpdateMutation.Data {
            var customerDefaultAddressUpdate: CustomerDefaultAddressUpdateMutation.CustomerDefaultAddressUpdate? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around the child adapter, and
                    // nullable() maps a JSON null to a null property.
                    0 -> customerDefaultAddressUpdate = CustomerDefaultAddressUpdate.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // If the key was absent, the property is simply null, indistinguishable from an
            // explicit null.
            return CustomerDefaultAddressUpdateMutation.Data(customerDefaultAddressUpdate = customerDefaultAddressUpdate)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerDefaultAddressUpdateMutation.Data) {
            writer.name("customerDefaultAddressUpdate")
            CustomerDefaultAddressUpdate.obj().nullable().toJson(writer, customScalarAdapters, value.customerDefaultAddressUpdate)
        }
    }

    object CustomerDefaultAddressUpdate : Adapter<CustomerDefaultAddressUpdateMutation.CustomerDefaultAddressUpdate> {
        val RESPONSE_NAMES = listOf("customer", "customerUserErrors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDefaultAddressUpdateMutation.CustomerDefaultAddressUpdate {
            var customer: CustomerDefaultAddressUpdateMutation.Customer? = null
            var customerUserErrors: List<CustomerDefaultAddressUpdateMutation.CustomerUserError>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
                    // This adapter is not wrapped in nullable(), so the array is expected to be
                    // present; an empty array yields an empty list.
                    1 -> customerUserErrors = CustomerUserError.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // customerUserErrors!! throws NullPointerException when the key never appeared, while
            // customer is allowed to stay null.
            return CustomerDefaultAddressUpdateMutation.CustomerDefaultAddressUpdate(customer = customer, customerUserErrors = customerUserErrors!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerDefaultAddressUpdateMutation.CustomerDefaultAddressUpdate) {
            writer.name("customer")
            Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
            writer.name("customerUserErrors")
            // Both keys are always written, so the output holds the required customerUserErrors
            // that fromJson needs to read it back.
            CustomerUserError.obj().list().toJson(writer, customScalarAdapters, value.customerUserErrors)
        }
    }

    object Customer : Adapter<CustomerDefaultAddressUpdateMutation.Customer> {
        val RESPONSE_NAMES = listOf("id", "defaultAddress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDefaultAddressUpdateMutation.Customer {
            var id: String? = null
            var defaultAddress: CustomerDefaultAddressUpdateMutation.DefaultAddress? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is required: StringAdapter expects a string value, and the id!! below
                    // rejects a missing key.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // defaultAddress may be null or absent; only when an object is present does
                    // DefaultAddress read its id.
                    1 -> defaultAddress = DefaultAddress.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CustomerDefaultAddressUpdateMutation.Customer(
                    id = id!!,
                    defaultAddress = defaultAddress
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerDefaultAddressUpdateMutation.Customer) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("defaultAddress")
            DefaultAddress.obj().nullable().toJson(writer, customScalarAdapters, value.defaultAddress)
        }
    }

    object DefaultAddress : Adapter<CustomerDefaultAddressUpdateMutation.DefaultAddress> {
        val RESPONSE_NAMES = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDefaultAddressUpdateMutation.DefaultAddress {
            var id: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An address object without an id fails at id!!, even though the defaultAddress around
            // it may be null.
            return CustomerDefaultAddressUpdateMutation.DefaultAddress(
                    id = id!!
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerDefaultAddressUpdateMutation.DefaultAddress) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object CustomerUserError : Adapter<CustomerDefaultAddressUpdateMutation.CustomerUserError> {
        val RESPONSE_NAMES = listOf("code", "field", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerDefaultAddressUpdateMutation.CustomerUserError {
            var code: CustomerErrorCode? = null
            var field: List<String>? = null
            var message: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // code is optional and converted by CustomerErrorCode_ResponseAdapter; a JSON
                    // null leaves it null.
                    0 -> code = CustomerErrorCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // A list such as ["address","id"] becomes a two-element List<String>; null
                    // stays null, but each element must be a non-null string.
                    1 -> field = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // message must be present: message!! throws if the key never arrived, while a missing
            // code or field just stays null.
            return CustomerDefaultAddressUpdateMutation.CustomerUserError(
                    code = code,
                    field = field,
                    message = message!!
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerDefaultAddressUpdateMutation.CustomerUserError) {
            writer.name("code")
            CustomerErrorCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.code)
            writer.name("field")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.field)
            writer.name("message")
            // Fields are written as code, field, message, the same order as RESPONSE_NAMES.
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
