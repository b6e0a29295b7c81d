/*
 * Describes a single GraphQL mutation that changes the lines of an existing cart and reads the
 * updated cart back. The four constructor properties are written out as request variables by the
 * variables adapter. The reply is parsed by the response adapter into Data, which holds
 * CartLinesUpdate, which holds an optional Cart and a list of UserError. The query text, operation
 * name and identifier are constants kept in the companion object.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.CartLinesUpdateMutation_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.CartLinesUpdateMutation_VariablesAdapter
import com.teltatix.shopifyapp.graphql.fragment.CartFragment
import com.teltatix.shopifyapp.graphql.fragment.CartUserErrorFragment
import com.teltatix.shopifyapp.graphql.selections.CartLinesUpdateMutationSelections
import com.teltatix.shopifyapp.graphql.type.CartLineUpdateInput
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode

data class CartLinesUpdateMutation(
  val cartId: String,
  val lines: List<CartLineUpdateInput>,
  val country: CountryCode,
  val language: LanguageCode
) : Mutation<CartLinesUpdateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance to the variables adapter, which writes each property into the JSON
    // variables object.
    CartLinesUpdateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = CartLinesUpdateMutation_ResponseAdapter.Data.obj()

  /**
   * Pairs the root name "data" with the selection tree of the Mutation type, so the response can
   * be matched field by field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.teltatix.shopifyapp.graphql.type.Mutation.type
  ).selections(CartLinesUpdateMutationSelections.__root).build()

  data class Data(
    val cartLinesUpdate: CartLinesUpdate?
  ) : Mutation.Data

  /**
   * The cart can be null while userErrors is always a list, possibly empty.
   */
  data class CartLinesUpdate(
    val cart: Cart?,
    val userErrors: List<UserError>
  )

  /**
   * __typename is kept beside the fragment because the document selects it explicitly before
   * spreading CartFragment.
   */
  data class Cart(
    val __typename: String,
    val cartFragment: CartFragment
  )

  data class UserError(
    val __typename: String,
    val cartUserErrorFragment: CartUserErrorFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "8e5ddf8cd0c7572658c2ce5476477723806315e9600e31aeeeddb86ea0d09215"

    /**
     * Every fragment reached through CartFragment is appended, because the server needs their
     * definitions. ${'$'} writes a literal dollar sign so Kotlin does not interpolate the variable
     * names.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CartLinesUpdate(${'$'}cartId: ID!, ${'$'}lines: [CartLineUpdateInput!]!, ${'$'}country: CountryCode!, ${'$'}language: LanguageCode!) @inContext(country: ${'$'}country, language: ${'$'}language) { cartLinesUpdate(cartId: ${'$'}cartId, lines: ${'$'}lines) { cart { __typename ...CartFragment } userErrors { __typename ...CartUserErrorFragment } } }  fragment CartDeliveryGroupFragment on CartDeliveryGroup { id groupType deliveryAddress { address1 address2 city countryCodeV2 firstName lastName phone province zip } deliveryOptions { handle title code deliveryMethodType description estimatedCost { amount currencyCode } } selectedDeliveryOption { description title handle estimatedCost { amount currencyCode } } }  fragment CartLineFragment on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { id title image { url } price { amount currencyCode } product { title vendor featuredImage { url } } requiresShipping } } cost { totalAmount { amount currencyCode } } }  fragment CartFragment on Cart { id checkoutUrl totalQuantity buyerIdentity { email phone customer { email phone } } deliveryGroups(first: 10) { nodes { __typename ...CartDeliveryGroupFragment } } lines(first: 250) { nodes { __typename ...CartLineFragment } } cost { totalAmount { amount currencyCode } subtotalAmount { amount currencyCode } totalTaxAmount { amount currencyCode } } }  fragment CartUserErrorFragment on CartUserError { code message field }"

    /**
     * Matches the operation name declared in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CartLinesUpdate"
  }
}
