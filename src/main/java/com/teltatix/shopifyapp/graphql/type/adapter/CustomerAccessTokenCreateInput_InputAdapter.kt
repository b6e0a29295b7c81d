/*
 * Writes the sign-in credentials input object into a request's JSON variables. The adapter is
 * write-only, so only toJson does any work.
 */
package com.teltatix.shopifyapp.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.teltatix.shopifyapp.graphql.type.CustomerAccessTokenCreateInput

/**
 * Writes the sign-in email and password; both are required.
 */
public object CustomerAccessTokenCreateInput_InputAdapter : Adapter<CustomerAccessTokenCreateInput> {
  /**
   * Input objects are only ever sent, so reading one from a response counts as misuse and throws
   * at once.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerAccessTokenCreateInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomerAccessTokenCreateInput,
  ) {
    // toJson opens no object itself, so the caller must already be inside an object when the two
    // name/value pairs are written.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
