/*
 * Converts CustomerCreateMutation's JSON response into its nested data classes and back, with one
 * adapter object per level. Data hands the customerCreate object to CustomerCreate, which
 * delegates to Customer for the created customer and to CustomerUserError for each entry of the
 * error list. Each fromJson collects fields into nullable locals in whatever order the reader
 * yields them, then builds the result once the object ends, enforcing required fields with !!.
 * Each toJson writes every field, nulls included, in the fixed order of its RESPONSE_NAMES.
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
import com.teltatix.shopifyapp.graphql.CustomerCreateMutation
import com.teltatix.shopifyapp.graphql.type.CustomerErrorCode
import com.teltatix.shopifyapp.graphql.type.adapter.CustomerErrorCode_ResponseAdapter

object CustomerCreateMutation_ResponseAdapter {
    object Data : Adapter<CustomerCreateMutation.Data> {
        /**
         * Each name's position is the index selectName returns, so this list must stay in step
         * with the when branches below; reordering it alone would store values in the wrong
         * variable.
         */
        val RESPONSE_NAMES = listOf("customerCreate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCreateMutation.Data {
            var customerCreate: CustomerCreateMutation.CustomerCreate? = null
            // Reads one field per pass; a repeated key overwrites the earlier value, and any
            // selectName result outside the listed indices ends the loop.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around CustomerCreate's
                    // fields, and nullable() turns a JSON null into a null customerCreate instead
                    // of failing.
                    0 -> customerCreate = CustomerCreate.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // An absent key leaves customerCreate null, the same result as an explicit null.
            return CustomerCreateMutation.Data(customerCreate = customerCreate)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCreateMutation.Data) {
            // Only the name and value are written here; opening and closing the surrounding object
            // is left to the caller.
            writer.name("customerCreate")
            CustomerCreate.obj().nullable().toJson(writer, customScalarAdapters, value.customerCreate)
        }
    }

    object CustomerCreate : Adapter<CustomerCreateMutation.CustomerCreate> {
        val RESPONSE_NAMES = listOf("customer", "customerUserErrors")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCreateMutation.CustomerCreate {
            var customer: CustomerCreateMutation.Customer? = null
            var customerUserErrors: List<CustomerCreateMutation.CustomerUserError>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> customer = Customer.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The list adapter is not wrapped in nullable(), so the array is expected to
                    // be present; an empty array gives an empty list.
                    1 -> customerUserErrors = CustomerUserError.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // customerUserErrors!! throws NullPointerException when the key never appeared, so
            // such a response fails here rather than yielding a partial object.
            return CustomerCreateMutation.CustomerCreate(customer = customer, customerUserErrors = customerUserErrors!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCreateMutation.CustomerCreate) {
            writer.name("customer")
            Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
            writer.name("customerUserErrors")
            CustomerUserError.obj().list().toJson(writer, customScalarAdapters, value.customerUserErrors)
        }
    }

    object Customer : Adapter<CustomerCreateMutation.Customer> {
        val RESPONSE_NAMES = listOf("id", "email", "firstName", "lastName")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCreateMutation.Customer {
            var id: String? = null
            var email: String? = null
            var firstName: String? = null
            var lastName: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id uses the non-null StringAdapter while the other three accept null; if id
                    // never arrives, the id!! below throws.
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return CustomerCreateMutation.Customer(
                    id = id!!,
                    email = email,
                    firstName = firstName,
                    lastName = lastName
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCreateMutation.Customer) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

            writer.name("firstName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)

            writer.name("lastName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        }
    }

    object CustomerUserError : Adapter<CustomerCreateMutation.CustomerUserError> {
        val RESPONSE_NAMES = listOf("code", "field", "message")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomerCreateMutation.CustomerUserError {
            var code: CustomerErrorCode? = null
            var field: List<String>? = null
            var message: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The error code is optional; its enum conversion is delegated to
                    // CustomerErrorCode_ResponseAdapter.
                    0 -> code = CustomerErrorCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // field is an optional list of non-null strings, e.g. ["input","email"]
                    // becomes a two-element List and null stays null.
                    1 -> field = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // message is the only required field of an error; a missing message makes message!!
            // throw, whereas a missing code or field stays null.
            return CustomerCreateMutation.CustomerUserError(
                    code = code,
                    field = field,
                    message = message!!
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerCreateMutation.CustomerUserError) {
            writer.name("code")
            CustomerErrorCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.code)
            writer.name("field")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.field)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
