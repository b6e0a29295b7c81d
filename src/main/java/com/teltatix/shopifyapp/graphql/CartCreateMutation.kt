/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime, holding its three variables and
 * supplying the operation text, name and id. Variable writing and response parsing go to separate
 * adapter objects. The client serializes variables through serializeVariables, sends the document,
 * then decodes the reply with adapter() into the nested Data, CartCreate, Cart and UserError
 * classes. country and language feed only the @inContext directive, while input goes to
 * cartCreate.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.CartCreateMutation_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.CartCreateMutation_VariablesAdapter
import com.teltatix.shopifyapp.graphql.fragment.CartFragment
import com.teltatix.shopifyapp.graphql.fragment.CartUserErrorFragment
import com.teltatix.shopifyapp.graphql.selections.CartCreateMutationSelections
import com.teltatix.shopifyapp.graphql.type.CartInput
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode

data class CartCreateMutation(
  val input: CartInput,
  val country: CountryCode,
  val language: LanguageCode,
) : Mutation<CartCreateMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter reads input, country and language from this instance and writes them
   * into the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CartCreateMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so it reads a JSON object, namely the object under "data".
   */
  override fun adapter(): Adapter<Data> = CartCreateMutation_ResponseAdapter.Data.obj()

  /**
   * Pairs the response root "data", typed as the schema's Mutation root, with this operation's
   * selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.teltatix.shopifyapp.graphql.type.Mutation.type
  )
    .selections(selections = CartCreateMutationSelections.__root)
    .build()

  /**
   * cartCreate is nullable, so a parsed response can still carry no result.
   */
  data class Data(
    val cartCreate: CartCreate?,
  ) : Mutation.Data

  /**
   * cart may be null, while userErrors is always a list, possibly empty.
   */
  data class CartCreate(
    val cart: Cart?,
    val userErrors: List<UserError>,
  )

  /**
   * __typename sits beside the fragment because the document requests it next to each fragment
   * spread.
   */
  data class UserError(
    val __typename: String,
    val cartUserErrorFragment: CartUserErrorFragment,
  )

  data class Cart(
    val __typename: String,
    val cartFragment: CartFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "ddd6c2dbdf702b76fcd30bed3dba2329d212da0f6e412dd3d648f85d8678bfcb"

    /**
     * The getter builds the string on each access; ${'$'} yields a literal dollar sign, since a
     * bare $ would start a Kotlin template. The text caps deliveryGroups at 10 and lines at 250
     * per cart.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CartCreate(${'$'}input: CartInput!, ${'$'}country: CountryCode!, ${'$'}language: LanguageCode!) @inContext(country: ${'$'}country, language: ${'$'}language) { cartCreate(input: ${'$'}input) { cart { __typename ...CartFragment } userErrors { __typename ...CartUserErrorFragment } } }  fragment CartDeliveryGroupFragment on CartDeliveryGroup { id groupType deliveryAddress { address1 address2 city countryCodeV2 firstName lastName phone province zip } deliveryOptions { handle title code deliveryMethodType description estimatedCost { amount currencyCode } } selectedDeliveryOption { description title handle estimatedCost { amount currencyCode } } }  fragment CartLineFragment on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { id title image { url } price { amount currencyCode } product { title vendor featuredImage { url } } requiresShipping } } cost { totalAmount { amount currencyCode } } }  fragment CartFragment on Cart { id checkoutUrl totalQuantity buyerIdentity { email phone customer { email phone } } deliveryGroups(first: 10) { nodes { __typename ...CartDeliveryGroupFragment } } lines(first: 250) { nodes { __typename ...CartLineFragment } } cost { totalAmount { amount currencyCode } subtotalAmount { amount currencyCode } totalTaxAmount { amount currencyCode } } }  fragment CartUserErrorFragment on CartUserError { code message field }"

    /**
     * Equals the operation name declared at the start of the document text.
     */
    const val OPERATION_NAME: String = "CartCreate"
  }
}
