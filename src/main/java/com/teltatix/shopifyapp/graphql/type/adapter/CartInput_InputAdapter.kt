/*
 * Serializes a CartInput into JSON object fields, writing only the fields that are
 * Optional.Present. It uses other input adapters for its nested fields. Attributes, lines and
 * metafields become arrays of nested objects, and buyerIdentity and delivery become single nested
 * objects. Those adapters serialize their own fields in the same way. fromJson always throws
 * because the type is only sent.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.teltatix.shopifyapp.graphql.type.CartInput

public object CartInput_InputAdapter : Adapter<CartInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartInput,
  ) {
    // The wrapping order matters. obj() makes each element an object, list() makes an array of
    // those, nullable() allows a null list, and present() unwraps the Optional. For example,
    // attributes = Present(listOf(a, b)) writes attributes: [{...}, {...}].
    if (value.attributes is Optional.Present) {
      writer.name("attributes")
      AttributeInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.attributes)
    }

    if (value.lines is Optional.Present) {
      writer.name("lines")
      CartLineInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.lines)
    }

    // Discount codes and gift card codes are plain string arrays. Present(emptyList()) writes [],
    // which is not the same as leaving the field Absent, because Absent omits the key.
    if (value.discountCodes is Optional.Present) {
      writer.name("discountCodes")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.discountCodes)
    }

    if (value.giftCardCodes is Optional.Present) {
      writer.name("giftCardCodes")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.giftCardCodes)
    }

    if (value.note is Optional.Present) {
      writer.name("note")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.note)
    }

    if (value.buyerIdentity is Optional.Present) {
      writer.name("buyerIdentity")
      CartBuyerIdentityInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.buyerIdentity)
    }

    if (value.delivery is Optional.Present) {
      writer.name("delivery")
      CartDeliveryInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.delivery)
    }

    if (value.metafields is Optional.Present) {
      writer.name("metafields")
      CartInputMetafieldInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.metafields)
    }
  }
}
