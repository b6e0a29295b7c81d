/*
 * Serializes a CartSelectableAddressInput into variables JSON and throws if asked to read one.
 * address is required and is always written first, nested in its own object through obj(). The
 * other three keys appear only when their Optional is Present, in the fixed order of the checks
 * below.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.teltatix.shopifyapp.graphql.type.CartSelectableAddressInput

internal object CartSelectableAddressInput_InputAdapter : Adapter<CartSelectableAddressInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartSelectableAddressInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartSelectableAddressInput,
  ) {
    // There is no Present check here because address is not an Optional. A value must always
    // exist, so the key can never be omitted.
    writer.name("address")
    CartAddressInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.address)
    if (value.selected is Optional.Present) {
      // NullableBooleanAdapter accepts null, so Present(null) sends an explicit null, while Absent
      // sends nothing.
      writer.name("selected")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.selected)
    }
    if (value.oneTimeUse is Optional.Present) {
      writer.name("oneTimeUse")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.oneTimeUse)
    }
    // nullable() lets Present(null) write null here as well.
    if (value.validationStrategy is Optional.Present) {
      writer.name("validationStrategy")
      DeliveryAddressValidationStrategy_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.validationStrategy)
    }
  }
}
