/*
 * Converts the JSON body of the customer-addresses query to and from the generated
 * GetCustomerAddressesQuery model types. The nested objects follow the shape of the response: Data
 * holds an optional Customer, and Customer holds an id, an optional DefaultAddress and an
 * Addresses wrapper whose nodes list carries the address records. Reading goes down the same
 * chain, and each level hands its nested objects to the next adapter wrapped by obj(), nullable()
 * or list(). Writing emits every field in a fixed order and writes explicit nulls for missing
 * optional values.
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
import com.teltatix.shopifyapp.graphql.GetCustomerAddressesQuery

object GetCustomerAddressesQuery_ResponseAdapter {
  // Data
  object Data : Adapter<GetCustomerAddressesQuery.Data> {
    /**
     * A name's position in this list is the index that selectName returns, so the list must stay
     * in step with the numbered when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("customer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerAddressesQuery.Data {
      var _customer: GetCustomerAddressesQuery.Customer? = null

      // Keeps reading fields until selectName yields an index with no branch, which the else case
      // treats as the end of the object. Fields can arrive in any order because each is matched by
      // name.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around Customer.fromJson. nullable()
          // turns a JSON null into a null customer instead of failing.
          0 -> _customer = Customer.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If "customer" never appears, Data is still built, with customer left null.
      return GetCustomerAddressesQuery.Data(
          customer = _customer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerAddressesQuery.Data,
    ) {
      // Only name/value pairs are written here. The braces of the enclosing object come from
      // whoever opened it, such as the obj() wrapper used for nested levels.
      writer.name("customer")
      Customer.obj().nullable().toJson(writer, customScalarAdapters, value.customer)
    }
  }

  // Customer
  object Customer : Adapter<GetCustomerAddressesQuery.Customer> {
    /**
     * Index 0 is id, 1 is defaultAddress and 2 is addresses, matching the branches below.
     */
    val RESPONSE_NAMES = listOf("id", "defaultAddress", "addresses")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerAddressesQuery.Customer {
      var _id: String? = null
      var _defaultAddress: GetCustomerAddressesQuery.DefaultAddress? = null
      var _addresses: GetCustomerAddressesQuery.Addresses? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _defaultAddress = DefaultAddress.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // Addresses has no nullable() wrapper, so it expects an object here rather than a JSON
          // null.
          2 -> _addresses = Addresses.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and addresses are required: if either name is missing from the object, the !! throws a
      // NullPointerException. A missing defaultAddress just stays null.
      return GetCustomerAddressesQuery.Customer(
          id = _id!!,
          defaultAddress = _defaultAddress,
          addresses = _addresses!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerAddressesQuery.Customer,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("defaultAddress")
      // A null defaultAddress is written as an explicit JSON null rather than left out.
      DefaultAddress.obj().nullable().toJson(writer, customScalarAdapters,
          value.defaultAddress)
      writer.name("addresses")
      Addresses.obj().toJson(writer, customScalarAdapters, value.addresses)
    }
  }

  // DefaultAddress
  object DefaultAddress : Adapter<GetCustomerAddressesQuery.DefaultAddress> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerAddressesQuery.DefaultAddress {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // DefaultAddress carries only the id, so a default address object without "id" fails at the
      // !!.
      return GetCustomerAddressesQuery.DefaultAddress(
          id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerAddressesQuery.DefaultAddress,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  // Addresses
  object Addresses : Adapter<GetCustomerAddressesQuery.Addresses> {
    val RESPONSE_NAMES = listOf("nodes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerAddressesQuery.Addresses {
      var _nodes: List<GetCustomerAddressesQuery.Node>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies Node.obj() to each element in turn. Each element
          // must therefore be an object, and an empty array gives an empty list.
          0 -> _nodes =
              Node.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing nodes field makes the !! throw, while an empty list is accepted.
      return GetCustomerAddressesQuery.Addresses(
          nodes = _nodes!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerAddressesQuery.Addresses,
    ) {
      writer.name("nodes")
      Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  // Node
  object Node : Adapter<GetCustomerAddressesQuery.Node> {
    /**
     * There are eleven names, and each index must match its numbered branch below. For example,
     * "city" is index 6 and fills _city.
     */
    val RESPONSE_NAMES = listOf("id", "firstName", "lastName", "company", "address1", "address2", "city", "province", "country", "zip", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCustomerAddressesQuery.Node {
      // Every local starts as null, so any field missing from the JSON stays null in the built
      // Node.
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
          // Only id goes through StringAdapter, which fails on a JSON null. The other ten fields
          // use NullableStringAdapter and accept null.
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
      // Only id is enforced with !!. For example, an object holding just "id" and "city" yields a
      // Node whose other nine fields are null.
      return GetCustomerAddressesQuery.Node(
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
          phone = _phone
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetCustomerAddressesQuery.Node,
    ) {
      // Fields are written in the same order as RESPONSE_NAMES, nulls included, so JSON written
      // here and read back by fromJson keeps every key.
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
}
