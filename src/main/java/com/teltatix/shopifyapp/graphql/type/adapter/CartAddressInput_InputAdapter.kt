/*
 * Serializes a CartAddressInput into JSON object fields for a GraphQL variable. It writes only
 * fields whose Optional is Present, so an absent field is left out rather than sent as null.
 * Reading is refused: fromJson always throws, since this type is only sent to the server.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.teltatix.shopifyapp.graphql.type.CartAddressInput

public object CartAddressInput_InputAdapter : Adapter<CartAddressInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartAddressInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartAddressInput,
  ) {
    // The delivery address is written by its own adapter wrapped in obj(), so it appears as a
    // nested JSON object. A Present(null) value writes a JSON null.
    if (value.deliveryAddress is Optional.Present) {
      writer.name("deliveryAddress")
      CartDeliveryAddressInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value = value.deliveryAddress)
    }

    if (value.copyFromCustomerAddressId is Optional.Present) {
      writer.name("copyFromCustomerAddressId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.copyFromCustomerAddressId)
    }
  }
}
