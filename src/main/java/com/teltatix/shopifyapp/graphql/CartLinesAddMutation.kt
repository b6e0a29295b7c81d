/*
 * Defines the GraphQL mutation that adds lines to an existing cart, for use with the Apollo
 * runtime. A caller builds an instance from a cart id, the lines, a country and a language.
 * serializeVariables writes those as the operation's variables, and document() supplies the query
 * text, which passes country and language to @inContext. The response adapter parses the reply
 * into Data, whose nested Cart and UserError types wrap generated fragment classes.
 */
package com.teltatix.shopifyapp.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.teltatix.shopifyapp.graphql.adapter.CartLinesAddMutation_ResponseAdapter
import com.teltatix.shopifyapp.graphql.adapter.CartLinesAddMutation_VariablesAdapter
import com.teltatix.shopifyapp.graphql.fragment.CartFragment
import com.teltatix.shopifyapp.graphql.fragment.CartUserErrorFragment
import com.teltatix.shopifyapp.graphql.selections.CartLinesAddMutationSelections
import com.teltatix.shopifyapp.graphql.type.CartLineInput
import com.teltatix.shopifyapp.graphql.type.CountryCode
import com.teltatix.shopifyapp.graphql.type.LanguageCode

/**
 * Adds cart lines to an existing cart.
 */
data class CartLinesAddMutation(
  val cartId: String,
  val lines: List<CartLineInput>,
  val country: CountryCode,
  val language: LanguageCode,
) : Mutation<CartLinesAddMutation.Data> {
  /**
   * id() gives the same fixed OPERATION_ID for every instance, whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares all four variables as non-null, so the variables adapter must write each
   * of this instance's properties.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = CartLinesAddMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = CartLinesAddMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Mutation type, with the generated
   * selections hung beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.teltatix.shopifyapp.graphql.type.Mutation.type
  )
    .selections(selections = CartLinesAddMutationSelections.__root)
    .build()

  data class Data(
    val cartLinesAdd: CartLinesAdd?,
  ) : Mutation.Data

  /**
   * cart is nullable but userErrors is a non-null list, so callers should inspect userErrors when
   * cart is null.
   */
  data class CartLinesAdd(
    val cart: Cart?,
    val userErrors: List<UserError>,
  )

  /**
   * Pairs __typename with fragment data, mirroring "cart { __typename ...CartFragment }" in the
   * document.
   */
  data class Cart(
    val __typename: String,
    val cartFragment: CartFragment,
  )

  data class UserError(
    val __typename: String,
    val cartUserErrorFragment: CartUserErrorFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "1408ce79b041802d09efe79b99ce662968403edc27b21e7e5672405d29ea256d"

    /**
     * A getter rebuilds this string on each access. Each "$" is escaped so Kotlin does not
     * interpolate it. The text also carries every fragment that CartFragment uses, and it caps
     * deliveryGroups at 10 and lines at 250.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CartLinesAdd(\$cartId: ID!, \$lines: [CartLineInput!]!, \$country: CountryCode!, \$language: LanguageCode!) @inContext(country: \$country, language: \$language) { cartLinesAdd(cartId: \$cartId, lines: \$lines) { cart { __typename ...CartFragment } userErrors { __typename ...CartUserErrorFragment } } }  fragment CartDeliveryGroupFragment on CartDeliveryGroup { id groupType deliveryAddress { address1 address2 city countryCodeV2 firstName lastName phone province zip } deliveryOptions { handle title code deliveryMethodType description estimatedCost { amount currencyCode } } selectedDeliveryOption { description title handle estimatedCost { amount currencyCode } } }  fragment CartLineFragment on BaseCartLine { id quantity merchandise { __typename ... on ProductVariant { id title image { url } price { amount currencyCode } product { title vendor featuredImage { url } } requiresShipping } } cost { totalAmount { amount currencyCode } } }  fragment CartFragment on Cart { id checkoutUrl totalQuantity buyerIdentity { email phone customer { email phone } } deliveryGroups(first: 10) { nodes { __typename ...CartDeliveryGroupFragment } } lines(first: 250) { nodes { __typename ...CartLineFragment } } cost { totalAmount { amount currencyCode } subtotalAmount { amount currencyCode } totalTaxAmount { amount currencyCode } } }  fragment CartUserErrorFragment on CartUserError { code message field }"

    /**
     * This must match the name after "mutation" in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "CartLinesAdd"
  }
}
